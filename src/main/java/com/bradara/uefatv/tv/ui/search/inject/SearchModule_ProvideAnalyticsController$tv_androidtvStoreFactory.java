/*
 * Builds a SearchAnalyticsController by handing an array of AnalyticsManager instances to
 * SearchModule's provider method. get() forwards to the static provideInstance, which resolves the
 * array from its Provider on every call and passes it to the proxy, so this class keeps no
 * instance between calls.
 */
package com.bradara.uefatv.tv.ui.search.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.search.analytics.SearchAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<SearchAnalyticsController> {
   private final SearchModule module;

   /**
    * The array is resolved anew on each get() and handed over exactly as received, with no check
    * on its length or its elements.
    */
   private final Provider<AnalyticsManager[]> analyticsManagerProvider;

   public SearchModule_ProvideAnalyticsController$tv_androidtvStoreFactory(SearchModule module,
       Provider<AnalyticsManager[]> analyticsManagerProvider) {
     this.module = module;
     this.analyticsManagerProvider = analyticsManagerProvider;
   }

   @Override
   public SearchAnalyticsController get() {
     return provideInstance(module, analyticsManagerProvider);
   }

   public static SearchAnalyticsController provideInstance(SearchModule module,
       Provider<AnalyticsManager[]> analyticsManagerProvider) {
     // The static form lets other code build a controller straight from a module and a Provider
     // without first creating this factory.
     return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
   }

   public static SearchModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
       SearchModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
     return new SearchModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
   }

   public static SearchAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
       SearchModule instance, AnalyticsManager[] analyticsManager) {
     // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
     // with this message, so get() never returns null.
     return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
   }
}
