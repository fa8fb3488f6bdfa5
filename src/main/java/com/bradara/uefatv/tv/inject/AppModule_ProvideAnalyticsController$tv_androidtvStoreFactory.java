/*
 * Supplies a BaseAnalyticsController to the dependency graph by delegating to AppModule's provide
 * method. get() resolves the AnalyticsManager array from its provider on each call and passes it
 * through provideInstance to the static proxy, which rejects a null result. This class keeps no
 * cached instance, so each get() calls the module method again.
 */
package com.bradara.uefatv.tv.inject;

import com.bradara.uefatv.commonui.base.BaseAnalyticsController;
import com.bradara.uefatv.logic.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<BaseAnalyticsController> {
  private final AppModule module;

  /**
   * Resolved lazily: the array is fetched only when get() runs, not at construction.
   */
  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public AppModule_ProvideAnalyticsController$tv_androidtvStoreFactory(AppModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseAnalyticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static BaseAnalyticsController provideInstance(AppModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static AppModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(AppModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new AppModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static BaseAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      AppModule instance, AnalyticsManager[] analyticsManagers) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManagers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
