/*
 * Injects an AboutFragment's fields by taking a ViewModelProviderFactory for AboutViewModel from
 * its provider and passing it to the base-fragment injector. That injector sets the field declared
 * on the shared base class. Build it with create or the constructor, then call injectMembers for
 * each fragment instance.
 */
package com.bradara.uefatv.tv.ui.settings.about.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.settings.about.viewmodel.AboutViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<ViewModelProviderFactory<AboutViewModel>> viewModelFactoryProvider;

  public AboutFragment_MembersInjector(
      Provider<ViewModelProviderFactory<AboutViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutFragment> create(
      Provider<ViewModelProviderFactory<AboutViewModel>> viewModelFactoryProvider) {
    return new AboutFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    // The provider is asked on every call, not once at construction.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
