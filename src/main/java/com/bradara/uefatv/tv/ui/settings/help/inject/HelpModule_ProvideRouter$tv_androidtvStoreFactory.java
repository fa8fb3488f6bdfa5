/*
 * Produces a HelpRouter from a HelpFragment and an ErrorMapper by calling HelpModule's router
 * provide method. Calls flow from get() through static provideInstance, which resolves both
 * providers, to the static proxy that invokes the module and rejects a null result. Both
 * dependencies are resolved before the module runs, so if either provider throws, the module is
 * never called.
 */
package com.bradara.uefatv.tv.ui.settings.help.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.settings.help.router.HelpRouter;
import com.bradara.uefatv.tv.ui.settings.help.ui.HelpFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<HelpRouter> {
  private final HelpModule module;

  /**
   * Resolved anew on each get(), so the router is built with whichever HelpFragment the provider
   * returns at that moment.
   */
  private final Provider<HelpFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public HelpModule_ProvideRouter$tv_androidtvStoreFactory(HelpModule module,
      Provider<HelpFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public HelpRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static HelpRouter provideInstance(HelpModule module,
      Provider<HelpFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    // Java evaluates arguments left to right, so the fragment provider is queried before the
    // error-mapper provider. If the fragment lookup throws, the error mapper is never requested.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static HelpModule_ProvideRouter$tv_androidtvStoreFactory create(HelpModule module,
      Provider<HelpFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new HelpModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  public static HelpRouter proxyProvideRouter$tv_androidtvStore(HelpModule instance,
      HelpFragment fragment, ErrorMapper errorMapper) {
    // A null from the module's router method raises NullPointerException with the given message
    // instead of a null HelpRouter being returned.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
