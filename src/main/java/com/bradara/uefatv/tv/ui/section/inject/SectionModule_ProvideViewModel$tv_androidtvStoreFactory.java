/*
 * Produces a ViewModelProviderFactory for SectionViewModel from the section interactor, router and
 * analytics controller through SectionModule. Each get() resolves the three providers in the order
 * interactor, router, analytics controller and passes them to the module's provideViewModel method
 * via the proxy. A null result raises a NullPointerException. No result is kept, so every get()
 * returns whatever the module produces for that call.
 */
package com.bradara.uefatv.tv.ui.section.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.section.analytics.SectionAnalyticsController;
import com.bradara.uefatv.tv.ui.section.interactor.SectionInteractor;
import com.bradara.uefatv.tv.ui.section.router.SectionRouter;
import com.bradara.uefatv.tv.ui.section.viewmodel.SectionViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<SectionViewModel>> {
   private final SectionModule module;

   /**
    * Holding Providers rather than instances means no interactor, router or analytics controller
    * exists until get() resolves them.
    */
   private final Provider<SectionInteractor> interactorProvider;

   private final Provider<SectionRouter> routerProvider;

   private final Provider<SectionAnalyticsController> analyticsControllerProvider;

   public SectionModule_ProvideViewModel$tv_androidtvStoreFactory(SectionModule module,
       Provider<SectionInteractor> interactorProvider, Provider<SectionRouter> routerProvider,
       Provider<SectionAnalyticsController> analyticsControllerProvider) {
     this.module = module;
     this.interactorProvider = interactorProvider;
     this.routerProvider = routerProvider;
     this.analyticsControllerProvider = analyticsControllerProvider;
   }

   @Override
   public ViewModelProviderFactory<SectionViewModel> get() {
     // get() carries no state of its own beyond the stored providers and defers entirely to the
     // static path.
     return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider);
   }

   public static ViewModelProviderFactory<SectionViewModel> provideInstance(SectionModule module,
       Provider<SectionInteractor> interactorProvider, Provider<SectionRouter> routerProvider,
       Provider<SectionAnalyticsController> analyticsControllerProvider) {
     // Resolution runs left to right. A failure in the router provider leaves the interactor
     // already obtained and the analytics controller not yet requested.
     return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get());
   }

   public static SectionModule_ProvideViewModel$tv_androidtvStoreFactory create(
       SectionModule module, Provider<SectionInteractor> interactorProvider,
       Provider<SectionRouter> routerProvider,
       Provider<SectionAnalyticsController> analyticsControllerProvider) {
     return new SectionModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, analyticsControllerProvider);
   }

   public static ViewModelProviderFactory<SectionViewModel> proxyProvideViewModel$tv_androidtvStore(
       SectionModule instance, SectionInteractor interactor, SectionRouter router,
       SectionAnalyticsController analyticsController) {
     // Only the ViewModelProviderFactory returned by the module is null-checked. The three
     // dependencies are forwarded as received.
     return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
   }
}
