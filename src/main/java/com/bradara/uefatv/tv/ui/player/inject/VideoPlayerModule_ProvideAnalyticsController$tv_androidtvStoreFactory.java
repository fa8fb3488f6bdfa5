/*
 * Supplies a VideoPlayerAnalyticsController by taking an array of AnalyticsManager from its
 * provider and passing it to VideoPlayerModule's analytics controller method. get() forwards to
 * the static provideInstance, which resolves the array and calls the static proxy, and the proxy
 * rejects a null result.
 */
package com.bradara.uefatv.tv.ui.player.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.player.analytics.VideoPlayerAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<VideoPlayerAnalyticsController> {
  /**
   * The module performs the construction; the factory only gathers the argument for it and calls
   * it again on each get().
   */
  private final VideoPlayerModule module;

  private final Provider<AnalyticsManager[]> analyticsManagersProvider;

  public VideoPlayerModule_ProvideAnalyticsController$tv_androidtvStoreFactory(
      VideoPlayerModule module,
      Provider<AnalyticsManager[]> analyticsManagersProvider) {
    this.module = module;
    this.analyticsManagersProvider = analyticsManagersProvider;
  }

  @Override
  public VideoPlayerAnalyticsController get() {
    return provideInstance(module, analyticsManagersProvider);
  }

  public static VideoPlayerAnalyticsController provideInstance(VideoPlayerModule module,
      Provider<AnalyticsManager[]> analyticsManagersProvider) {
    // The array provider is queried on every call, so whether the same array comes back depends on
    // that provider's own scoping.
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagersProvider.get());
  }

  public static VideoPlayerModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      VideoPlayerModule module, Provider<AnalyticsManager[]> analyticsManagersProvider) {
    return new VideoPlayerModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagersProvider);
  }

  public static VideoPlayerAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      VideoPlayerModule instance, AnalyticsManager[] analyticsManagers) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the module returns
    // null, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManagers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
