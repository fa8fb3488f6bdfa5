/*
 * Supplies a SearchRouter that SearchModule builds from a SearchFragment and an ErrorMapper. On
 * every get() the factory resolves both providers, fragment first, hands them to the module
 * through the proxy, and raises a NullPointerException if the module returns null.
 */
package com.bradara.uefatv.tv.ui.search.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.search.router.SearchRouter;
import com.bradara.uefatv.tv.ui.search.ui.SearchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<SearchRouter> {
   private final SearchModule module;

   /**
    * Because the fragment comes through a Provider, the router receives whatever SearchFragment
    * the provider yields when get() runs, not one fixed when the factory was constructed.
    */
   private final Provider<SearchFragment> fragmentProvider;

   private final Provider<ErrorMapper> errorMapperProvider;

   public SearchModule_ProvideRouter$tv_androidtvStoreFactory(SearchModule module,
       Provider<SearchFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
     this.module = module;
     this.fragmentProvider = fragmentProvider;
     this.errorMapperProvider = errorMapperProvider;
   }

   @Override
   public SearchRouter get() {
     return provideInstance(module, fragmentProvider, errorMapperProvider);
   }

   public static SearchRouter provideInstance(SearchModule module,
       Provider<SearchFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
     // The fragment is resolved before the error mapper, so an exception from the fragment
     // provider skips the ErrorMapper lookup and the module call.
     return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
   }

   public static SearchModule_ProvideRouter$tv_androidtvStoreFactory create(SearchModule module,
       Provider<SearchFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
     return new SearchModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
   }

   public static SearchRouter proxyProvideRouter$tv_androidtvStore(SearchModule instance,
       SearchFragment fragment, ErrorMapper errorMapper) {
     // The null check covers only the returned router. The fragment and error mapper are passed
     // through unchecked.
     return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
   }
}
