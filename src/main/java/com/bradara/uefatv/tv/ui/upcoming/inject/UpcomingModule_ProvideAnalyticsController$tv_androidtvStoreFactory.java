/*
 * Builds an UpcomingAnalyticsController on demand for Dagger. get() and the static
 * provideInstance() resolve the AnalyticsManager array from its provider, then
 * proxyProvideAnalyticsController$tv_androidtvStore passes that array to UpcomingModule's provider
 * method and rejects a null result. create() and the constructor only store the module and
 * provider, so no dependency is resolved until get() is called.
 */
package com.bradara.uefatv.tv.ui.upcoming.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.upcoming.analytics.UpcomingAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Nothing is cached here: every get() asks the provider for the array again and calls the module
 * method again.
 */
public final class UpcomingModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<UpcomingAnalyticsController> {
  private final UpcomingModule module;

  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public UpcomingModule_ProvideAnalyticsController$tv_androidtvStoreFactory(UpcomingModule module,
                                                                            Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UpcomingAnalyticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static UpcomingAnalyticsController provideInstance(UpcomingModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static UpcomingModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      UpcomingModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new UpcomingModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static UpcomingAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      UpcomingModule instance, AnalyticsManager[] analyticsManagers) {
    // A null from the module raises a NullPointerException carrying this message instead of being
    // handed on.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManagers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
