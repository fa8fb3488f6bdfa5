/*
 * Assembles the ViewModelProviderFactory for VideoDetailsViewModel from the analytics controller,
 * router and interactor built by the other VideoDetails factories. Each get() resolves those three
 * from their providers in that order and passes them to VideoDetailsModule's view model factory
 * method, which must not return null. Building this class only stores the providers, so nothing in
 * the chain is created until get() runs.
 */
package com.bradara.uefatv.tv.ui.video.details.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.video.details.analytics.VideoDetailsAnalyticsController;
import com.bradara.uefatv.tv.ui.video.details.interactor.VideoDetailsInteractor;
import com.bradara.uefatv.tv.ui.video.details.router.VideoDetailsRouter;
import com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The argument order here is analytics controller, router, interactor, the reverse of the Upcoming
 * view model factory's interactor, router, analytics controller. The three types differ, so a
 * mismatch with the module method fails to compile rather than mixing up values.
 */
public final class VideoDetailsModule_ProvideViewModelFactory$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<VideoDetailsViewModel>> {
  private final VideoDetailsModule module;

  private final Provider<VideoDetailsAnalyticsController> analayticsControllerProvider;

  private final Provider<VideoDetailsRouter> routerProvider;

  private final Provider<VideoDetailsInteractor> interactorProvider;

  public VideoDetailsModule_ProvideViewModelFactory$tv_androidtvStoreFactory(
      VideoDetailsModule module,
      Provider<VideoDetailsAnalyticsController> analayticsControllerProvider,
      Provider<VideoDetailsRouter> routerProvider,
      Provider<VideoDetailsInteractor> interactorProvider) {
    this.module = module;
    this.analayticsControllerProvider = analayticsControllerProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModelProviderFactory<VideoDetailsViewModel> get() {
    return provideInstance(module, analayticsControllerProvider, routerProvider, interactorProvider);
  }

  public static ViewModelProviderFactory<VideoDetailsViewModel> provideInstance(
      VideoDetailsModule module,
      Provider<VideoDetailsAnalyticsController> analayticsControllerProvider,
      Provider<VideoDetailsRouter> routerProvider,
      Provider<VideoDetailsInteractor> interactorProvider) {
    // If the providers are the VideoDetails factories shown alongside, which keep no instance,
    // each call here also rebuilds the controller, router and interactor with all their
    // dependencies.
    return proxyProvideViewModelFactory$tv_androidtvStore(module, analayticsControllerProvider.get(), routerProvider.get(), interactorProvider.get());
  }

  public static VideoDetailsModule_ProvideViewModelFactory$tv_androidtvStoreFactory create(
      VideoDetailsModule module,
      Provider<VideoDetailsAnalyticsController> analayticsControllerProvider,
      Provider<VideoDetailsRouter> routerProvider,
      Provider<VideoDetailsInteractor> interactorProvider) {
    return new VideoDetailsModule_ProvideViewModelFactory$tv_androidtvStoreFactory(module, analayticsControllerProvider, routerProvider, interactorProvider);
  }

  public static ViewModelProviderFactory<VideoDetailsViewModel> proxyProvideViewModelFactory$tv_androidtvStore(
      VideoDetailsModule instance, VideoDetailsAnalyticsController analayticsController,
      VideoDetailsRouter router, VideoDetailsInteractor interactor) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModelFactory$tv_androidtvStore(analayticsController, router, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
