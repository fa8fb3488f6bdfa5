/*
 * Injects a view-model factory into an EndCardFragment. The provider is stored when the injector
 * is built, and each injectMembers call asks it for one factory and passes it to the shared
 * BaseBindingFragment injector.
 */
package com.bradara.uefatv.tv.ui.video.endcard.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.video.endcard.viewmodel.EndCardViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EndCardFragment_MembersInjector implements MembersInjector<EndCardFragment> {
  /**
   * The provider is queried only inside injectMembers, so no factory is obtained until a fragment
   * is injected.
   */
  private final Provider<ViewModelProviderFactory<EndCardViewModel>> viewModelFactoryProvider;

  public EndCardFragment_MembersInjector(
      Provider<ViewModelProviderFactory<EndCardViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EndCardFragment> create(
      Provider<ViewModelProviderFactory<EndCardViewModel>> viewModelFactoryProvider) {
    return new EndCardFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EndCardFragment instance) {
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
