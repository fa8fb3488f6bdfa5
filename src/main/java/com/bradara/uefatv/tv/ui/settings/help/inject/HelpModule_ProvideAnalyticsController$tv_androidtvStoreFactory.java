/*
 * Supplies a HelpAnalyticsController by calling HelpModule's provide method with an array of
 * AnalyticsManager instances. Calls run in a chain: get() hands the stored module and provider to
 * static provideInstance, which resolves the array and passes it to the static proxy. The proxy
 * invokes the module and throws a NullPointerException with the given message if the module
 * returns null. create binds a module and provider into a new factory.
 */
package com.bradara.uefatv.tv.ui.settings.help.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.settings.help.analytics.HelpAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<HelpAnalyticsController> {
  private final HelpModule module;

  /**
   * Yields the whole AnalyticsManager array in one get() call; the array is passed to the module
   * unchecked, so an empty or null array reaches it as is.
   */
  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public HelpModule_ProvideAnalyticsController$tv_androidtvStoreFactory(HelpModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public HelpAnalyticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static HelpAnalyticsController provideInstance(HelpModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    // The array is resolved again on every call, so repeated get() calls see whatever the provider
    // returns at that moment.
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static HelpModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      HelpModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new HelpModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static HelpAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      HelpModule instance, AnalyticsManager[] analyticsManager) {
    // checkNotNull stops a null module result here instead of letting it reach callers of get().
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
