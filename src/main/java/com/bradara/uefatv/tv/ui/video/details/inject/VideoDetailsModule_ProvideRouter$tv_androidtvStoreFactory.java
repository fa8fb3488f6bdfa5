/*
 * Produces a VideoDetailsRouter from the VideoDetailsFragment and an ErrorMapper. Each get()
 * resolves both through their providers and calls VideoDetailsModule's router method, refusing a
 * null result. The fragment comes through a provider, so the router gets whatever fragment that
 * provider returns at the moment get() runs, not at construction.
 */
package com.bradara.uefatv.tv.ui.video.details.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.tv.ui.video.details.router.VideoDetailsRouter;
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoDetailsModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<VideoDetailsRouter> {
  private final VideoDetailsModule module;

  /**
   * Because only the provider is held, creating this factory requires no fragment; the fragment is
   * first requested in get().
   */
  private final Provider<VideoDetailsFragment> fragmentProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public VideoDetailsModule_ProvideRouter$tv_androidtvStoreFactory(VideoDetailsModule module,
      Provider<VideoDetailsFragment> fragmentProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public VideoDetailsRouter get() {
    return provideInstance(module, fragmentProvider, errorMapperProvider);
  }

  public static VideoDetailsRouter provideInstance(VideoDetailsModule module,
      Provider<VideoDetailsFragment> fragmentProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    // The fragment is resolved first and then the error mapper, by Java's left-to-right argument
    // order.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), errorMapperProvider.get());
  }

  public static VideoDetailsModule_ProvideRouter$tv_androidtvStoreFactory create(
      VideoDetailsModule module, Provider<VideoDetailsFragment> fragmentProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    return new VideoDetailsModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, errorMapperProvider);
  }

  public static VideoDetailsRouter proxyProvideRouter$tv_androidtvStore(VideoDetailsModule instance,
      VideoDetailsFragment fragment, ErrorMapper errorMapper) {
    // A null router becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
