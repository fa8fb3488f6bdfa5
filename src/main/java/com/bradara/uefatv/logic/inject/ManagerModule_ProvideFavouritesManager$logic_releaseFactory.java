package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.logic.manager.favourites.FavouritesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for FavouritesManager, which needs three repositories: metadata, middleware and
 * auth. Each get() resolves all three providers and calls the module again; nothing is cached
 * here.
 */
public final class ManagerModule_ProvideFavouritesManager$logic_releaseFactory implements Factory<FavouritesManager> {
  private final ManagerModule module;

  private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public ManagerModule_ProvideFavouritesManager$logic_releaseFactory(ManagerModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.module = module;
    this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public FavouritesManager get() {
    return provideInstance(module, metadataDataRepositoryProvider, middlewareRepositoryProvider, authDataRepositoryProvider);
  }

  public static FavouritesManager provideInstance(ManagerModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the order metadata,
    // middleware, auth. If one throws, the later ones are not asked and the module method never
    // runs.
    return proxyProvideFavouritesManager$logic_release(module, metadataDataRepositoryProvider.get(), middlewareRepositoryProvider.get(), authDataRepositoryProvider.get());
  }

  public static ManagerModule_ProvideFavouritesManager$logic_releaseFactory create(
      ManagerModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new ManagerModule_ProvideFavouritesManager$logic_releaseFactory(module, metadataDataRepositoryProvider, middlewareRepositoryProvider, authDataRepositoryProvider);
  }

  /**
   * Parameter order must match the module method. The three types differ, so swapping two fails to
   * compile rather than passing the wrong repository.
   */
  public static FavouritesManager proxyProvideFavouritesManager$logic_release(
      ManagerModule instance, MetadataDataRepository metadataDataRepository,
      MiddlewareRepository middlewareRepository, AuthDataRepository authDataRepository) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFavouritesManager$tv_androidtvStore(metadataDataRepository, middlewareRepository, authDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
