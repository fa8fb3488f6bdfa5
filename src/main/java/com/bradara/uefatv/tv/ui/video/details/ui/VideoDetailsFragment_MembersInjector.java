/*
 * Sets the view-model factory on a VideoDetailsFragment for Dagger. injectMembers takes one
 * ViewModelProviderFactory<VideoDetailsViewModel> from the held Provider and passes it to
 * BaseBindingFragment_MembersInjector.injectViewModelFactory, so the field that gets filled is the
 * one the base binding fragment declares.
 */
package com.bradara.uefatv.tv.ui.video.details.ui;

import com.bradara.uefatv.commonui.base.BaseBindingFragment_MembersInjector;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoDetailsFragment_MembersInjector implements MembersInjector<VideoDetailsFragment> {
  private final Provider<ViewModelProviderFactory<VideoDetailsViewModel>> viewModelFactoryProvider;

  public VideoDetailsFragment_MembersInjector(
      Provider<ViewModelProviderFactory<VideoDetailsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoDetailsFragment> create(
      Provider<ViewModelProviderFactory<VideoDetailsViewModel>> viewModelFactoryProvider) {
    return new VideoDetailsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoDetailsFragment instance) {
    // Each injectMembers call asks the provider again, so whether two fragments share one factory
    // depends on how that provider's binding is scoped.
    BaseBindingFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
