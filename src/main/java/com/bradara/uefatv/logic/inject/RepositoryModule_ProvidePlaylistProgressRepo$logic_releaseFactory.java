package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.logic.manager.playlist.PlaylistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a PlaylistRepository through the module's providePlaylistProgressRepo$logic_release
 * method. The three inputs are held as providers and resolved only when get() runs.
 */
public final class RepositoryModule_ProvidePlaylistProgressRepo$logic_releaseFactory implements Factory<PlaylistRepository> {
  private final RepositoryModule module;

  private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<ConfigDataRepository> configRepoProvider;

  public RepositoryModule_ProvidePlaylistProgressRepo$logic_releaseFactory(
      RepositoryModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<ConfigDataRepository> configRepoProvider) {
    this.module = module;
    this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.configRepoProvider = configRepoProvider;
  }

  @Override
  public PlaylistRepository get() {
    return provideInstance(module, metadataDataRepositoryProvider, middlewareRepositoryProvider, configRepoProvider);
  }

  public static PlaylistRepository provideInstance(RepositoryModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<ConfigDataRepository> configRepoProvider) {
    // Lookups run metadata, middleware, then config. Each get() repeats all three and calls the
    // module method again, so nothing is reused between calls.
    return proxyProvidePlaylistProgressRepo$logic_release(module, metadataDataRepositoryProvider.get(), middlewareRepositoryProvider.get(), configRepoProvider.get());
  }

  public static RepositoryModule_ProvidePlaylistProgressRepo$logic_releaseFactory create(
      RepositoryModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<ConfigDataRepository> configRepoProvider) {
    return new RepositoryModule_ProvidePlaylistProgressRepo$logic_releaseFactory(module, metadataDataRepositoryProvider, middlewareRepositoryProvider, configRepoProvider);
  }

  /**
   * Arguments bind by position. The three parameter types are distinct, so reordering them fails
   * to compile instead of passing the wrong object.
   */
  public static PlaylistRepository proxyProvidePlaylistProgressRepo$logic_release(
      RepositoryModule instance, MetadataDataRepository metadataDataRepository,
      MiddlewareRepository middlewareRepository, ConfigDataRepository configDataRepository) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePlaylistProgressRepo$tv_androidtvStore(metadataDataRepository, middlewareRepository, configDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
