/*
 * Produces an AboutRouter from the AboutFragment and an ErrorMapper, both pulled from providers
 * only when get runs. get passes the stored module and providers to provideInstance, which
 * resolves the fragment first and then the error mapper. It then calls the proxy, which invokes
 * the module. The static methods let a caller build a router without creating a factory object.
 */
package com.bradara.uefatv.tv.ui.settings.about.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.settings.about.router.AboutRouter;
import com.bradara.uefatv.tv.ui.settings.about.ui.AboutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<AboutRouter> {
  private final AboutModule module;

  private final Provider<AboutFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public AboutModule_ProvideRouter$tv_androidtvStoreFactory(AboutModule module,
      Provider<AboutFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public AboutRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static AboutRouter provideInstance(AboutModule module,
      Provider<AboutFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    // Java evaluates arguments left to right, so the fragment provider is called before the
    // error-mapper provider. If the first provider throws, the second is never called.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static AboutModule_ProvideRouter$tv_androidtvStoreFactory create(AboutModule module,
      Provider<AboutFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new AboutModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  public static AboutRouter proxyProvideRouter$tv_androidtvStore(AboutModule instance,
      AboutFragment fragment, ErrorMapper errorMapper) {
    // A null router from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
