package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.provider.MiddlewareDataProvider;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MiddlewareRepository. It stores providers rather than resolved objects, so none of
 * the four dependencies is built until get() is called.
 */
public final class RepositoryModule_ProvideMiddlewareDataRepository$logic_releaseFactory implements Factory<MiddlewareRepository> {
  private final RepositoryModule module;

  private final Provider<MiddlewareDataProvider> middlewareDataProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  public RepositoryModule_ProvideMiddlewareDataRepository$logic_releaseFactory(
      RepositoryModule module, Provider<MiddlewareDataProvider> middlewareDataProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    this.module = module;
    this.middlewareDataProvider = middlewareDataProvider;
    this.endpointProvider = endpointProvider;
    this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
  }

  @Override
  public MiddlewareRepository get() {
    // Nothing is cached. Each get() resolves all four providers again and calls the module method
    // again.
    return provideInstance(module, middlewareDataProvider, endpointProvider, metadataDataRepositoryProvider, configDataRepositoryProvider);
  }

  public static MiddlewareRepository provideInstance(RepositoryModule module,
      Provider<MiddlewareDataProvider> middlewareDataProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    // Dependencies are resolved left to right: data provider, endpoint provider, metadata
    // repository, then config repository. If one provider throws, the later ones are not fetched
    // and the module method does not run.
    return proxyProvideMiddlewareDataRepository$logic_release(module, middlewareDataProvider.get(), endpointProvider.get(), metadataDataRepositoryProvider.get(), configDataRepositoryProvider.get());
  }

  /**
   * Takes the same arguments as the constructor. The single module instance passed here is used by
   * every later get().
   */
  public static RepositoryModule_ProvideMiddlewareDataRepository$logic_releaseFactory create(
      RepositoryModule module, Provider<MiddlewareDataProvider> middlewareDataProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    return new RepositoryModule_ProvideMiddlewareDataRepository$logic_releaseFactory(module, middlewareDataProvider, endpointProvider, metadataDataRepositoryProvider, configDataRepositoryProvider);
  }

  public static MiddlewareRepository proxyProvideMiddlewareDataRepository$logic_release(
      RepositoryModule instance, MiddlewareDataProvider middlewareDataProvider,
      EndpointProvider endpointProvider, MetadataDataRepository metadataDataRepository,
      ConfigDataRepository configDataRepository) {
    // A null result becomes a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideMiddlewareDataRepository$tv_androidtvStore(middlewareDataProvider, endpointProvider, metadataDataRepository, configDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
