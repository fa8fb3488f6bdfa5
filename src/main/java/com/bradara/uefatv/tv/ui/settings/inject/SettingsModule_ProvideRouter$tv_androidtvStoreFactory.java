/*
 * Produces a SettingsRouter from a SettingsFragment and an ErrorMapper by calling SettingsModule's
 * router provide method. get() hands the stored module and providers to static provideInstance,
 * which resolves both and passes them to the static proxy. The proxy invokes the module and throws
 * a NullPointerException if it returns null. Both values are resolved before the module runs, so a
 * throwing provider prevents the module call.
 */
package com.bradara.uefatv.tv.ui.settings.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.settings.router.SettingsRouter;
import com.bradara.uefatv.tv.ui.settings.ui.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<SettingsRouter> {
  private final SettingsModule module;

  /**
   * Resolved on each get(), so the router receives whichever SettingsFragment the provider returns
   * at that moment.
   */
  private final Provider<SettingsFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public SettingsModule_ProvideRouter$tv_androidtvStoreFactory(SettingsModule module,
      Provider<SettingsFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public SettingsRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static SettingsRouter provideInstance(SettingsModule module,
      Provider<SettingsFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    // Left-to-right argument evaluation queries the fragment provider first; if it throws, the
    // error mapper is never requested.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static SettingsModule_ProvideRouter$tv_androidtvStoreFactory create(
      SettingsModule module, Provider<SettingsFragment> fragmentProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new SettingsModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  public static SettingsRouter proxyProvideRouter$tv_androidtvStore(SettingsModule instance,
      SettingsFragment fragment, ErrorMapper errorMapper) {
    // Neither argument is null-checked here; only the module's result is, and a null result raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
