/*
 * Supplies the ViewModelProviderFactory for SplashViewModel as a Dagger Factory. It gathers a
 * SplashInteractor, a SplashRouter and a SplashAnalyticsController, each from its own Provider. It
 * then passes them to the module's provideViewModel method through the proxy method, which rejects
 * a null result. The constructor and create only store the module and providers. All dependency
 * resolution happens in provideInstance, once per get(), and nothing is cached between calls.
 */
package com.bradara.uefatv.tv.ui.splash.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.commonui.shared.ui.splash.controller.SplashAnalyticsController;
import com.bradara.uefatv.commonui.shared.ui.splash.interactor.SplashInteractor;
import com.bradara.uefatv.commonui.shared.ui.splash.router.SplashRouter;
import com.bradara.uefatv.commonui.shared.ui.splash.viewmodel.SplashViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<SplashViewModel>> {
  private final SplashActivityModule module;

  /**
   * Keeping providers instead of values means the interactor, router and controller are built only
   * when a view-model factory is requested.
   */
  private final Provider<SplashInteractor> interactorProvider;

  private final Provider<SplashRouter> splashRouterProvider;

  private final Provider<SplashAnalyticsController> analyticsControllerProvider;

  public SplashActivityModule_ProvideViewModel$tv_androidtvStoreFactory(SplashActivityModule module,
      Provider<SplashInteractor> interactorProvider, Provider<SplashRouter> splashRouterProvider,
      Provider<SplashAnalyticsController> analyticsControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.splashRouterProvider = splashRouterProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<SplashViewModel> get() {
    // This get() is the entry point used through the Factory interface, and it forwards the stored
    // fields unchanged to provideInstance.
    return provideInstance(module, interactorProvider, splashRouterProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<SplashViewModel> provideInstance(
      SplashActivityModule module, Provider<SplashInteractor> interactorProvider,
      Provider<SplashRouter> splashRouterProvider,
      Provider<SplashAnalyticsController> analyticsControllerProvider) {
    // The providers are resolved from left to right: interactor, router, analytics controller. An
    // exception in one of them skips the remaining providers and the module call.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), splashRouterProvider.get(), analyticsControllerProvider.get());
  }

  public static SplashActivityModule_ProvideViewModel$tv_androidtvStoreFactory create(
      SplashActivityModule module, Provider<SplashInteractor> interactorProvider,
      Provider<SplashRouter> splashRouterProvider,
      Provider<SplashAnalyticsController> analyticsControllerProvider) {
    return new SplashActivityModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, splashRouterProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<SplashViewModel> proxyProvideViewModel$tv_androidtvStore(
      SplashActivityModule instance, SplashInteractor splashInteractor,
      SplashRouter splashRouter, SplashAnalyticsController analyticsController) {
    // A null view-model factory from the module throws a NullPointerException with this message,
    // so callers can rely on a non-null result.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(splashInteractor, splashRouter, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
