/*
 * Injects a BrowseFragment by fetching a ViewModelProviderFactory<BrowseViewModel> from its
 * provider. It then passes that factory, together with the fragment, to the base fragment
 * injector's injectViewModelFactory.
 */
package com.bradara.uefatv.tv.ui.browse.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.browse.viewmodel.BrowseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrowseFragment_MembersInjector implements MembersInjector<BrowseFragment> {
  private final Provider<ViewModelProviderFactory<BrowseViewModel>> viewModelFactoryProvider;

  public BrowseFragment_MembersInjector(
      Provider<ViewModelProviderFactory<BrowseViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BrowseFragment> create(
      Provider<ViewModelProviderFactory<BrowseViewModel>> viewModelFactoryProvider) {
    return new BrowseFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BrowseFragment instance) {
    // The provider is queried on each call, so injecting two fragments, or the same fragment
    // twice, fetches the factory once per call.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
