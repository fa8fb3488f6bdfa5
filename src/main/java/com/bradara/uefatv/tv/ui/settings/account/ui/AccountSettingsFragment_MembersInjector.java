/*
 * Fills the view-model factory of an AccountSettingsFragment through Dagger's MembersInjector
 * contract. create wraps a provider of ViewModelProviderFactory<AccountSettingsViewModel>. Each
 * injectMembers call pulls one factory from that provider and hands it to the base-fragment
 * injector, which sets it on the fragment.
 */
package com.bradara.uefatv.tv.ui.settings.account.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.settings.account.viewmodel.AccountSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingsFragment_MembersInjector implements MembersInjector<AccountSettingsFragment> {
  private final Provider<ViewModelProviderFactory<AccountSettingsViewModel>> viewModelFactoryProvider;

  public AccountSettingsFragment_MembersInjector(
      Provider<ViewModelProviderFactory<AccountSettingsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AccountSettingsFragment> create(
      Provider<ViewModelProviderFactory<AccountSettingsViewModel>> viewModelFactoryProvider) {
    return new AccountSettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AccountSettingsFragment instance) {
    // The provider is queried on every injection and the factory is not cached here, so injecting
    // twice shares one factory only if the supplied provider is scoped.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
