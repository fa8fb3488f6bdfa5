/*
 * Injects the view model factory into an UpcomingFragment. injectMembers() takes a value from the
 * stored provider and hands it, together with the fragment, to the base fragment's injector.
 */
package com.bradara.uefatv.tv.ui.upcoming.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.upcoming.viewmodel.UpcomingViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpcomingFragment_MembersInjector implements MembersInjector<UpcomingFragment> {
  private final Provider<ViewModelProviderFactory<UpcomingViewModel>> viewModelFactoryProvider;

  public UpcomingFragment_MembersInjector(
      Provider<ViewModelProviderFactory<UpcomingViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpcomingFragment> create(
      Provider<ViewModelProviderFactory<UpcomingViewModel>> viewModelFactoryProvider) {
    return new UpcomingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpcomingFragment instance) {
    // A new value is requested from the provider on every call, so injecting the same fragment
    // twice asks the provider twice.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
