/*
 * Builds the ViewModelProviderFactory<EndCardViewModel> used for the end-card screen by combining
 * an EndCardAnalyticsController, an EndCardRouter and an EndCardInteractor. These are the same
 * three types that the other EndCardModule factories produce, so one get() here can run through
 * the analytics, router and interactor chains. Those chains in turn reach analytics managers, the
 * fragment, the error mapper, the repositories and the playback managers. get(), provideInstance
 * and the proxy follow the same stored-state, static-resolution and module-call pattern as those
 * sibling factories.
 */
package com.bradara.uefatv.tv.ui.video.endcard.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.video.endcard.analytics.EndCardAnalyticsController;
import com.bradara.uefatv.tv.ui.video.endcard.interactor.EndCardInteractor;
import com.bradara.uefatv.tv.ui.video.endcard.router.EndCardRouter;
import com.bradara.uefatv.tv.ui.video.endcard.viewmodel.EndCardViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndCardModule_ProvideViewModelFactory$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<EndCardViewModel>> {
  private final EndCardModule module;

  /**
   * Resolved first in provideInstance, ahead of the router and the interactor.
   */
  private final Provider<EndCardAnalyticsController> analayticsControllerProvider;

  private final Provider<EndCardRouter> routerProvider;

  private final Provider<EndCardInteractor> interactorProvider;

  public EndCardModule_ProvideViewModelFactory$tv_androidtvStoreFactory(EndCardModule module,
      Provider<EndCardAnalyticsController> analayticsControllerProvider,
      Provider<EndCardRouter> routerProvider, Provider<EndCardInteractor> interactorProvider) {
    this.module = module;
    this.analayticsControllerProvider = analayticsControllerProvider;
    this.routerProvider = routerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ViewModelProviderFactory<EndCardViewModel> get() {
    // Every get() builds all three collaborators again and asks the module for a fresh factory
    // unless the providers or the module share instances.
    return provideInstance(module, analayticsControllerProvider, routerProvider, interactorProvider);
  }

  public static ViewModelProviderFactory<EndCardViewModel> provideInstance(EndCardModule module,
      Provider<EndCardAnalyticsController> analayticsControllerProvider,
      Provider<EndCardRouter> routerProvider, Provider<EndCardInteractor> interactorProvider) {
    // Resolution order is analytics controller, then router, then interactor, the same as the
    // module method's parameters. A provider that throws stops the ones after it from running.
    return proxyProvideViewModelFactory$tv_androidtvStore(module, analayticsControllerProvider.get(), routerProvider.get(), interactorProvider.get());
  }

  public static EndCardModule_ProvideViewModelFactory$tv_androidtvStoreFactory create(
      EndCardModule module,
      Provider<EndCardAnalyticsController> analayticsControllerProvider,
      Provider<EndCardRouter> routerProvider, Provider<EndCardInteractor> interactorProvider) {
    // Only stores the module and providers; nothing is resolved until get() or provideInstance
    // runs.
    return new EndCardModule_ProvideViewModelFactory$tv_androidtvStoreFactory(module, analayticsControllerProvider, routerProvider, interactorProvider);
  }

  public static ViewModelProviderFactory<EndCardViewModel> proxyProvideViewModelFactory$tv_androidtvStore(
      EndCardModule instance, EndCardAnalyticsController analyticsController, EndCardRouter router,
      EndCardInteractor interactor) {
    // A null factory from the module becomes a NullPointerException with this message instead of
    // being handed on.
    return Preconditions.checkNotNull(instance.provideViewModelFactory$tv_androidtvStore(analyticsController, router, interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
