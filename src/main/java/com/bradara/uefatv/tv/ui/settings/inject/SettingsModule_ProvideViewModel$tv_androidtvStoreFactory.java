/*
 * Wraps the construction of a ViewModelProviderFactory<SettingsViewModel>: SettingsModule receives
 * an interactor, a router and an analytics controller and returns the factory. get() passes the
 * stored module and three providers to static provideInstance, which resolves each once and
 * forwards them to the static proxy. The proxy calls the module and throws on a null result. Each
 * provider may itself build its value on demand, so one get() can start construction of all three
 * dependencies.
 */
package com.bradara.uefatv.tv.ui.settings.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.settings.analytics.SettingsAnalyticsController;
import com.bradara.uefatv.tv.ui.settings.interactor.SettingsInteractor;
import com.bradara.uefatv.tv.ui.settings.router.SettingsRouter;
import com.bradara.uefatv.tv.ui.settings.viewmodel.SettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<SettingsViewModel>> {
  private final SettingsModule module;

  /**
   * Queried once per get(); the module gets a fresh interactor each time unless this provider is
   * scoped.
   */
  private final Provider<SettingsInteractor> interactorProvider;

  private final Provider<SettingsRouter> routerProvider;

  /**
   * Supplies the analytics controller, which is the last dependency resolved before the module
   * runs.
   */
  private final Provider<SettingsAnalyticsController> analyticsControllerProvider;

  public SettingsModule_ProvideViewModel$tv_androidtvStoreFactory(SettingsModule module,
      Provider<SettingsInteractor> interactorProvider, Provider<SettingsRouter> routerProvider,
      Provider<SettingsAnalyticsController> analyticsControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<SettingsViewModel> get() {
    // Every call builds anew through provideInstance; nothing is cached in this factory.
    return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<SettingsViewModel> provideInstance(SettingsModule module,
      Provider<SettingsInteractor> interactorProvider, Provider<SettingsRouter> routerProvider,
      Provider<SettingsAnalyticsController> analyticsControllerProvider) {
    // Dependencies are resolved in order: interactor, router, then analytics controller. If any
    // provider throws, later ones are skipped and the module is never called.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get());
  }

  public static SettingsModule_ProvideViewModel$tv_androidtvStoreFactory create(
      SettingsModule module, Provider<SettingsInteractor> interactorProvider,
      Provider<SettingsRouter> routerProvider,
      Provider<SettingsAnalyticsController> analyticsControllerProvider) {
    return new SettingsModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<SettingsViewModel> proxyProvideViewModel$tv_androidtvStore(
      SettingsModule instance, SettingsInteractor interactor, SettingsRouter router,
      SettingsAnalyticsController analyticsController) {
    // The result is the view-model factory rather than a SettingsViewModel; a null from the module
    // raises NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
