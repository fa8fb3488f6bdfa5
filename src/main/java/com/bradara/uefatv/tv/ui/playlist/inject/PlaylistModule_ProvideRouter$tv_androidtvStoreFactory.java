/*
 * Builds the playlist router by passing the playlist fragment, the playlist repository and an
 * error mapper to the module's provides method. Each get() call resolves all three providers and
 * calls the module again, and the proxy method makes sure the module did not return null. The
 * fragment comes from a provider, so whatever binding supplies it decides which fragment the
 * router receives.
 */
package com.bradara.uefatv.tv.ui.playlist.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;
import com.bradara.uefatv.logic.manager.playlist.PlaylistRepository;
import com.bradara.uefatv.tv.ui.playlist.router.PlaylistRouter;
import com.bradara.uefatv.tv.ui.playlist.ui.PlaylistFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaylistModule_ProvideRouter$tv_androidtvStoreFactory implements Factory<PlaylistRouter> {
  private final PlaylistModule module;

  /**
   * Resolved anew on each get(), so the router receives whatever fragment the binding supplies at
   * that moment rather than one captured when the factory was built.
   */
  private final Provider<PlaylistFragment> fragmentProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ErrorMapper> errorMapperProvider;

  public PlaylistModule_ProvideRouter$tv_androidtvStoreFactory(PlaylistModule module,
      Provider<PlaylistFragment> fragmentProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public PlaylistRouter get() {
    // Calls the static path with the stored module and providers, and caches nothing between
    // calls.
    return provideInstance(module, fragmentProvider, playlistRepositoryProvider, errorMapperProvider);
  }

  public static PlaylistRouter provideInstance(PlaylistModule module,
      Provider<PlaylistFragment> fragmentProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    // The arguments are evaluated left to right: fragment, then repository, then error mapper. An
    // exception from an earlier provider stops the later ones from running.
    return proxyProvideRouter$tv_androidtvStore(module, fragmentProvider.get(), playlistRepositoryProvider.get(), errorMapperProvider.get());
  }

  public static PlaylistModule_ProvideRouter$tv_androidtvStoreFactory create(PlaylistModule module,
      Provider<PlaylistFragment> fragmentProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ErrorMapper> errorMapperProvider) {
    // Only stores its arguments, so it is cheap to call while the graph is still being wired.
    return new PlaylistModule_ProvideRouter$tv_androidtvStoreFactory(module, fragmentProvider, playlistRepositoryProvider, errorMapperProvider);
  }

  public static PlaylistRouter proxyProvideRouter$tv_androidtvStore(PlaylistModule instance,
      PlaylistFragment fragment, PlaylistRepository playlistRepository,
      ErrorMapper errorMapper) {
    // A null router makes checkNotNull throw a NullPointerException with this message before
    // anything can receive it.
    return Preconditions.checkNotNull(instance.provideRouter$tv_androidtvStore(fragment, playlistRepository, errorMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
