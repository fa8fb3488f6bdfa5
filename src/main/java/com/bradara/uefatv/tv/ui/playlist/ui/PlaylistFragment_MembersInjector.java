/*
 * Injects the playlist fragment by fetching a view-model factory from its provider and storing it
 * on the fragment. The storing is delegated to the base binding fragment's injector, so the field
 * it sets lives in that base class.
 */
package com.bradara.uefatv.tv.ui.playlist.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaylistFragment_MembersInjector implements MembersInjector<PlaylistFragment> {
  private final Provider<ViewModelProviderFactory<PlaylistViewModel>> viewModelFactoryProvider;

  public PlaylistFragment_MembersInjector(
      Provider<ViewModelProviderFactory<PlaylistViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PlaylistFragment> create(
      Provider<ViewModelProviderFactory<PlaylistViewModel>> viewModelFactoryProvider) {
    return new PlaylistFragment_MembersInjector(viewModelFactoryProvider);
  }

  /**
   * Must run before the fragment uses its view-model factory, and each call fetches a factory anew
   * from the provider.
   */
  @Override
  public void injectMembers(PlaylistFragment instance) {
    // Delegates to the base class injector, so both share a single injection point for the field.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
