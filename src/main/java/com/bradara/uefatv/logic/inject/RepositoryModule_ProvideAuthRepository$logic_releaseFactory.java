package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.bradara.uefatv.logic.dataaccess.auth.LoadingIndicatorActivityStarter;
import com.bradara.uefatv.logic.dataaccess.auth.provider.AuthDataProvider;
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceLoginProvider;
import com.bradara.uefatv.logic.manager.store.StorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles AuthDataRepository through RepositoryModule from seven dependencies. The constructor,
 * create, provideInstance and the proxy all take them in one order: endpoint, auth data, dice
 * login, context, config repository, storage manager, loading-indicator starter. The seven types
 * are distinct, so a mismatched order fails to compile instead of silently swapping arguments.
 */
public final class RepositoryModule_ProvideAuthRepository$logic_releaseFactory implements Factory<AuthDataRepository> {
  private final RepositoryModule module;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<AuthDataProvider> authDataProvider;

  private final Provider<DiceLoginProvider> diceLoginProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  private final Provider<StorageManager> storageManagerProvider;

  private final Provider<LoadingIndicatorActivityStarter> loadingIndicatorActivityStarterProvider;

  public RepositoryModule_ProvideAuthRepository$logic_releaseFactory(RepositoryModule module,
      Provider<EndpointProvider> endpointProvider, Provider<AuthDataProvider> authDataProvider,
      Provider<DiceLoginProvider> diceLoginProvider, Provider<Context> contextProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<LoadingIndicatorActivityStarter> loadingIndicatorActivityStarterProvider) {
    this.module = module;
    this.endpointProvider = endpointProvider;
    this.authDataProvider = authDataProvider;
    this.diceLoginProvider = diceLoginProvider;
    this.contextProvider = contextProvider;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.loadingIndicatorActivityStarterProvider = loadingIndicatorActivityStarterProvider;
  }

  @Override
  public AuthDataRepository get() {
    return provideInstance(module, endpointProvider, authDataProvider, diceLoginProvider, contextProvider, configDataRepositoryProvider, storageManagerProvider, loadingIndicatorActivityStarterProvider);
  }

  public static AuthDataRepository provideInstance(RepositoryModule module,
      Provider<EndpointProvider> endpointProvider, Provider<AuthDataProvider> authDataProvider,
      Provider<DiceLoginProvider> diceLoginProvider, Provider<Context> contextProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<LoadingIndicatorActivityStarter> loadingIndicatorActivityStarterProvider) {
    // All seven providers are resolved, in argument order, before the module method runs. An
    // exception from any provider aborts creation, and the remaining providers are not called.
    return proxyProvideAuthRepository$logic_release(module, endpointProvider.get(), authDataProvider.get(), diceLoginProvider.get(), contextProvider.get(), configDataRepositoryProvider.get(), storageManagerProvider.get(), loadingIndicatorActivityStarterProvider.get());
  }

  public static RepositoryModule_ProvideAuthRepository$logic_releaseFactory create(
      RepositoryModule module, Provider<EndpointProvider> endpointProvider,
      Provider<AuthDataProvider> authDataProvider,
      Provider<DiceLoginProvider> diceLoginProvider, Provider<Context> contextProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<StorageManager> storageManagerProvider,
      Provider<LoadingIndicatorActivityStarter> loadingIndicatorActivityStarterProvider) {
    return new RepositoryModule_ProvideAuthRepository$logic_releaseFactory(module, endpointProvider, authDataProvider, diceLoginProvider, contextProvider, configDataRepositoryProvider, storageManagerProvider, loadingIndicatorActivityStarterProvider);
  }

  public static AuthDataRepository proxyProvideAuthRepository$logic_release(RepositoryModule instance,
      EndpointProvider endpointProvider, AuthDataProvider authDataProvider,
      DiceLoginProvider diceLoginProvider, Context context,
      ConfigDataRepository configDataRepository, StorageManager storageManager,
      LoadingIndicatorActivityStarter loadingIndicatorActivityStarter) {
    // If the module returns null, this throws NullPointerException instead of injecting a missing
    // repository.
    return Preconditions.checkNotNull(instance.provideAuthRepository$tv_androidtvStore(endpointProvider, authDataProvider, diceLoginProvider, context, configDataRepository, storageManager, loadingIndicatorActivityStarter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
