/*
 * Creates the ViewModelProviderFactory for AboutViewModel, which is the type the About fragment's
 * injector receives. It combines three dependencies: an AboutInteractor, an AboutRouter and an
 * AboutAnalyticsController. get forwards its stored providers to provideInstance, which resolves
 * them in the order interactor, router, analytics controller and passes them to the static proxy.
 * The proxy calls the module's provide method and refuses a null factory. Every get resolves all
 * three providers again.
 */
package com.bradara.uefatv.tv.ui.settings.about.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.settings.about.analytics.AboutAnalyticsController;
import com.bradara.uefatv.tv.ui.settings.about.interactor.AboutInteractor;
import com.bradara.uefatv.tv.ui.settings.about.router.AboutRouter;
import com.bradara.uefatv.tv.ui.settings.about.viewmodel.AboutViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<AboutViewModel>> {
  private final AboutModule module;

  private final Provider<AboutInteractor> interactorProvider;

  private final Provider<AboutRouter> routerProvider;

  private final Provider<AboutAnalyticsController> aboutAnalyticsControllerProvider;

  /**
   * Stores the four references without calling any provider, so resolution waits until get.
   */
  public AboutModule_ProvideViewModel$tv_androidtvStoreFactory(AboutModule module,
      Provider<AboutInteractor> interactorProvider, Provider<AboutRouter> routerProvider,
      Provider<AboutAnalyticsController> aboutAnalyticsControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.aboutAnalyticsControllerProvider = aboutAnalyticsControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<AboutViewModel> get() {
    return provideInstance(module, interactorProvider, routerProvider, aboutAnalyticsControllerProvider);
  }

  public static ViewModelProviderFactory<AboutViewModel> provideInstance(AboutModule module,
      Provider<AboutInteractor> interactorProvider, Provider<AboutRouter> routerProvider,
      Provider<AboutAnalyticsController> aboutAnalyticsControllerProvider) {
    // Left-to-right argument evaluation fixes the order: interactor, then router, then analytics
    // controller. A provider that throws stops the later ones from running, and no factory is
    // built.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), aboutAnalyticsControllerProvider.get());
  }

  /**
   * Same effect as calling the constructor directly.
   */
  public static AboutModule_ProvideViewModel$tv_androidtvStoreFactory create(AboutModule module,
      Provider<AboutInteractor> interactorProvider, Provider<AboutRouter> routerProvider,
      Provider<AboutAnalyticsController> aboutAnalyticsControllerProvider) {
    return new AboutModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, aboutAnalyticsControllerProvider);
  }

  public static ViewModelProviderFactory<AboutViewModel> proxyProvideViewModel$tv_androidtvStore(
      AboutModule instance, AboutInteractor interactor, AboutRouter router,
      AboutAnalyticsController aboutAnalyticsController) {
    // A null from the module throws NullPointerException with this message, so any
    // ViewModelProviderFactory returned from here is non-null. The three arguments themselves are
    // passed to the module without checks.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, aboutAnalyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
