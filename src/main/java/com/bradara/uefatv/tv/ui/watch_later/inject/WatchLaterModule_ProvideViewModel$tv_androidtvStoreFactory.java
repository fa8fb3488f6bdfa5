/*
 * Produces the ViewModelProviderFactory for WatchLaterViewModel by joining an interactor, a router
 * and an analytics controller. The sibling factories in this package build those three types from
 * repositories, from the fragment and error mapper, and from analytics managers. get delegates to
 * provideInstance, which pulls one instance from each provider and hands them to the module's
 * provideViewModel method through the proxy. The resulting factory type is what
 * WatchLaterFragment_MembersInjector expects from its provider.
 */
package com.bradara.uefatv.tv.ui.watch_later.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.watch_later.analytics.WatchLaterAnalyticsController;
import com.bradara.uefatv.tv.ui.watch_later.interactor.WatchLaterInteractor;
import com.bradara.uefatv.tv.ui.watch_later.router.WatchLaterRouter;
import com.bradara.uefatv.tv.ui.watch_later.viewmodel.WatchLaterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchLaterModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<WatchLaterViewModel>> {
  private final WatchLaterModule module;

  /**
   * Stored unresolved like the other providers; the interactor is created only when get runs.
   */
  private final Provider<WatchLaterInteractor> interactorProvider;

  private final Provider<WatchLaterRouter> routerProvider;

  private final Provider<WatchLaterAnalyticsController> analyticsControllerProvider;

  public WatchLaterModule_ProvideViewModel$tv_androidtvStoreFactory(WatchLaterModule module,
      Provider<WatchLaterInteractor> interactorProvider,
      Provider<WatchLaterRouter> routerProvider,
      Provider<WatchLaterAnalyticsController> analyticsControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<WatchLaterViewModel> get() {
    return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<WatchLaterViewModel> provideInstance(
      WatchLaterModule module, Provider<WatchLaterInteractor> interactorProvider,
      Provider<WatchLaterRouter> routerProvider,
      Provider<WatchLaterAnalyticsController> analyticsControllerProvider) {
    // Resolves the interactor, router and analytics controller in that order. Each get call asks
    // all three providers afresh, so nothing is cached between calls here.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get());
  }

  public static WatchLaterModule_ProvideViewModel$tv_androidtvStoreFactory create(
      WatchLaterModule module, Provider<WatchLaterInteractor> interactorProvider,
      Provider<WatchLaterRouter> routerProvider,
      Provider<WatchLaterAnalyticsController> analyticsControllerProvider) {
    return new WatchLaterModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<WatchLaterViewModel> proxyProvideViewModel$tv_androidtvStore(
      WatchLaterModule instance, WatchLaterInteractor interactor, WatchLaterRouter router,
      WatchLaterAnalyticsController analyticsController) {
    // A null factory from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
