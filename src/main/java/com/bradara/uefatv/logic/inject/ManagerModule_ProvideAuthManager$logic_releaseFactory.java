package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.auth.AuthManager;
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for AuthManager from ManagerModule. This class does not make callers share one
 * AuthManager: it returns a new module result on every get().
 */
public final class ManagerModule_ProvideAuthManager$logic_releaseFactory implements Factory<AuthManager> {
  private final ManagerModule module;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public ManagerModule_ProvideAuthManager$logic_releaseFactory(ManagerModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.module = module;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public AuthManager get() {
    return provideInstance(module, authDataRepositoryProvider);
  }

  public static AuthManager provideInstance(ManagerModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return proxyProvideAuthManager$logic_release(module, authDataRepositoryProvider.get());
  }

  public static ManagerModule_ProvideAuthManager$logic_releaseFactory create(
      ManagerModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new ManagerModule_ProvideAuthManager$logic_releaseFactory(module, authDataRepositoryProvider);
  }

  public static AuthManager proxyProvideAuthManager$logic_release(ManagerModule instance,
      AuthDataRepository authDataRepository) {
    // A null AuthManager from the module fails here with NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideAuthManager$tv_androidtvStore(authDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
