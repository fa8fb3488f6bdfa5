/*
 * Supplies an EndCardRouter to Dagger by resolving an EndCardFragment and an ErrorMapper, then
 * calling EndCardModule.provideRouter$tv_androidtvStore with both. get() passes the stored state
 * to provideInstance, which resolves the providers and calls the proxy, and the proxy rejects a
 * null router.
 */
package com.bradara.uefatv.tv.ui.video.endcard.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.video.endcard.router.EndCardRouter;
import com.bradara.uefatv.tv.ui.video.endcard.ui.EndCardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndCardModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<EndCardRouter> {
  private final EndCardModule module;

  /**
   * Yields the fragment that the router is built for, so get() can succeed only where the graph
   * can provide an EndCardFragment.
   */
  private final Provider<EndCardFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public EndCardModule_ProvideRouter$tv_androidtvStoreFactory(EndCardModule module,
      Provider<EndCardFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public EndCardRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static EndCardRouter provideInstance(EndCardModule module,
      Provider<EndCardFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    // The fragment is resolved before the error mapper, matching the module method's parameter
    // order. A failure in the first get() skips the second.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static EndCardModule_ProvideRouter$tv_androidtvStoreFactory create(EndCardModule module,
      Provider<EndCardFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    return new EndCardModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  public static EndCardRouter proxyProvideRouter$tv_androidtvStore(EndCardModule instance,
      EndCardFragment fragment, ErrorMapper errorMapper) {
    // checkNotNull turns a null router from the module into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
