package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.config.EnvironmentConfig;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * EnvironmentConfig is derived only from ConfigDataRepository. Anything that needs
 * EnvironmentConfig therefore also needs the config repository to be providable.
 */
public final class RepositoryModule_ProvideEnvironmentConfig$logic_releaseFactory implements Factory<EnvironmentConfig> {
  private final RepositoryModule module;

  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  public RepositoryModule_ProvideEnvironmentConfig$logic_releaseFactory(RepositoryModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    this.module = module;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
  }

  @Override
  public EnvironmentConfig get() {
    return provideInstance(module, configDataRepositoryProvider);
  }

  public static EnvironmentConfig provideInstance(RepositoryModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    // The config repository is requested on every get(), not once at construction.
    return proxyProvideEnvironmentConfig$logic_release(module, configDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideEnvironmentConfig$logic_releaseFactory create(
      RepositoryModule module, Provider<ConfigDataRepository> configDataRepositoryProvider) {
    return new RepositoryModule_ProvideEnvironmentConfig$logic_releaseFactory(module, configDataRepositoryProvider);
  }

  public static EnvironmentConfig proxyProvideEnvironmentConfig$logic_release(
      RepositoryModule instance, ConfigDataRepository configDataRepository) {
    // A null config fails here with a NullPointerException rather than later in a consumer.
    return Preconditions.checkNotNull(instance.provideEnvironmentConfig$tv_androidtvStore(configDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
