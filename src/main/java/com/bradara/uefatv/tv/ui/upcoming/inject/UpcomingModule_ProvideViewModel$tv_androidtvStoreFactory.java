/*
 * Assembles the ViewModelProviderFactory for UpcomingViewModel, the last link of the chain whose
 * inputs are the interactor, router and analytics controller built by the other Upcoming
 * factories. Each get() resolves the three from their providers in that order and passes them to
 * UpcomingModule's view model method, throwing if it returns null. The constructor and create()
 * only store the providers, so building this factory does not yet build an interactor, router or
 * controller.
 */
package com.bradara.uefatv.tv.ui.upcoming.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.upcoming.analytics.UpcomingAnalyticsController;
import com.bradara.uefatv.tv.ui.upcoming.interactor.UpcomingInteractor;
import com.bradara.uefatv.tv.ui.upcoming.router.UpcomingRouter;
import com.bradara.uefatv.tv.ui.upcoming.viewmodel.UpcomingViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The value produced is a ViewModelProviderFactory parameterised by UpcomingViewModel, not an
 * UpcomingViewModel instance.
 */
public final class UpcomingModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<UpcomingViewModel>> {
  private final UpcomingModule module;

  private final Provider<UpcomingInteractor> interactorProvider;

  private final Provider<UpcomingRouter> routerProvider;

  private final Provider<UpcomingAnalyticsController> analyticsControllerProvider;

  public UpcomingModule_ProvideViewModel$tv_androidtvStoreFactory(UpcomingModule module,
      Provider<UpcomingInteractor> interactorProvider, Provider<UpcomingRouter> routerProvider,
      Provider<UpcomingAnalyticsController> analyticsControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<UpcomingViewModel> get() {
    return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<UpcomingViewModel> provideInstance(UpcomingModule module,
      Provider<UpcomingInteractor> interactorProvider, Provider<UpcomingRouter> routerProvider,
      Provider<UpcomingAnalyticsController> analyticsControllerProvider) {
    // If the providers passed in are the Upcoming factories shown alongside, which keep no
    // instance, each get() here also rebuilds the interactor, router and analytics controller with
    // all their dependencies.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get());
  }

  public static UpcomingModule_ProvideViewModel$tv_androidtvStoreFactory create(
      UpcomingModule module, Provider<UpcomingInteractor> interactorProvider,
      Provider<UpcomingRouter> routerProvider,
      Provider<UpcomingAnalyticsController> analyticsControllerProvider) {
    return new UpcomingModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<UpcomingViewModel> proxyProvideViewModel$tv_androidtvStore(
      UpcomingModule instance, UpcomingInteractor interactor, UpcomingRouter router,
      UpcomingAnalyticsController analyticsController) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
