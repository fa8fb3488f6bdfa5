/*
 * Assembles a ViewModelProviderFactory<LoginViewModel> from four collaborators: an interactor, a
 * router, an analytics controller and a LogoVisibilityController. Each get() resolves all four
 * from their providers and passes them to the module, which returns the factory; this class stores
 * none of the results. The first three match the types produced by LoginModule's other factories,
 * so a single get() can cascade through them, each resolving its own inputs in turn.
 */
package com.bradara.uefatv.tv.ui.login.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.login.analytics.LoginAnalyticsController;
import com.bradara.uefatv.tv.ui.login.interactor.LoginInteractor;
import com.bradara.uefatv.tv.ui.login.router.LoginRouter;
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel;
import com.bradara.uefatv.tv.ui.main.LogoVisibilityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<LoginViewModel>> {
  private final LoginModule module;

  private final Provider<LoginInteractor> interactorProvider;

  private final Provider<LoginRouter> routerProvider;

  private final Provider<LoginAnalyticsController> analyticsControllerProvider;

  /**
   * Unlike the browse view-model factory, this one also takes a LogoVisibilityController, which
   * comes from the main UI package rather than from login.
   */
  private final Provider<LogoVisibilityController> logoVisibilityControllerProvider;

  public LoginModule_ProvideViewModel$tv_androidtvStoreFactory(LoginModule module,
      Provider<LoginInteractor> interactorProvider, Provider<LoginRouter> routerProvider,
      Provider<LoginAnalyticsController> analyticsControllerProvider,
      Provider<LogoVisibilityController> logoVisibilityControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
    this.logoVisibilityControllerProvider = logoVisibilityControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<LoginViewModel> get() {
    return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider, logoVisibilityControllerProvider);
  }

  public static ViewModelProviderFactory<LoginViewModel> provideInstance(LoginModule module,
      Provider<LoginInteractor> interactorProvider, Provider<LoginRouter> routerProvider,
      Provider<LoginAnalyticsController> analyticsControllerProvider,
      Provider<LogoVisibilityController> logoVisibilityControllerProvider) {
    // Inputs are resolved in the order interactor, router, analytics controller, then logo
    // visibility controller. An exception from any of them stops the rest, and the module is never
    // reached.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get(), logoVisibilityControllerProvider.get());
  }

  public static LoginModule_ProvideViewModel$tv_androidtvStoreFactory create(LoginModule module,
      Provider<LoginInteractor> interactorProvider, Provider<LoginRouter> routerProvider,
      Provider<LoginAnalyticsController> analyticsControllerProvider,
      Provider<LogoVisibilityController> logoVisibilityControllerProvider) {
    return new LoginModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, analyticsControllerProvider, logoVisibilityControllerProvider);
  }

  /**
   * Direct entry for callers that already hold resolved collaborators. The module instance must be
   * non-null, because a method is invoked on it.
   */
  public static ViewModelProviderFactory<LoginViewModel> proxyProvideViewModel$tv_androidtvStore(
      LoginModule instance, LoginInteractor interactor, LoginRouter router,
      LoginAnalyticsController analyticsController,
      LogoVisibilityController logoVisibilityController) {
    // Rejects a null factory from the module with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController, logoVisibilityController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
