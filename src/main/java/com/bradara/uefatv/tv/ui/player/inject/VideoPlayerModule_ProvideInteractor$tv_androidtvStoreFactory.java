/*
 * Supplies the player screen's VideoPlayerInteractor by resolving six collaborators from their
 * providers and passing them to VideoPlayerModule's interactor method. Control runs from get() to
 * the static provideInstance, which resolves every provider, and then to the static proxy, which
 * calls the module and checks the result. The static pair lets other code build an interactor
 * either from providers or from instances it already holds. Only the module and the providers are
 * stored, so each get() resolves the dependencies again and calls the module method again.
 */
package com.bradara.uefatv.tv.ui.player.inject;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.logic.manager.playback.EndCardManager;
import com.bradara.uefatv.logic.manager.playback.ResumeManager;
import com.bradara.uefatv.tv.ui.player.interactor.VideoPlayerInteractor;
import com.brilelix.uicvideoplayer.controller.VideoPlayerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<VideoPlayerInteractor> {
  /**
   * The module holds the construction logic; this factory only collects the arguments it needs.
   */
  private final VideoPlayerModule module;

  private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

  private final Provider<VideoPlayerController> videoPlayerControllerProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<ResumeManager> resumeManagerProvider;

  private final Provider<EndCardManager> endCardManagerProvider;

  /**
   * The providers are only stored here and not called, so no dependency is resolved until get()
   * runs.
   */
  public VideoPlayerModule_ProvideInteractor$tv_androidtvStoreFactory(VideoPlayerModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<VideoPlayerController> videoPlayerControllerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider,
      Provider<EndCardManager> endCardManagerProvider) {
    this.module = module;
    this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
    this.videoPlayerControllerProvider = videoPlayerControllerProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.resumeManagerProvider = resumeManagerProvider;
    this.endCardManagerProvider = endCardManagerProvider;
  }

  @Override
  public VideoPlayerInteractor get() {
    // All state goes to the static method, so calling get() and calling provideInstance with the
    // same fields give the same path.
    return provideInstance(module, metadataDataRepositoryProvider, videoPlayerControllerProvider, authDataRepositoryProvider, middlewareRepositoryProvider, resumeManagerProvider, endCardManagerProvider);
  }

  public static VideoPlayerInteractor provideInstance(VideoPlayerModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<VideoPlayerController> videoPlayerControllerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider,
      Provider<EndCardManager> endCardManagerProvider) {
    // The providers are resolved left to right in the module method's parameter order: metadata
    // repository, player controller, auth repository, middleware repository, resume manager, end
    // card manager. If any provider throws, the later providers are not queried and the module
    // method is never called.
    return proxyProvideInteractor$tv_androidtvStore(module, metadataDataRepositoryProvider.get(), videoPlayerControllerProvider.get(), authDataRepositoryProvider.get(), middlewareRepositoryProvider.get(), resumeManagerProvider.get(), endCardManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same module and six providers in the same
   * order.
   */
  public static VideoPlayerModule_ProvideInteractor$tv_androidtvStoreFactory create(
      VideoPlayerModule module,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<VideoPlayerController> videoPlayerControllerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider,
      Provider<EndCardManager> endCardManagerProvider) {
    return new VideoPlayerModule_ProvideInteractor$tv_androidtvStoreFactory(module, metadataDataRepositoryProvider, videoPlayerControllerProvider, authDataRepositoryProvider, middlewareRepositoryProvider, resumeManagerProvider, endCardManagerProvider);
  }

  /**
   * Takes already resolved instances, so code that holds them can build the interactor without
   * going through providers.
   */
  public static VideoPlayerInteractor proxyProvideInteractor$tv_androidtvStore(
      VideoPlayerModule instance, MetadataDataRepository metadataDataRepository,
      VideoPlayerController videoPlayerController, AuthDataRepository authDataRepository,
      MiddlewareRepository middlewareRepository, ResumeManager resumeManager,
      EndCardManager endCardManager) {
    // A null interactor from the module fails here with a NullPointerException carrying this
    // message, rather than later inside a caller.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(metadataDataRepository, videoPlayerController, authDataRepository, middlewareRepository, resumeManager, endCardManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
