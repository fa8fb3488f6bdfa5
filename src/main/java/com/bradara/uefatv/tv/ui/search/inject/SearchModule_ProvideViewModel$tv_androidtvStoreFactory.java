/*
 * Produces a ViewModelProviderFactory for SearchViewModel from the search interactor, router and
 * analytics controller, using SearchModule. Each get() resolves the three providers in the order
 * interactor, router, analytics controller and passes them to the module's provideViewModel method
 * through the proxy. A null result becomes a NullPointerException. Nothing is cached here, so
 * every get() returns whatever the module hands back for that call.
 */
package com.bradara.uefatv.tv.ui.search.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.commonui.shared.ui.search.interactor.SearchInteractor;
import com.bradara.uefatv.tv.ui.search.analytics.SearchAnalyticsController;
import com.bradara.uefatv.tv.ui.search.router.SearchRouter;
import com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<SearchViewModel>> {
   private final SearchModule module;

   /**
    * The dependencies are held as Providers, so constructing this factory builds no interactor,
    * router or analytics controller. Each one is built only when get() resolves it.
    */
   private final Provider<SearchInteractor> interactorProvider;

   private final Provider<SearchRouter> routerProvider;

   private final Provider<SearchAnalyticsController> analyticsControllerProvider;

   public SearchModule_ProvideViewModel$tv_androidtvStoreFactory(SearchModule module,
       Provider<SearchInteractor> interactorProvider, Provider<SearchRouter> routerProvider,
       Provider<SearchAnalyticsController> analyticsControllerProvider) {
     this.module = module;
     this.interactorProvider = interactorProvider;
     this.routerProvider = routerProvider;
     this.analyticsControllerProvider = analyticsControllerProvider;
   }

   @Override
   public ViewModelProviderFactory<SearchViewModel> get() {
     // get() adds no state of its own. It runs the same static path a caller could run with the
     // same module and providers.
     return provideInstance(module, interactorProvider, routerProvider, analyticsControllerProvider);
   }

   public static ViewModelProviderFactory<SearchViewModel> provideInstance(SearchModule module,
       Provider<SearchInteractor> interactorProvider, Provider<SearchRouter> routerProvider,
       Provider<SearchAnalyticsController> analyticsControllerProvider) {
     // Arguments are resolved left to right, so if the router provider throws, the interactor has
     // already been obtained but the analytics controller has not.
     return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), analyticsControllerProvider.get());
   }

   public static SearchModule_ProvideViewModel$tv_androidtvStoreFactory create(SearchModule module,
       Provider<SearchInteractor> interactorProvider, Provider<SearchRouter> routerProvider,
       Provider<SearchAnalyticsController> analyticsControllerProvider) {
     return new SearchModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, analyticsControllerProvider);
   }

   public static ViewModelProviderFactory<SearchViewModel> proxyProvideViewModel$tv_androidtvStore(
       SearchModule instance, SearchInteractor interactor, SearchRouter router,
       SearchAnalyticsController analyticsController) {
     // Only the returned ViewModelProviderFactory is checked for null. A null interactor, router
     // or controller from the providers is passed to the module unchanged.
     return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
   }
}
