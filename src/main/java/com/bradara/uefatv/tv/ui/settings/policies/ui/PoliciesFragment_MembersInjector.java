/*
 * Performs member injection for PoliciesFragment. On each injectMembers call it resolves the
 * PoliciesViewModel provider factory through the stored Provider and hands it to
 * BaseBindingFragment_MembersInjector.injectViewModelFactory, which sets the value on the
 * fragment.
 */
package com.bradara.uefatv.tv.ui.settings.policies.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.settings.policies.viewmodel.PoliciesViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoliciesFragment_MembersInjector implements MembersInjector<PoliciesFragment> {
  private final Provider<ViewModelProviderFactory<PoliciesViewModel>> viewModelFactoryProvider;

  public PoliciesFragment_MembersInjector(
      Provider<ViewModelProviderFactory<PoliciesViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PoliciesFragment> create(
      Provider<ViewModelProviderFactory<PoliciesViewModel>> viewModelFactoryProvider) {
    return new PoliciesFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PoliciesFragment instance) {
    // The provider is resolved on every call, so injecting the same fragment twice may give it a
    // different factory, depending on the provider's scope.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
