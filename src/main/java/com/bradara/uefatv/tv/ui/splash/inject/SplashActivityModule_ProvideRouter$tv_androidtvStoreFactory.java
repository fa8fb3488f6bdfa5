/*
 * Supplies a SplashRouter as a Dagger Factory. The router is built from the SplashActivity and an
 * ErrorMapper, each reached through a Provider. Each get() resolves both providers again and calls
 * the module's provideRouter method, so no router is cached.
 */
package com.bradara.uefatv.tv.ui.splash.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.commonui.shared.ui.splash.router.SplashRouter;
import com.bradara.uefatv.commonui.shared.ui.splash.view.SplashActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<SplashRouter> {
  private final SplashActivityModule module;

  /**
   * The activity is resolved lazily through this Provider at get() time, not captured when the
   * factory is built.
   */
  private final Provider<SplashActivity> activityProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public SplashActivityModule_ProvideRouter$tv_androidtvStoreFactory(SplashActivityModule module,
      Provider<SplashActivity> activityProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public SplashRouter get() {
    return provideInstance(module, activityProvider, errorMapperProvider);
  }

  public static SplashRouter provideInstance(SplashActivityModule module,
      Provider<SplashActivity> activityProvider, Provider<ErrorMapper> errorMapperProvider) {
    // The activity is resolved before the error mapper because Java evaluates arguments from left
    // to right. An exception from either provider stops the router from being built.
    return proxyProvideRouter$tv_androidtvStore(module, activityProvider.get(), errorMapperProvider.get());
  }

  public static SplashActivityModule_ProvideRouter$tv_androidtvStoreFactory create(
      SplashActivityModule module, Provider<SplashActivity> activityProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new SplashActivityModule_ProvideRouter$tv_androidtvStoreFactory(module, activityProvider, errorMapperProvider);
  }

  public static SplashRouter proxyProvideRouter$tv_androidtvStore(SplashActivityModule instance,
      SplashActivity activity, ErrorMapper errorMapper) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // get() returns only a non-null router.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(activity, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
