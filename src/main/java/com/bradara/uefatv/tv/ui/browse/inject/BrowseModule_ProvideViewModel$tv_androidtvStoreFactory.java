/*
 * Wraps the browse screen's collaborators into a ViewModelProviderFactory<BrowseViewModel>. The
 * interactor, router and analytics controller are each resolved from a provider and passed to the
 * module, which returns the factory. Those three provider types match the types that
 * BrowseModule's other factories produce, so a chain of get() calls can build the whole set, with
 * each level resolving its own inputs. The result is a factory for the view model, not the view
 * model itself, and this class keeps no copy of it between calls.
 */
package com.bradara.uefatv.tv.ui.browse.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.browse.analytics.BrowseAnalyticsController;
import com.bradara.uefatv.tv.ui.browse.interactor.BrowseInteractor;
import com.bradara.uefatv.tv.ui.browse.router.BrowseRouter;
import com.bradara.uefatv.tv.ui.browse.viewmodel.BrowseViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<BrowseViewModel>> {
  private final BrowseModule module;

  /**
   * The provider fields are fixed at construction, so using a different binding means passing a
   * different provider to create or to the constructor.
   */
  private final Provider<BrowseInteractor> interactorProvider;

  private final Provider<BrowseRouter> routerProvider;

  private final Provider<BrowseAnalyticsController> analyticsControllerProvider;

  public BrowseModule_ProvideViewModel$tv_androidtvStoreFactory(BrowseModule module,
      Provider<BrowseInteractor> interactorProvider, Provider<BrowseRouter> routerProvider,
      Provider<BrowseAnalyticsController> analyticsControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<BrowseViewModel> get() {
    return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<BrowseViewModel> provideInstance(BrowseModule module,
      Provider<BrowseInteractor> interactorProvider, Provider<BrowseRouter> routerProvider,
      Provider<BrowseAnalyticsController> analyticsControllerProvider) {
    // Inputs are resolved in the order interactor, router, then analytics controller, following
    // left-to-right argument evaluation.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get());
  }

  public static BrowseModule_ProvideViewModel$tv_androidtvStoreFactory create(BrowseModule module,
      Provider<BrowseInteractor> interactorProvider, Provider<BrowseRouter> routerProvider,
      Provider<BrowseAnalyticsController> analyticsControllerProvider) {
    return new BrowseModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<BrowseViewModel> proxyProvideViewModel$tv_androidtvStore(
      BrowseModule instance, BrowseInteractor interactor, BrowseRouter router,
      BrowseAnalyticsController analyticsController) {
    // Rejects a null factory from the module with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
