/*
 * Builds an EndCardAnalyticsController for Dagger from an array of AnalyticsManager objects. get()
 * hands the stored module and provider to the static provideInstance, which resolves the array and
 * passes it to the static proxy. The proxy calls
 * EndCardModule.provideAnalyticsController$tv_androidtvStore and rejects a null result, so the
 * three methods form one chain from provider to module call.
 */
package com.bradara.uefatv.tv.ui.video.endcard.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.video.endcard.analytics.EndCardAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndCardModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<EndCardAnalyticsController> {
  private final EndCardModule module;

  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public EndCardModule_ProvideAnalyticsController$tv_androidtvStoreFactory(EndCardModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EndCardAnalyticsController get() {
    // Nothing is cached here: each get() resolves the array anew and asks the module for a
    // controller again.
    return provideInstance(module, analyticsManagerProvider);
  }

  public static EndCardAnalyticsController provideInstance(EndCardModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static EndCardModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      EndCardModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new EndCardModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static EndCardAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      EndCardModule instance, AnalyticsManager[] analyticsManagers) {
    // checkNotNull throws a NullPointerException with this message when the module method returns
    // null, so no null controller enters the graph.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManagers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
