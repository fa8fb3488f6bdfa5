/*
 * Builds the playlist analytics controller by fetching an array of analytics managers from its
 * provider and passing it to the module's provides method. get() and provideInstance() fetch from
 * the provider on every call, and the proxy method makes the module call and rejects a null
 * result.
 */
package com.bradara.uefatv.tv.ui.playlist.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.playlist.analytics.PlaylistAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<PlaylistAnalyticsController> {
  private final PlaylistModule module;

  /**
   * Supplies the whole manager array in one get() call, and this factory hands it on without
   * looking at its elements.
   */
  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public PlaylistModule_ProvideAnalyticsController$tv_androidtvStoreFactory(PlaylistModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PlaylistAnalyticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static PlaylistAnalyticsController provideInstance(PlaylistModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    // The array is fetched anew on every call, so this factory caches no controller.
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static PlaylistModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      PlaylistModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new PlaylistModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static PlaylistAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      PlaylistModule instance, AnalyticsManager[] analyticsManagers) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message, so null is never injected.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManagers), "Cannot return null from a non-@Nullable @Provides method");
  }
}
