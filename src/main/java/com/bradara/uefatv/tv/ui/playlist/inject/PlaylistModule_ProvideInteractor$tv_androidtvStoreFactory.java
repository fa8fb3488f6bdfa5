/*
 * Builds the playlist interactor from five dependencies: metadata and auth repositories, a
 * playlist repository, an end-card manager and a resume manager. Each is held as a Provider and
 * resolved only when get() runs, not when the factory is built. provideInstance resolves all five,
 * then the proxy method passes them to the module and rejects a null result. create() and the
 * constructor only store the module and providers, so building the factory has no side effects.
 */
package com.bradara.uefatv.tv.ui.playlist.inject;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.manager.playback.EndCardManager;
import com.bradara.uefatv.logic.manager.playback.ResumeManager;
import com.bradara.uefatv.logic.manager.playlist.PlaylistRepository;
import com.bradara.uefatv.tv.ui.playlist.interactor.PlaylistInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no state beyond the module and providers, so every get() call asks the module for a new
 * result.
 */
public final class PlaylistModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<PlaylistInteractor> {
  private final PlaylistModule module;

  private final Provider<MetadataDataRepository> metadataRepoProvider;

  /**
   * Typed as PlaylistRepository even though the field is named for playlist progress, and it feeds
   * the module's second interactor argument.
   */
  private final Provider<PlaylistRepository> playlistProgressRepositoryProvider;

  private final Provider<EndCardManager> endCardManagerProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<ResumeManager> resumeManagerProvider;

  public PlaylistModule_ProvideInteractor$tv_androidtvStoreFactory(PlaylistModule module,
      Provider<MetadataDataRepository> metadataRepoProvider,
      Provider<PlaylistRepository> playlistProgressRepositoryProvider,
      Provider<EndCardManager> endCardManagerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider) {
    this.module = module;
    this.metadataRepoProvider = metadataRepoProvider;
    this.playlistProgressRepositoryProvider = playlistProgressRepositoryProvider;
    this.endCardManagerProvider = endCardManagerProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.resumeManagerProvider = resumeManagerProvider;
  }

  @Override
  public PlaylistInteractor get() {
    // Delegates to the static path so that code holding resolved providers can share the same
    // construction logic.
    return provideInstance(module, metadataRepoProvider, playlistProgressRepositoryProvider, endCardManagerProvider, authDataRepositoryProvider, resumeManagerProvider);
  }

  public static PlaylistInteractor provideInstance(PlaylistModule module,
      Provider<MetadataDataRepository> metadataRepoProvider,
      Provider<PlaylistRepository> playlistProgressRepositoryProvider,
      Provider<EndCardManager> endCardManagerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider) {
    // Java evaluates arguments left to right, so the providers run in parameter order, from
    // metadata to resume. If one throws, the later providers are not called and the module method
    // never runs.
    return proxyProvideInteractor$tv_androidtvStore(module, metadataRepoProvider.get(), playlistProgressRepositoryProvider.get(), endCardManagerProvider.get(), authDataRepositoryProvider.get(), resumeManagerProvider.get());
  }

  /**
   * Static factory that is the same as the constructor. Passing the providers in the wrong order
   * would not compile, because each has a distinct type parameter.
   */
  public static PlaylistModule_ProvideInteractor$tv_androidtvStoreFactory create(
      PlaylistModule module, Provider<MetadataDataRepository> metadataRepoProvider,
      Provider<PlaylistRepository> playlistProgressRepositoryProvider,
      Provider<EndCardManager> endCardManagerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider) {
    return new PlaylistModule_ProvideInteractor$tv_androidtvStoreFactory(module, metadataRepoProvider, playlistProgressRepositoryProvider, endCardManagerProvider, authDataRepositoryProvider, resumeManagerProvider);
  }

  /**
   * Takes resolved instances rather than providers, so it can be called once the dependencies are
   * already in hand.
   */
  public static PlaylistInteractor proxyProvideInteractor$tv_androidtvStore(PlaylistModule instance,
      MetadataDataRepository metadataRepo,
      PlaylistRepository playlistProgressRepository, EndCardManager endCardManager,
      AuthDataRepository authDataRepository, ResumeManager resumeManager) {
    // A null from the module throws a NullPointerException with this message and is never passed
    // on.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(metadataRepo, playlistProgressRepository, endCardManager, authDataRepository, resumeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
