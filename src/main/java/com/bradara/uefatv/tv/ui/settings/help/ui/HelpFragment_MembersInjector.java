/*
 * Sets the view-model factory on a HelpFragment via Dagger's MembersInjector contract. create
 * wraps the provider, and each injectMembers call resolves one
 * ViewModelProviderFactory<HelpViewModel> and passes it to the base-fragment injector.
 */
package com.bradara.uefatv.tv.ui.settings.help.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.settings.help.viewmodel.HelpViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragment_MembersInjector implements MembersInjector<HelpFragment> {
  private final Provider<ViewModelProviderFactory<HelpViewModel>> viewModelFactoryProvider;

  public HelpFragment_MembersInjector(
      Provider<ViewModelProviderFactory<HelpViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpFragment> create(
      Provider<ViewModelProviderFactory<HelpViewModel>> viewModelFactoryProvider) {
    return new HelpFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpFragment instance) {
    // Resolves the factory on every call, so a second injection shares the first factory only if
    // the provider is scoped.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
