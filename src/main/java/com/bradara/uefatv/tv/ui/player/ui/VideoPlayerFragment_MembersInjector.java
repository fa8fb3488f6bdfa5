/*
 * Injects the view model factory into a VideoPlayerFragment. injectMembers resolves the factory
 * from its provider and passes it to BaseBindingFragment's injector.
 */
package com.bradara.uefatv.tv.ui.player.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.player.viewmodel.VideoPlayerViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<ViewModelProviderFactory<VideoPlayerViewModel>> viewModelFactoryProvider;

  public VideoPlayerFragment_MembersInjector(
      Provider<ViewModelProviderFactory<VideoPlayerViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<ViewModelProviderFactory<VideoPlayerViewModel>> viewModelFactoryProvider) {
    return new VideoPlayerFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    // The provider is queried on every injectMembers call, and this single base-class injection is
    // the only one performed here.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
