/*
 * Builds a BrowseInteractor from a middleware repository and a config repository. Both are pulled
 * from their providers and handed to the module. Each get() repeats the lookups and the module
 * call, so whether two calls share an instance depends on the providers and the module, not on
 * this class. The static create and proxy methods expose the same steps without needing an
 * instance.
 */
package com.bradara.uefatv.tv.ui.browse.inject;

import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.tv.ui.browse.interactor.BrowseInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<BrowseInteractor> {
  private final BrowseModule module;

  private final Provider<MiddlewareRepository> middlewareRepoProvider;

  private final Provider<ConfigDataRepository> configRepoProvider;

  public BrowseModule_ProvideInteractor$tv_androidtvStoreFactory(BrowseModule module,
      Provider<MiddlewareRepository> middlewareRepoProvider,
      Provider<ConfigDataRepository> configRepoProvider) {
    this.module = module;
    this.middlewareRepoProvider = middlewareRepoProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public BrowseInteractor get() {
    return provideInstance(module, middlewareRepoProvider, configRepoProvider);
  }

  public static BrowseInteractor provideInstance(BrowseModule module,
      Provider<MiddlewareRepository> middlewareRepoProvider,
      Provider<ConfigDataRepository> configRepoProvider) {
    // Java evaluates arguments left to right, so the middleware provider is queried before the
    // config provider. If a provider throws, construction stops before the module is called.
    return proxyProvideInteractor$tv_androidtvStore(module, middlewareRepoProvider.get(), configRepoProvider.get());
  }

  public static BrowseModule_ProvideInteractor$tv_androidtvStoreFactory create(BrowseModule module,
      Provider<MiddlewareRepository> middlewareRepoProvider,
      Provider<ConfigDataRepository> configRepoProvider) {
    return new BrowseModule_ProvideInteractor$tv_androidtvStoreFactory(module, middlewareRepoProvider, configRepoProvider);
  }

  public static BrowseInteractor proxyProvideInteractor$tv_androidtvStore(BrowseModule instance,
      MiddlewareRepository middlewareRepo, ConfigDataRepository configRepo) {
    // A null interactor from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(middlewareRepo, configRepo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
