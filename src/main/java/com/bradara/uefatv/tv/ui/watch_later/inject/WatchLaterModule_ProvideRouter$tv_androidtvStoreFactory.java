/*
 * Creates a WatchLaterRouter from a WatchLaterFragment and an ErrorMapper. get calls
 * provideInstance, which resolves both providers and passes them to the module through the proxy,
 * and the proxy turns a null router into an exception. Because the fragment comes from a provider,
 * the router is bound to whichever fragment instance that binding yields at the moment get runs.
 */
package com.bradara.uefatv.tv.ui.watch_later.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.watch_later.router.WatchLaterRouter;
import com.bradara.uefatv.tv.ui.watch_later.ui.WatchLaterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchLaterModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<WatchLaterRouter> {
  private final WatchLaterModule module;

  private final Provider<WatchLaterFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public WatchLaterModule_ProvideRouter$tv_androidtvStoreFactory(WatchLaterModule module,
      Provider<WatchLaterFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public WatchLaterRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static WatchLaterRouter provideInstance(WatchLaterModule module,
      Provider<WatchLaterFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    // The fragment is fetched before the error mapper, and both are looked up again on each call
    // rather than cached in this factory.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static WatchLaterModule_ProvideRouter$tv_androidtvStoreFactory create(
      WatchLaterModule module, Provider<WatchLaterFragment> fragmentProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new WatchLaterModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  public static WatchLaterRouter proxyProvideRouter$tv_androidtvStore(WatchLaterModule instance,
      WatchLaterFragment fragment, ErrorMapper errorMapper) {
    // checkNotNull throws a NullPointerException with this message if the module's provideRouter
    // method returns null.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
