/*
 * Produces an AccountSettingsRouter from the AccountSettingsFragment and an ErrorMapper. get
 * passes the stored module and both providers to provideInstance, which resolves the fragment and
 * then the error mapper. It then calls the static proxy, which invokes the module's provide
 * method. A null router from the module is turned into a NullPointerException, so get never
 * returns null.
 */
package com.bradara.uefatv.tv.ui.settings.account.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.settings.account.router.AccountSettingsRouter;
import com.bradara.uefatv.tv.ui.settings.account.ui.AccountSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<AccountSettingsRouter> {
  private final AccountSettingsModule module;

  /**
   * The router takes the fragment as an argument, so this provider must be able to return a
   * fragment whenever get is called.
   */
  private final Provider<AccountSettingsFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public AccountSettingsModule_ProvideRouter$tv_androidtvStoreFactory(AccountSettingsModule module,
      Provider<AccountSettingsFragment> fragmentProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public AccountSettingsRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static AccountSettingsRouter provideInstance(AccountSettingsModule module,
      Provider<AccountSettingsFragment> fragmentProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    // Arguments are evaluated left to right, so if the fragment provider throws, the error-mapper
    // provider is never called.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static AccountSettingsModule_ProvideRouter$tv_androidtvStoreFactory create(
      AccountSettingsModule module, Provider<AccountSettingsFragment> fragmentProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new AccountSettingsModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  public static AccountSettingsRouter proxyProvideRouter$tv_androidtvStore(
      AccountSettingsModule instance, AccountSettingsFragment fragment, ErrorMapper errorMapper) {
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
