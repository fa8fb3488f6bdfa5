/*
 * Builds a VideoDetailsAnalyticsController for Dagger by resolving the AnalyticsManager array and
 * passing it to VideoDetailsModule's analytics method, with a null result rejected. Construction
 * and create() store the module and provider without resolving anything. Resolution happens on
 * each get(), and the static proxy method accepts an already resolved array.
 */
package com.bradara.uefatv.tv.ui.video.details.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.video.details.analytics.VideoDetailsAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailsModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<VideoDetailsAnalyticsController> {
  private final VideoDetailsModule module;

  /**
   * The whole array arrives as one value; its length and contents are set by whatever binds
   * AnalyticsManager[], and this class passes it on unchanged.
   */
  private final Provider<AnalyticsManager[]> analyticsManagersProvider;

  public VideoDetailsModule_ProvideAnalyticsController$tv_androidtvStoreFactory(
      VideoDetailsModule module,
      Provider<AnalyticsManager[]> analyticsManagersProvider) {
    this.module = module;
    this.analyticsManagersProvider = analyticsManagersProvider;
  }

  @Override
  public VideoDetailsAnalyticsController get() {
    return provideInstance(module, analyticsManagersProvider);
  }

  public static VideoDetailsAnalyticsController provideInstance(VideoDetailsModule module,
      Provider<AnalyticsManager[]> analyticsManagersProvider) {
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagersProvider.get());
  }

  public static VideoDetailsModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      VideoDetailsModule module,
      Provider<AnalyticsManager[]> analyticsManagersProvider) {
    return new VideoDetailsModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagersProvider);
  }

  public static VideoDetailsAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      VideoDetailsModule instance, AnalyticsManager[] analyticsManagers) {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManagers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
