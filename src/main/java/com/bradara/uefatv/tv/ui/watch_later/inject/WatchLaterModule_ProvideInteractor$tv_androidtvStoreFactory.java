/*
 * Builds a WatchLaterInteractor from three repositories: authentication, metadata and middleware.
 * get goes through provideInstance, which calls get on each of the three providers and passes the
 * results to the module's provideInteractor method through the proxy. The constructor and create
 * only store the module and the providers. Every get call asks the providers again, so whether
 * repositories are shared between interactors depends on how those providers are bound.
 */
package com.bradara.uefatv.tv.ui.watch_later.inject;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.tv.ui.watch_later.interactor.WatchLaterInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchLaterModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<WatchLaterInteractor> {
  /**
   * The module whose provide method builds the interactor; that method is called on this same
   * object for every get.
   */
  private final WatchLaterModule module;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  public WatchLaterModule_ProvideInteractor$tv_androidtvStoreFactory(WatchLaterModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider) {
    this.module = module;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
  }

  @Override
  public WatchLaterInteractor get() {
    return provideInstance(module, authDataRepositoryProvider, metadataDataRepositoryProvider, middlewareRepositoryProvider);
  }

  public static WatchLaterInteractor provideInstance(WatchLaterModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider) {
    // Java evaluates arguments left to right, so the auth provider is asked first. If it throws,
    // the metadata and middleware providers are never called.
    return proxyProvideInteractor$tv_androidtvStore(module, authDataRepositoryProvider.get(), metadataDataRepositoryProvider.get(), middlewareRepositoryProvider.get());
  }

  public static WatchLaterModule_ProvideInteractor$tv_androidtvStoreFactory create(
      WatchLaterModule module, Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider) {
    return new WatchLaterModule_ProvideInteractor$tv_androidtvStoreFactory(module, authDataRepositoryProvider, metadataDataRepositoryProvider, middlewareRepositoryProvider);
  }

  public static WatchLaterInteractor proxyProvideInteractor$tv_androidtvStore(WatchLaterModule instance,
      AuthDataRepository authDataRepository, MetadataDataRepository metadataDataRepository,
      MiddlewareRepository middlewareRepository) {
    // A null interactor from the module fails here with a NullPointerException carrying this
    // message, so callers of get never receive null.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(authDataRepository, metadataDataRepository, middlewareRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
