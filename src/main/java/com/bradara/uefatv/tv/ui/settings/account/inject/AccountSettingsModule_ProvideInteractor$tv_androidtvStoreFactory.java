/*
 * Builds an AccountSettingsInteractor from an AuthDataRepository. get hands the stored module and
 * provider to provideInstance, which obtains the repository at call time and calls the static
 * proxy. The proxy invokes the module's provide method and rejects a null interactor. The
 * repository is fetched on each get, so whether the same repository or interactor is shared across
 * calls depends on the provider and the module, not on this class.
 */
package com.bradara.uefatv.tv.ui.settings.account.inject;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.tv.ui.settings.account.interactor.AccountSettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<AccountSettingsInteractor> {
  private final AccountSettingsModule module;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public AccountSettingsModule_ProvideInteractor$tv_androidtvStoreFactory(
      AccountSettingsModule module, Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.module = module;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public AccountSettingsInteractor get() {
    return provideInstance(module, authDataRepositoryProvider);
  }

  public static AccountSettingsInteractor provideInstance(AccountSettingsModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return proxyProvideInteractor$tv_androidtvStore(module, authDataRepositoryProvider.get());
  }

  public static AccountSettingsModule_ProvideInteractor$tv_androidtvStoreFactory create(
      AccountSettingsModule module, Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new AccountSettingsModule_ProvideInteractor$tv_androidtvStoreFactory(module, authDataRepositoryProvider);
  }

  public static AccountSettingsInteractor proxyProvideInteractor$tv_androidtvStore(
      AccountSettingsModule instance, AuthDataRepository authDataRepository) {
    // The null check applies only to the module's return value. A null repository is passed to the
    // module unchecked.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(authDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
