/*
 * Builds a MainInteractor for Dagger from the module and four dependencies: the MainActivity, a
 * ConfigDataRepository, a MiddlewareRepository and a MetadataDataRepository. The instance keeps
 * the module and the providers, and each get() passes them to provideInstance, which resolves
 * every provider and hands the values to the proxy. The proxy calls the module's provides method
 * and rejects a null result. The static create, provideInstance and proxy methods let callers use
 * this logic without holding a factory instance.
 */
package com.bradara.uefatv.tv.ui.main.inject;

import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.tv.ui.main.interactor.MainInteractor;
import com.bradara.uefatv.tv.ui.main.ui.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainInteractor$tv_androidtvStoreFactory implements Factory<MainInteractor> {
  private final MainActivityModule module;

  /**
   * Providers are held rather than resolved values, so nothing is fetched until get() is called.
   */
  private final Provider<MainActivity> activityProvider;

  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

  public MainActivityModule_ProvideMainInteractor$tv_androidtvStoreFactory(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
  }

  @Override
  public MainInteractor get() {
    return provideInstance(module, activityProvider, configDataRepositoryProvider, middlewareRepositoryProvider, metadataDataRepositoryProvider);
  }

  /**
   * Resolves the four providers left to right, activity first and metadata repository last, before
   * the module method runs; if any get() throws, the module is never called.
   */
  public static MainInteractor provideInstance(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider) {
    return proxyProvideMainInteractor$tv_androidtvStore(module, activityProvider.get(), configDataRepositoryProvider.get(), middlewareRepositoryProvider.get(), metadataDataRepositoryProvider.get());
  }

  /**
   * Only wraps the arguments in a new factory; no provider is called until get().
   */
  public static MainActivityModule_ProvideMainInteractor$tv_androidtvStoreFactory create(
      MainActivityModule module,
      Provider<MainActivity> activityProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider) {
    return new MainActivityModule_ProvideMainInteractor$tv_androidtvStoreFactory(module, activityProvider, configDataRepositoryProvider, middlewareRepositoryProvider, metadataDataRepositoryProvider);
  }

  public static MainInteractor proxyProvideMainInteractor$tv_androidtvStore(MainActivityModule instance,
      MainActivity activity, ConfigDataRepository configDataRepository,
      MiddlewareRepository middlewareRepository, MetadataDataRepository metadataDataRepository) {
    // The module's return value passes through checkNotNull, so a null interactor fails here with
    // a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideMainInteractor$tv_androidtvStore(activity, configDataRepository, middlewareRepository, metadataDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
