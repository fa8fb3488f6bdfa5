/*
 * Supplies an UpcomingInteractor built from four repositories: metadata, middleware, config and
 * auth data. The four providers are stored at construction, and each get() resolves all four and
 * passes them, in that order, to UpcomingModule's interactor method through
 * proxyProvideInteractor$tv_androidtvStore, which fails fast on a null result. The static
 * provideInstance() and proxy methods let callers that already hold providers, or already resolved
 * repositories, skip creating a factory object.
 */
package com.bradara.uefatv.tv.ui.upcoming.inject;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.tv.ui.upcoming.interactor.UpcomingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class keeps no instance of its own, so whether get() returns a shared interactor or a new
 * one depends on the module method and on the providers passed in.
 */
public final class UpcomingModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<UpcomingInteractor> {
  private final UpcomingModule module;

  private final Provider<MetadataDataRepository> metadataRepoProvider;

  private final Provider<MiddlewareRepository> middlewareRepoProvider;

  private final Provider<ConfigDataRepository> configRepoProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public UpcomingModule_ProvideInteractor$tv_androidtvStoreFactory(UpcomingModule module,
      Provider<MetadataDataRepository> metadataRepoProvider,
      Provider<MiddlewareRepository> middlewareRepoProvider,
      Provider<ConfigDataRepository> configRepoProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.module = module;
    this.metadataRepoProvider = metadataRepoProvider;
    this.middlewareRepoProvider = middlewareRepoProvider;
    this.configRepoProvider = configRepoProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public UpcomingInteractor get() {
    return provideInstance(module, metadataRepoProvider, middlewareRepoProvider, configRepoProvider, authDataRepositoryProvider);
  }

  public static UpcomingInteractor provideInstance(UpcomingModule module,
      Provider<MetadataDataRepository> metadataRepoProvider,
      Provider<MiddlewareRepository> middlewareRepoProvider,
      Provider<ConfigDataRepository> configRepoProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    // Java evaluates arguments left to right, so the metadata repository is resolved first and the
    // auth repository last; if one provider throws, the later ones are never asked and the module
    // method is not reached.
    return proxyProvideInteractor$tv_androidtvStore(module, metadataRepoProvider.get(), middlewareRepoProvider.get(), configRepoProvider.get(), authDataRepositoryProvider.get());
  }

  public static UpcomingModule_ProvideInteractor$tv_androidtvStoreFactory create(
      UpcomingModule module, Provider<MetadataDataRepository> metadataRepoProvider,
      Provider<MiddlewareRepository> middlewareRepoProvider,
      Provider<ConfigDataRepository> configRepoProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new UpcomingModule_ProvideInteractor$tv_androidtvStoreFactory(module, metadataRepoProvider, middlewareRepoProvider, configRepoProvider, authDataRepositoryProvider);
  }

  public static UpcomingInteractor proxyProvideInteractor$tv_androidtvStore(UpcomingModule instance,
      MetadataDataRepository metadataRepo, MiddlewareRepository middlewareRepo,
      ConfigDataRepository configRepo, AuthDataRepository authDataRepository) {
    // A null interactor is rejected with a NullPointerException carrying this message, so callers
    // of get() never receive null.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(metadataRepo, middlewareRepo, configRepo, authDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
