package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceDataProvider;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MetadataDataRepository. The field metadataDataProvider is typed DiceDataProvider, which
 * is the type the metadata data provider factory returns.
 */
public final class RepositoryModule_ProvideMetadataRepository$logic_releaseFactory implements Factory<MetadataDataRepository> {
  private final RepositoryModule module;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<DiceDataProvider> metadataDataProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  public RepositoryModule_ProvideMetadataRepository$logic_releaseFactory(RepositoryModule module,
      Provider<EndpointProvider> endpointProvider,
      Provider<DiceDataProvider> metadataDataProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.metadataDataProvider = metadataDataProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
  }

  @Override
  public MetadataDataRepository get() {
    return provideInstance(module, endpointProvider, metadataDataProvider, authDataRepositoryProvider, configDataRepositoryProvider);
  }

  public static MetadataDataRepository provideInstance(RepositoryModule module,
      Provider<EndpointProvider> endpointProvider,
      Provider<DiceDataProvider> metadataDataProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    // The auth and config repositories are also inputs to the DiceDataProvider, EndpointProvider
    // and EnvironmentConfig factories. When those factories are the ones wired in, one get() here
    // can request each repository more than once.
    return proxyProvideMetadataRepository$logic_release(module, endpointProvider.get(), metadataDataProvider.get(), authDataRepositoryProvider.get(), configDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideMetadataRepository$logic_releaseFactory create(
      RepositoryModule module, Provider<EndpointProvider> endpointProvider,
      Provider<DiceDataProvider> metadataDataProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    return new RepositoryModule_ProvideMetadataRepository$logic_releaseFactory(module, endpointProvider, metadataDataProvider, authDataRepositoryProvider, configDataRepositoryProvider);
  }

  public static MetadataDataRepository proxyProvideMetadataRepository$logic_release(
      RepositoryModule instance, EndpointProvider endpointProvider,
      DiceDataProvider metadataDataProvider, AuthDataRepository authDataRepository,
      ConfigDataRepository configDataRepository) {
    // A null repository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMetadataRepository$tv_androidtvStore(endpointProvider, metadataDataProvider, authDataRepository, configDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
