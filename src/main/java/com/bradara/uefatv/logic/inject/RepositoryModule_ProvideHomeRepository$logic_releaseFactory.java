package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.logic.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies HomeRepository. It needs four repositories: middleware, metadata, config and auth.
 * Every get() resolves all four again and makes a fresh module call.
 */
public final class RepositoryModule_ProvideHomeRepository$logic_releaseFactory implements Factory<HomeRepository> {
  private final RepositoryModule module;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public RepositoryModule_ProvideHomeRepository$logic_releaseFactory(RepositoryModule module,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.module = module;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public HomeRepository get() {
    return provideInstance(module, middlewareRepositoryProvider, metadataDataRepositoryProvider, configDataRepositoryProvider, authDataRepositoryProvider);
  }

  public static HomeRepository provideInstance(RepositoryModule module,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    // Providers are asked in this fixed order. The metadata repository's own factory also takes
    // the auth and config repositories. So those two may be requested both there and here, and
    // whether the same instances come back depends on the providers passed in.
    return proxyProvideHomeRepository$logic_release(module, middlewareRepositoryProvider.get(), metadataDataRepositoryProvider.get(), configDataRepositoryProvider.get(), authDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideHomeRepository$logic_releaseFactory create(
      RepositoryModule module, Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new RepositoryModule_ProvideHomeRepository$logic_releaseFactory(module, middlewareRepositoryProvider, metadataDataRepositoryProvider, configDataRepositoryProvider, authDataRepositoryProvider);
  }

  public static HomeRepository proxyProvideHomeRepository$logic_release(RepositoryModule instance,
      MiddlewareRepository middlewareRepository,
      MetadataDataRepository metadataDataRepository,
      ConfigDataRepository configDataRepository, AuthDataRepository authDataRepository) {
    // A null HomeRepository from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHomeRepository$tv_androidtvStore(middlewareRepository, metadataDataRepository, configDataRepository, authDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
