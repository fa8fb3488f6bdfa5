/*
 * Supplies an EndCardInteractor to Dagger, built from six collaborators: the metadata, middleware,
 * playlist and config repositories plus the end-card and resume managers. The constructor only
 * stores the module and one Provider per collaborator. get() forwards them to provideInstance,
 * which resolves each provider once and passes the results to the proxy. The proxy calls
 * EndCardModule.provideInteractor$tv_androidtvStore and rejects a null interactor. create and the
 * static methods let the same construction run with or without an instance of this factory.
 */
package com.bradara.uefatv.tv.ui.video.endcard.inject;

import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.logic.manager.playback.EndCardManager;
import com.bradara.uefatv.logic.manager.playback.ResumeManager;
import com.bradara.uefatv.logic.manager.playlist.PlaylistRepository;
import com.bradara.uefatv.tv.ui.video.endcard.interactor.EndCardInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndCardModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<EndCardInteractor> {
  private final EndCardModule module;

  private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<PlaylistRepository> playlistRepositoryProvider;

  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  private final Provider<EndCardManager> endCardManagerProvider;

  private final Provider<ResumeManager> resumeManagerProvider;

  /**
   * No provider is called here, so none of the repositories or managers is built until the first
   * get().
   */
  public EndCardModule_ProvideInteractor$tv_androidtvStoreFactory(EndCardModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<EndCardManager> endCardManagerProvider,
      Provider<ResumeManager> resumeManagerProvider) {
    this.module = module;
    this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
    this.endCardManagerProvider = endCardManagerProvider;
    this.resumeManagerProvider = resumeManagerProvider;
  }

  @Override
  public EndCardInteractor get() {
    // Every get() resolves all six providers again and asks the module for an interactor, so any
    // sharing of instances comes from the providers' scopes or the module, not from this class.
    return provideInstance(module, metadataDataRepositoryProvider, middlewareRepositoryProvider, playlistRepositoryProvider, configDataRepositoryProvider, endCardManagerProvider, resumeManagerProvider);
  }

  public static EndCardInteractor provideInstance(EndCardModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<EndCardManager> endCardManagerProvider,
      Provider<ResumeManager> resumeManagerProvider) {
    // The providers are resolved left to right in the same order as the module method's
    // parameters. If one get() throws, the providers after it are not called and no interactor is
    // built.
    return proxyProvideInteractor$tv_androidtvStore(module, metadataDataRepositoryProvider.get(), middlewareRepositoryProvider.get(), playlistRepositoryProvider.get(), configDataRepositoryProvider.get(), endCardManagerProvider.get(), resumeManagerProvider.get());
  }

  public static EndCardModule_ProvideInteractor$tv_androidtvStoreFactory create(EndCardModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<PlaylistRepository> playlistRepositoryProvider,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<EndCardManager> endCardManagerProvider,
      Provider<ResumeManager> resumeManagerProvider) {
    // Wraps the arguments in a new factory without resolving anything, so it is cheap to call
    // while the graph is being assembled.
    return new EndCardModule_ProvideInteractor$tv_androidtvStoreFactory(module, metadataDataRepositoryProvider, middlewareRepositoryProvider, playlistRepositoryProvider, configDataRepositoryProvider, endCardManagerProvider, resumeManagerProvider);
  }

  public static EndCardInteractor proxyProvideInteractor$tv_androidtvStore(EndCardModule instance,
      MetadataDataRepository metadataDataRepository,
      MiddlewareRepository middlewareRepository, PlaylistRepository playlistRepository,
      ConfigDataRepository configRepository, EndCardManager endCardManager,
      ResumeManager resumeManager) {
    // The config repository arrives here as configRepository. checkNotNull throws a
    // NullPointerException with the given message if the module returns null.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(metadataDataRepository, middlewareRepository, playlistRepository, configRepository, endCardManager, resumeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
