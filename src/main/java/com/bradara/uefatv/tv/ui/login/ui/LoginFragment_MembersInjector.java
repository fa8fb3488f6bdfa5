/*
 * Injects a LoginFragment's members by fetching a ViewModelProviderFactory<LoginViewModel> from
 * the held provider and handing it to the base binding fragment's injector, so the field is set on
 * the fragment's base class.
 */
package com.bradara.uefatv.tv.ui.login.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProviderFactory<LoginViewModel>> viewModelFactoryProvider;

  public LoginFragment_MembersInjector(
      Provider<ViewModelProviderFactory<LoginViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProviderFactory<LoginViewModel>> viewModelFactoryProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Provider.get() runs on every injectMembers call, so each fragment gets whatever the provider
    // returns at that moment.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
