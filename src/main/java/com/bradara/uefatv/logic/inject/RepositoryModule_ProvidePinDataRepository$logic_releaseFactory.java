package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider;
import com.bradara.uefatv.logic.dataaccess.pin.provider.PinDataProvider;
import com.bradara.uefatv.logic.dataaccess.pin.repository.PinDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PinDataRepository. It needs an Android Context as well as the endpoint and pin data
 * providers. All three are held as providers and resolved only on get().
 */
public final class RepositoryModule_ProvidePinDataRepository$logic_releaseFactory implements Factory<PinDataRepository> {
  private final RepositoryModule module;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<PinDataProvider> pinDataProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidePinDataRepository$logic_releaseFactory(RepositoryModule module,
      Provider<EndpointProvider> endpointProvider, Provider<PinDataProvider> pinDataProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.pinDataProvider = pinDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PinDataRepository get() {
    // Nothing is cached here. Two get() calls mean two module calls and two rounds of provider
    // lookups.
    return provideInstance(module, endpointProvider, pinDataProvider, contextProvider);
  }

  public static PinDataRepository provideInstance(RepositoryModule module,
      Provider<EndpointProvider> endpointProvider, Provider<PinDataProvider> pinDataProvider,
      Provider<Context> contextProvider) {
    // Resolution order is endpoint provider, pin data provider, then context, matching the module
    // method's parameter order.
    return proxyProvidePinDataRepository$logic_release(module, endpointProvider.get(), pinDataProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvidePinDataRepository$logic_releaseFactory create(
      RepositoryModule module, Provider<EndpointProvider> endpointProvider,
      Provider<PinDataProvider> pinDataProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidePinDataRepository$logic_releaseFactory(module, endpointProvider, pinDataProvider, contextProvider);
  }

  public static PinDataRepository proxyProvidePinDataRepository$logic_release(
      RepositoryModule instance, EndpointProvider endpointProvider,
      PinDataProvider pinDataProvider, Context context) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePinDataRepository$tv_androidtvStore(endpointProvider, pinDataProvider, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
