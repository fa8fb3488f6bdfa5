/*
 * Supplies a SplashAnalyticsController as a Dagger Factory. get() delegates to provideInstance,
 * which resolves the AnalyticsManager array and passes it to the SplashActivityModule provider
 * method through the proxy method. No instance is kept, so each get() resolves the array again and
 * builds a new controller.
 */
package com.bradara.uefatv.tv.ui.splash.inject;

import com.bradara.uefatv.commonui.shared.ui.splash.controller.SplashAnalyticsController;
import com.bradara.uefatv.logic.analytics.AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<SplashAnalyticsController> {
  private final SplashActivityModule module;

  /**
   * The array is reached through a Provider, so its contents are fixed when get() runs, not when
   * the factory is constructed.
   */
  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public SplashActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory(
      SplashActivityModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SplashAnalyticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static SplashAnalyticsController provideInstance(SplashActivityModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    // This is the only place where the array provider is read, and it is read once per controller
    // built.
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static SplashActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      SplashActivityModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new SplashActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static SplashAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      SplashActivityModule instance, AnalyticsManager[] analyticsManager) {
    // A null controller from the module makes checkNotNull throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
