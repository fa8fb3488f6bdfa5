/*
 * Supplies a PoliciesAnalyticsController as a Dagger Factory. get() passes the stored module and
 * array provider to provideInstance, which resolves the AnalyticsManager array and hands it to the
 * module's provider method through proxyProvideAnalyticsController. The result is not cached, so
 * every get() resolves the array again and builds a new controller.
 */
package com.bradara.uefatv.tv.ui.settings.policies.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.settings.policies.analytics.PoliciesAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoliciesModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<PoliciesAnalyticsController> {
  private final PoliciesModule module;

  /**
   * A Provider is kept instead of the array itself, so the array is resolved only when a
   * controller is requested, not when the factory is created.
   */
  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public PoliciesModule_ProvideAnalyticsController$tv_androidtvStoreFactory(PoliciesModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PoliciesAnalyticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static PoliciesAnalyticsController provideInstance(PoliciesModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    // The static form lets callers build a controller from any module and provider pair without
    // creating a factory instance.
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static PoliciesModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      PoliciesModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new PoliciesModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static PoliciesAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      PoliciesModule instance, AnalyticsManager[] analyticsManager) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
