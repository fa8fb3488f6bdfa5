/*
 * Fills a SectionFragment's injected fields once the fragment exists. It takes a
 * ViewModelProviderFactory for SectionViewModel from a provider and hands it to the shared
 * base-fragment injector. A caller builds it with create or the constructor, then calls
 * injectMembers for each fragment instance.
 */
package com.bradara.uefatv.tv.ui.section.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.section.viewmodel.SectionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectionFragment_MembersInjector implements MembersInjector<SectionFragment> {
  private final Provider<ViewModelProviderFactory<SectionViewModel>> viewModelFactoryProvider;

  public SectionFragment_MembersInjector(
      Provider<ViewModelProviderFactory<SectionViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SectionFragment> create(
      Provider<ViewModelProviderFactory<SectionViewModel>> viewModelFactoryProvider) {
    return new SectionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SectionFragment instance) {
    // The field is declared on the base fragment, so the base injector sets it rather than this
    // class. The provider is queried on every call, not once at construction.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
