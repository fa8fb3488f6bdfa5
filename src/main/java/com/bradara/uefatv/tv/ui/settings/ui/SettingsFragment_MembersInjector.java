/*
 * Performs member injection for SettingsFragment. Each injectMembers call resolves the
 * SettingsViewModel provider factory and passes it to
 * BaseBindingFragment_MembersInjector.injectViewModelFactory, which applies it to the fragment.
 */
package com.bradara.uefatv.tv.ui.settings.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.settings.viewmodel.SettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelProviderFactory<SettingsViewModel>> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<ViewModelProviderFactory<SettingsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelProviderFactory<SettingsViewModel>> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Nothing is stored between calls. Each injection asks the provider again, and the shared
    // base-class injector does the assignment.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
