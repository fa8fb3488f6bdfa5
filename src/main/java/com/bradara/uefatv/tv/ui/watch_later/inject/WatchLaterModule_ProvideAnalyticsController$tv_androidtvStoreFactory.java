/*
 * Supplies a WatchLaterAnalyticsController to Dagger by taking an array of AnalyticsManager from
 * its provider and passing it to the module's provide method. get delegates to the static
 * provideInstance, which resolves the provider and hands the array to the proxy method. The proxy
 * rejects a null result. The constructor and create only store references, so no dependency is
 * resolved until get runs.
 */
package com.bradara.uefatv.tv.ui.watch_later.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.watch_later.analytics.WatchLaterAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WatchLaterModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<WatchLaterAnalyticsController> {
  private final WatchLaterModule module;

  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public WatchLaterModule_ProvideAnalyticsController$tv_androidtvStoreFactory(
      WatchLaterModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WatchLaterAnalyticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static WatchLaterAnalyticsController provideInstance(WatchLaterModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    // The array is fetched from the provider anew on every call, so each get produces one provider
    // lookup and one module call.
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static WatchLaterModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      WatchLaterModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new WatchLaterModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static WatchLaterAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      WatchLaterModule instance, AnalyticsManager[] analyticsManagerArray) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than letting null enter the object graph.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManagerArray), "Cannot return null from a non-@Nullable @Provides method");
  }
}
