package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider;
import com.bradara.uefatv.logic.manager.share.ShareManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for ShareManager from a Context and an EndpointProvider. The field
 * endpointProvider holds a Provider of EndpointProvider, not an EndpointProvider itself, so get()
 * is needed to reach one.
 */
public final class ManagerModule_ProvideShareManager$logic_releaseFactory implements Factory<ShareManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EndpointProvider> endpointProvider;

  public ManagerModule_ProvideShareManager$logic_releaseFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<EndpointProvider> endpointProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public ShareManager get() {
    return provideInstance(module, contextProvider, endpointProvider);
  }

  public static ShareManager provideInstance(ManagerModule module,
      Provider<Context> contextProvider, Provider<EndpointProvider> endpointProvider) {
    // Context is resolved first, then EndpointProvider, on every call; no instance is cached here.
    return proxyProvideShareManager$logic_release(module, contextProvider.get(), endpointProvider.get());
  }

  public static ManagerModule_ProvideShareManager$logic_releaseFactory create(
      ManagerModule module, Provider<Context> contextProvider,
      Provider<EndpointProvider> endpointProvider) {
    return new ManagerModule_ProvideShareManager$logic_releaseFactory(module, contextProvider, endpointProvider);
  }

  public static ShareManager proxyProvideShareManager$logic_release(ManagerModule instance,
      Context context, EndpointProvider endpointProvider) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideShareManager$tv_androidtvStore(context, endpointProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
