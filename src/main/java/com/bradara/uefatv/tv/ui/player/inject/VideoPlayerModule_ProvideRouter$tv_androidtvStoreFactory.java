/*
 * Supplies a VideoPlayerRouter by resolving a VideoPlayerFragment and an ErrorMapper and passing
 * both to VideoPlayerModule's router method. get() hands its fields to the static provideInstance,
 * which resolves the two providers and calls the static proxy, where a null router is rejected.
 * Nothing is cached, so every get() calls the module again.
 */
package com.bradara.uefatv.tv.ui.player.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.player.router.VideoPlayerRouter;
import com.bradara.uefatv.tv.ui.player.ui.VideoPlayerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<VideoPlayerRouter> {
  private final VideoPlayerModule module;

  /**
   * The router is built with whatever fragment this provider yields at the time get() runs, not a
   * fragment fixed at construction.
   */
  private final Provider<VideoPlayerFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public VideoPlayerModule_ProvideRouter$tv_androidtvStoreFactory(VideoPlayerModule module,
      Provider<VideoPlayerFragment> fragmentProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public VideoPlayerRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static VideoPlayerRouter provideInstance(VideoPlayerModule module,
      Provider<VideoPlayerFragment> fragmentProvider, Provider<ErrorMapper> errorMapperProvider) {
    // The fragment is resolved before the error mapper; if the fragment provider throws, the error
    // mapper is never asked for.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static VideoPlayerModule_ProvideRouter$tv_androidtvStoreFactory create(
      VideoPlayerModule module, Provider<VideoPlayerFragment> fragmentProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new VideoPlayerModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  public static VideoPlayerRouter proxyProvideRouter$tv_androidtvStore(VideoPlayerModule instance,
      VideoPlayerFragment fragment, ErrorMapper errorMapper) {
    // A null from the module method raises a NullPointerException with this message, so a router
    // is always non-null.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
