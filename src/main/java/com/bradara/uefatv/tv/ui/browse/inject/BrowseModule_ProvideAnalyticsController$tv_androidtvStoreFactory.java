/*
 * Supplies a BrowseAnalyticsController by resolving an AnalyticsManager array from its provider
 * and passing it to the module's provider method on every get(), with nothing cached in this
 * class. The static create, provideInstance and proxy methods let callers start at any step,
 * either with providers or with an array they have already resolved.
 */
package com.bradara.uefatv.tv.ui.browse.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.browse.analytics.BrowseAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<BrowseAnalyticsController> {
  private final BrowseModule module;

  /**
   * The array is read from this provider only inside provideInstance, so each get() asks the
   * provider again. Its length is not checked here, so an empty array reaches the module
   * unchanged.
   */
  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public BrowseModule_ProvideAnalyticsController$tv_androidtvStoreFactory(BrowseModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BrowseAnalyticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static BrowseAnalyticsController provideInstance(BrowseModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static BrowseModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      BrowseModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new BrowseModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static BrowseAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      BrowseModule instance, AnalyticsManager[] analyticsManager) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of handing null on.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
