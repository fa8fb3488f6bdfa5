/*
 * Wraps the construction of a ViewModelProviderFactory<HelpViewModel>: HelpModule receives an
 * interactor, a router and an analytics controller and returns the factory. get() passes the
 * stored module and three providers to static provideInstance, which resolves each once and
 * forwards them to the static proxy. The proxy calls the module and throws on a null result. Each
 * provider may itself build its value on demand, so one get() can trigger construction of all
 * three dependencies.
 */
package com.bradara.uefatv.tv.ui.settings.help.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.settings.help.analytics.HelpAnalyticsController;
import com.bradara.uefatv.tv.ui.settings.help.interactor.HelpInteractor;
import com.bradara.uefatv.tv.ui.settings.help.router.HelpRouter;
import com.bradara.uefatv.tv.ui.settings.help.viewmodel.HelpViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<HelpViewModel>> {
  private final HelpModule module;

  /**
   * Queried once per get(); the module receives a fresh interactor each time unless this provider
   * is scoped.
   */
  private final Provider<HelpInteractor> interactorProvider;

  private final Provider<HelpRouter> routerProvider;

  private final Provider<HelpAnalyticsController> analyticsControllerProvider;

  public HelpModule_ProvideViewModel$tv_androidtvStoreFactory(HelpModule module,
      Provider<HelpInteractor> interactorProvider, Provider<HelpRouter> routerProvider,
      Provider<HelpAnalyticsController> analyticsControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<HelpViewModel> get() {
    return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<HelpViewModel> provideInstance(HelpModule module,
      Provider<HelpInteractor> interactorProvider, Provider<HelpRouter> routerProvider,
      Provider<HelpAnalyticsController> analyticsControllerProvider) {
    // Dependencies are resolved in order: interactor, router, then analytics controller. If one
    // provider throws, the later ones are never queried and the module is not called.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get());
  }

  public static HelpModule_ProvideViewModel$tv_androidtvStoreFactory create(HelpModule module,
      Provider<HelpInteractor> interactorProvider, Provider<HelpRouter> routerProvider,
      Provider<HelpAnalyticsController> analyticsControllerProvider) {
    return new HelpModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<HelpViewModel> proxyProvideViewModel$tv_androidtvStore(
      HelpModule instance, HelpInteractor interactor, HelpRouter router,
      HelpAnalyticsController analyticsController) {
    // The value returned is the view-model factory, not a HelpViewModel itself; a null from the
    // module raises NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
