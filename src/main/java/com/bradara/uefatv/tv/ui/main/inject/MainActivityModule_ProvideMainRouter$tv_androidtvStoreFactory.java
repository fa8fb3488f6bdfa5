/*
 * Provides a MainRouter for Dagger by resolving a MainActivity and an ErrorMapper from their
 * providers and passing both to the module's router method. get() delegates to provideInstance,
 * which calls the null-checking proxy, so a null router fails at once.
 */
package com.bradara.uefatv.tv.ui.main.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.main.router.MainRouter;
import com.bradara.uefatv.tv.ui.main.ui.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainRouter$tv_androidtvStoreFactory implements Factory<MainRouter> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  /**
   * The module and both providers are stored as given; nothing is fetched until get().
   */
  public MainActivityModule_ProvideMainRouter$tv_androidtvStoreFactory(MainActivityModule module,
      Provider<MainActivity> activityProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public MainRouter get() {
    return provideInstance(module, activityProvider, errorMapperProvider);
  }

  public static MainRouter provideInstance(MainActivityModule module,
      Provider<MainActivity> activityProvider, Provider<ErrorMapper> errorMapperProvider) {
    // The activity provider is called before the error mapper provider, matching the argument
    // order of the module method.
    return proxyProvideMainRouter$tv_androidtvStore(module, activityProvider.get(), errorMapperProvider.get());
  }

  public static MainActivityModule_ProvideMainRouter$tv_androidtvStoreFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new MainActivityModule_ProvideMainRouter$tv_androidtvStoreFactory(module, activityProvider, errorMapperProvider);
  }

  public static MainRouter proxyProvideMainRouter$tv_androidtvStore(MainActivityModule instance,
      MainActivity activity, ErrorMapper errorMapper) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMainRouter$tv_androidtvStore(activity, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
