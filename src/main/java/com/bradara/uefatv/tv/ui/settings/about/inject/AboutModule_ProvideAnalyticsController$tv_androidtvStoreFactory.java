/*
 * Supplies an AboutAnalyticsController by asking a provider for an array of AnalyticsManager
 * objects and passing that array to the AboutModule's provide method. get goes through the static
 * provideInstance, which resolves the array and calls the static proxy. The proxy performs the
 * call on the module and rejects a null result. create and the constructor only store the module
 * and the provider, so nothing is resolved until get runs.
 */
package com.bradara.uefatv.tv.ui.settings.about.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.settings.about.analytics.AboutAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<AboutAnalyticsController> {
  private final AboutModule module;

  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public AboutModule_ProvideAnalyticsController$tv_androidtvStoreFactory(AboutModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AboutAnalyticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static AboutAnalyticsController provideInstance(AboutModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static AboutModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      AboutModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new AboutModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static AboutAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      AboutModule instance, AnalyticsManager[] analyticsManager) {
    // Preconditions.checkNotNull throws NullPointerException with the quoted message if the module
    // returns null, so get never hands out a null controller.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
