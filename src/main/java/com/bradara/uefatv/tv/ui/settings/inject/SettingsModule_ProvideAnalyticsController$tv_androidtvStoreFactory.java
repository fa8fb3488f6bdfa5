/*
 * Supplies a SettingsAnalyticsController by calling SettingsModule's provide method with an array
 * of AnalyticsManager instances. get() passes the stored module and provider to static
 * provideInstance, which resolves the array and forwards it to the static proxy. The proxy calls
 * the module and throws a NullPointerException with the given message if the module returns null.
 * create binds a module and provider into a new factory.
 */
package com.bradara.uefatv.tv.ui.settings.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.settings.analytics.SettingsAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<SettingsAnalyticsController> {
  private final SettingsModule module;

  /**
   * The whole AnalyticsManager array arrives from one get(); its length and contents are not
   * checked before reaching the module.
   */
  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public SettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory(
      SettingsModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SettingsAnalyticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static SettingsAnalyticsController provideInstance(SettingsModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    // The array is re-resolved for every controller built, so each get() sees whatever the
    // provider currently returns.
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static SettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      SettingsModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new SettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static SettingsAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      SettingsModule instance, AnalyticsManager[] analyticsManager) {
    // checkNotNull throws on a null module result, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
