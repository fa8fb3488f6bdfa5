package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.manager.store.StorageManager;
import com.brilelix.uicvideoplayer.controller.VideoPlayerController;
import com.brilelix.uicvideoplayer.player.PlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a VideoPlayerController built from a PlayerFactory and a StorageManager.
 */
public final class VideoPlayerModule_ProvideVideoPlayerController$logic_releaseFactory implements Factory<VideoPlayerController> {
  private final VideoPlayerModule module;

  private final Provider<PlayerFactory> playerFactoryProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public VideoPlayerModule_ProvideVideoPlayerController$logic_releaseFactory(
      VideoPlayerModule module, Provider<PlayerFactory> playerFactoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.module = module;
    this.playerFactoryProvider = playerFactoryProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public VideoPlayerController get() {
    // Nothing is cached. Each call returns whatever the module method builds, so sharing one
    // controller depends on scoping applied outside this class.
    return provideInstance(module, playerFactoryProvider, storageManagerProvider);
  }

  public static VideoPlayerController provideInstance(VideoPlayerModule module,
      Provider<PlayerFactory> playerFactoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    // PlayerFactory is resolved before StorageManager. If the first lookup throws, the second does
    // not run.
    return proxyProvideVideoPlayerController$logic_release(module, playerFactoryProvider.get(), storageManagerProvider.get());
  }

  public static VideoPlayerModule_ProvideVideoPlayerController$logic_releaseFactory create(
      VideoPlayerModule module, Provider<PlayerFactory> playerFactoryProvider,
      Provider<StorageManager> storageManagerProvider) {
    return new VideoPlayerModule_ProvideVideoPlayerController$logic_releaseFactory(module, playerFactoryProvider, storageManagerProvider);
  }

  public static VideoPlayerController proxyProvideVideoPlayerController$logic_release(
      VideoPlayerModule instance, PlayerFactory playerFactory, StorageManager storageManager) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVideoPlayerController$tv_androidtvStore(playerFactory, storageManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
