/*
 * Produces the ViewModelProviderFactory for VideoPlayerViewModel, taking the analytics controller,
 * router and interactor that the other factories in this package supply and passing them to
 * VideoPlayerModule's view model factory method. get() forwards its fields to the static
 * provideInstance, which resolves the three providers and calls the static proxy, and the proxy
 * rejects a null result. Because each provider is queried on every get(), building one view model
 * factory can trigger the whole chain below it, down to the repositories and managers behind the
 * interactor.
 */
package com.bradara.uefatv.tv.ui.player.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.player.analytics.VideoPlayerAnalyticsController;
import com.bradara.uefatv.tv.ui.player.interactor.VideoPlayerInteractor;
import com.bradara.uefatv.tv.ui.player.router.VideoPlayerRouter;
import com.bradara.uefatv.tv.ui.player.viewmodel.VideoPlayerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_ProvideViewModelFactory$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<VideoPlayerViewModel>> {
  private final VideoPlayerModule module;

  /**
   * Analytics controller source, fed in turn by the analytics factory from an AnalyticsManager
   * array.
   */
  private final Provider<VideoPlayerAnalyticsController> analyticsControllerProvider;

  /**
   * Router source, which itself needs the fragment and an ErrorMapper.
   */
  private final Provider<VideoPlayerRouter> routerProvider;

  /**
   * Interactor source, which itself needs six repositories, managers and the player controller.
   */
  private final Provider<VideoPlayerInteractor> interactorProvider;

  public VideoPlayerModule_ProvideViewModelFactory$tv_androidtvStoreFactory(
      VideoPlayerModule module,
      Provider<VideoPlayerAnalyticsController> analyticsControllerProvider,
      Provider<VideoPlayerRouter> routerProvider,
      Provider<VideoPlayerInteractor> interactorProvider) {
    this.module = module;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModelProviderFactory<VideoPlayerViewModel> get() {
    return provideInstance(module, analyticsControllerProvider, routerProvider, interactorProvider);
  }

  public static ViewModelProviderFactory<VideoPlayerViewModel> provideInstance(
      VideoPlayerModule module,
      Provider<VideoPlayerAnalyticsController> analyticsControllerProvider,
      Provider<VideoPlayerRouter> routerProvider,
      Provider<VideoPlayerInteractor> interactorProvider) {
    // Resolved in the order analytics controller, router, interactor; an exception from an earlier
    // provider stops the later ones from being queried.
    return proxyProvideViewModelFactory$tv_androidtvStore(module, analyticsControllerProvider.get(), routerProvider.get(), interactorProvider.get());
  }

  public static VideoPlayerModule_ProvideViewModelFactory$tv_androidtvStoreFactory create(
      VideoPlayerModule module,
      Provider<VideoPlayerAnalyticsController> analyticsControllerProvider,
      Provider<VideoPlayerRouter> routerProvider,
      Provider<VideoPlayerInteractor> interactorProvider) {
    return new VideoPlayerModule_ProvideViewModelFactory$tv_androidtvStoreFactory(module, analyticsControllerProvider, routerProvider, interactorProvider);
  }

  public static ViewModelProviderFactory<VideoPlayerViewModel> proxyProvideViewModelFactory$tv_androidtvStore(
      VideoPlayerModule instance, VideoPlayerAnalyticsController analyticsController,
      VideoPlayerRouter router, VideoPlayerInteractor interactor) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of handing null to the fragment injector.
    return Preconditions.checkNotNull(instance.provideViewModelFactory$tv_androidtvStore(analyticsController, router, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
