/*
 * Provides the ViewModelProviderFactory<MainViewModel> for Dagger, built by the module from a
 * MainInteractor, a MainRouter, a MainAnalyticsController and a LogoVisibilityController. The same
 * package holds factories that produce the interactor, router and analytics controller types.
 * get() hands the stored providers to provideInstance, which resolves them and calls the proxy,
 * and the proxy rejects a null factory. The result has the type that MainActivity_MembersInjector
 * takes for the activity's view model factory.
 */
package com.bradara.uefatv.tv.ui.main.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.main.LogoVisibilityController;
import com.bradara.uefatv.tv.ui.main.analytics.MainAnalyticsController;
import com.bradara.uefatv.tv.ui.main.interactor.MainInteractor;
import com.bradara.uefatv.tv.ui.main.router.MainRouter;
import com.bradara.uefatv.tv.ui.main.viewmodel.MainViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<MainViewModel>> {
  private final MainActivityModule module;

  /**
   * Each get() resolves every provider again and asks the module again, so the factory returned
   * depends on what the providers and module return at that call.
   */
  private final Provider<MainInteractor> interactorProvider;

  private final Provider<MainRouter> routerProvider;

  private final Provider<MainAnalyticsController> analyticsControllerProvider;

  private final Provider<LogoVisibilityController> logoVisibilityControllerProvider;

  public MainActivityModule_ProvideViewModel$tv_androidtvStoreFactory(MainActivityModule module,
      Provider<MainInteractor> interactorProvider, Provider<MainRouter> routerProvider,
      Provider<MainAnalyticsController> analyticsControllerProvider,
      Provider<LogoVisibilityController> logoVisibilityControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.logoVisibilityControllerProvider = logoVisibilityControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<MainViewModel> get() {
    return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider, logoVisibilityControllerProvider);
  }

  public static ViewModelProviderFactory<MainViewModel> provideInstance(MainActivityModule module,
      Provider<MainInteractor> interactorProvider, Provider<MainRouter> routerProvider,
      Provider<MainAnalyticsController> analyticsControllerProvider,
      Provider<LogoVisibilityController> logoVisibilityControllerProvider) {
    // Resolves interactor, router, analytics controller and logo visibility controller in that
    // order, which matches the module method's parameters.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get(), logoVisibilityControllerProvider.get());
  }

  /**
   * create only stores its arguments; providers are not called until get().
   */
  public static MainActivityModule_ProvideViewModel$tv_androidtvStoreFactory create(
      MainActivityModule module, Provider<MainInteractor> interactorProvider,
      Provider<MainRouter> routerProvider,
      Provider<MainAnalyticsController> analyticsControllerProvider,
      Provider<LogoVisibilityController> logoVisibilityControllerProvider) {
    return new MainActivityModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, analyticsControllerProvider, logoVisibilityControllerProvider);
  }

  public static ViewModelProviderFactory<MainViewModel> proxyProvideViewModel$tv_androidtvStore(
      MainActivityModule instance, MainInteractor interactor, MainRouter router,
      MainAnalyticsController analyticsController,
      LogoVisibilityController logoVisibilityController) {
    // A null from the module stops here with a NullPointerException and this message, so callers
    // never receive a null view model factory.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController, logoVisibilityController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
