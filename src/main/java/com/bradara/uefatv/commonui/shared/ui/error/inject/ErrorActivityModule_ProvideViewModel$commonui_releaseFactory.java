package com.bradara.uefatv.commonui.shared.ui.error.inject;

import com.bradara.uefatv.commonui.base.BaseAnalyticsController;
import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.commonui.shared.ui.error.interactor.ErrorScreenInteractor;
import com.bradara.uefatv.commonui.shared.ui.error.router.ErrorScreenRouter;
import com.bradara.uefatv.commonui.shared.ui.error.viewmodel.ErrorScreenViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorActivityModule_ProvideViewModel$commonui_releaseFactory implements Factory<ViewModelProviderFactory<ErrorScreenViewModel>> {
  private final ErrorActivityModule module;

  private final Provider<ErrorScreenInteractor> interactorProvider;

  private final Provider<ErrorScreenRouter> routerProvider;

  private final Provider<BaseAnalyticsController> analyticsControllerProvider;

  public ErrorActivityModule_ProvideViewModel$commonui_releaseFactory(ErrorActivityModule module,
      Provider<ErrorScreenInteractor> interactorProvider,
      Provider<ErrorScreenRouter> routerProvider,
      Provider<BaseAnalyticsController> analyticsControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.analyticsControllerProvider = analyticsControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<ErrorScreenViewModel> get() {
    // All three dependencies are resolved anew on each call; any reuse comes only from the
    // providers' own scoping.
    return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<ErrorScreenViewModel> provideInstance(
      ErrorActivityModule module, Provider<ErrorScreenInteractor> interactorProvider,
      Provider<ErrorScreenRouter> routerProvider,
      Provider<BaseAnalyticsController> analyticsControllerProvider) {
    // Dependencies are fetched in argument order: interactor, then router, then analytics
    // controller. If one provider throws, the later ones are never asked.
    return proxyProvideViewModel$commonui_release(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get());
  }

  public static ErrorActivityModule_ProvideViewModel$commonui_releaseFactory create(
      ErrorActivityModule module, Provider<ErrorScreenInteractor> interactorProvider,
      Provider<ErrorScreenRouter> routerProvider,
      Provider<BaseAnalyticsController> analyticsControllerProvider) {
    return new ErrorActivityModule_ProvideViewModel$commonui_releaseFactory(module, interactorProvider, routerProvider, analyticsControllerProvider);
  }

  public static ViewModelProviderFactory<ErrorScreenViewModel> proxyProvideViewModel$commonui_release(
      ErrorActivityModule instance, ErrorScreenInteractor interactor,
      ErrorScreenRouter router, BaseAnalyticsController analyticsController) {
    // A null from the module becomes a NullPointerException here, so a null factory never reaches
    // the activity that receives it.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
