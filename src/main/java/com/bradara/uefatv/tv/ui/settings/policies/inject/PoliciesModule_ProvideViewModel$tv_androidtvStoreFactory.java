/*
 * Supplies the ViewModelProviderFactory for PoliciesViewModel as a Dagger Factory. It joins three
 * separately provided parts, the interactor, the router and the analytics controller, and passes
 * them to the module's provideViewModel method. Each get() resolves all three providers again and
 * builds a new factory, and a null result is rejected. The constructor and create only store the
 * providers, so no dependency is resolved until get() or provideInstance runs.
 */
package com.bradara.uefatv.tv.ui.settings.policies.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.settings.policies.analytics.PoliciesAnalyticsController;
import com.bradara.uefatv.tv.ui.settings.policies.interactor.PoliciesInteractor;
import com.bradara.uefatv.tv.ui.settings.policies.router.PoliciesRouter;
import com.bradara.uefatv.tv.ui.settings.policies.viewmodel.PoliciesViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoliciesModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<PoliciesViewModel>> {
  private final PoliciesModule module;

  /**
   * All three providers are held rather than their values, so the graph of dependencies is built
   * lazily, one get() at a time.
   */
  private final Provider<PoliciesInteractor> interactorProvider;

  private final Provider<PoliciesRouter> routerProvider;

  private final Provider<PoliciesAnalyticsController> analyticsControllerProvider;

  public PoliciesModule_ProvideViewModel$tv_androidtvStoreFactory(PoliciesModule module,
      Provider<PoliciesInteractor> interactorProvider, Provider<PoliciesRouter> routerProvider,
      Provider<PoliciesAnalyticsController> analyticsControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<PoliciesViewModel> get() {
    return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<PoliciesViewModel> provideInstance(PoliciesModule module,
      Provider<PoliciesInteractor> interactorProvider, Provider<PoliciesRouter> routerProvider,
      Provider<PoliciesAnalyticsController> analyticsControllerProvider) {
    // The providers are resolved from left to right: interactor, then router, then analytics
    // controller. An exception in an earlier get() skips the later ones and the module call.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get());
  }

  public static PoliciesModule_ProvideViewModel$tv_androidtvStoreFactory create(
      PoliciesModule module, Provider<PoliciesInteractor> interactorProvider,
      Provider<PoliciesRouter> routerProvider,
      Provider<PoliciesAnalyticsController> analyticsControllerProvider) {
    // create does the same as the public constructor and is the static entry point for building
    // this factory.
    return new PoliciesModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<PoliciesViewModel> proxyProvideViewModel$tv_androidtvStore(
      PoliciesModule instance, PoliciesInteractor policiesInteractor, PoliciesRouter policiesRouter,
      PoliciesAnalyticsController policiesAnalyticsController) {
    // checkNotNull turns a null ViewModelProviderFactory from the module into a
    // NullPointerException with this message, so fragments never receive a null factory from this
    // path.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(policiesInteractor, policiesRouter, policiesAnalyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
