/*
 * Builds a SectionAnalyticsController by passing an array of AnalyticsManager instances to
 * SectionModule's provider method. get() calls the static provideInstance, which resolves the
 * array on every call and forwards it to the proxy, so no controller is held between calls.
 */
package com.bradara.uefatv.tv.ui.section.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.section.analytics.SectionAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SectionModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<SectionAnalyticsController> {
   private final SectionModule module;

   /**
    * The array comes from the provider each time and reaches the module unchanged, without any
    * check on its size or contents.
    */
   private final Provider<AnalyticsManager[]> analyticsManagerProvider;

   public SectionModule_ProvideAnalyticsController$tv_androidtvStoreFactory(SectionModule module,
       Provider<AnalyticsManager[]> analyticsManagerProvider) {
     this.module = module;
     this.analyticsManagerProvider = analyticsManagerProvider;
   }

   @Override
   public SectionAnalyticsController get() {
     return provideInstance(module, analyticsManagerProvider);
   }

   public static SectionAnalyticsController provideInstance(SectionModule module,
       Provider<AnalyticsManager[]> analyticsManagerProvider) {
     // This static route lets a caller build a controller from a module and a Provider without
     // instantiating the factory.
     return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
   }

   public static SectionModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
       SectionModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
     return new SectionModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
   }

   public static SectionAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
       SectionModule instance, AnalyticsManager[] analyticsManager) {
     // A null return from the module method raises a NullPointerException with this message, so a
     // null controller never leaves this class.
     return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
   }
}
