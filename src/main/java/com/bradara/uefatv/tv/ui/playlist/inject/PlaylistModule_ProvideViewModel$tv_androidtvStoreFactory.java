/*
 * Builds the ViewModelProviderFactory for the playlist view model from three pieces: the
 * interactor, the router and the analytics controller. Those pieces are themselves produced by the
 * interactor, router and analytics factories, so each get() here can trigger those factories
 * through their providers. The proxy method hands the three resolved objects to the module and
 * rejects a null result.
 */
package com.bradara.uefatv.tv.ui.playlist.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.playlist.analytics.PlaylistAnalyticsController;
import com.bradara.uefatv.tv.ui.playlist.interactor.PlaylistInteractor;
import com.bradara.uefatv.tv.ui.playlist.router.PlaylistRouter;
import com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the factory that creates the view model, not the view model itself, and the fragment's
 * injector receives that factory.
 */
public final class PlaylistModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<PlaylistViewModel>> {
  private final PlaylistModule module;

  /**
   * Each of these providers may build its object anew when get() is called, depending on how it is
   * bound.
   */
  private final Provider<PlaylistInteractor> interactorProvider;

  private final Provider<PlaylistRouter> routerProvider;

  private final Provider<PlaylistAnalyticsController> analyticsControllerProvider;

  public PlaylistModule_ProvideViewModel$tv_androidtvStoreFactory(PlaylistModule module,
      Provider<PlaylistInteractor> interactorProvider, Provider<PlaylistRouter> routerProvider,
      Provider<PlaylistAnalyticsController> analyticsControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<PlaylistViewModel> get() {
    // Keeps no cache, so repeated calls return whatever new factory the module builds each time.
    return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<PlaylistViewModel> provideInstance(PlaylistModule module,
      Provider<PlaylistInteractor> interactorProvider, Provider<PlaylistRouter> routerProvider,
      Provider<PlaylistAnalyticsController> analyticsControllerProvider) {
    // The interactor is resolved first, then the router, then the analytics controller. A failure
    // in an earlier provider leaves the later ones and the module call untouched.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get());
  }

  public static PlaylistModule_ProvideViewModel$tv_androidtvStoreFactory create(
      PlaylistModule module, Provider<PlaylistInteractor> interactorProvider,
      Provider<PlaylistRouter> routerProvider,
      Provider<PlaylistAnalyticsController> analyticsControllerProvider) {
    return new PlaylistModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<PlaylistViewModel> proxyProvideViewModel$tv_androidtvStore(
      PlaylistModule instance, PlaylistInteractor interactor, PlaylistRouter router,
      PlaylistAnalyticsController analyticsController) {
    // The module's return value is checked before it leaves, and null throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
