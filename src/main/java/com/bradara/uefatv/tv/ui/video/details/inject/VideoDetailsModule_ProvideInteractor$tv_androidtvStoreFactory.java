/*
 * Supplies a VideoDetailsInteractor built from the auth, metadata and middleware repositories plus
 * a ResumeManager and an EndCardManager. The five providers are stored at construction. Each get()
 * resolves them in that order through provideInstance() and hands the results to
 * VideoDetailsModule's interactor method via the proxy method, which turns a null result into an
 * exception. No instance is kept, so whether callers share one interactor depends on the module
 * method and on any scoping in the providers supplied.
 */
package com.bradara.uefatv.tv.ui.video.details.inject;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;
import com.bradara.uefatv.logic.manager.playback.EndCardManager;
import com.bradara.uefatv.logic.manager.playback.ResumeManager;
import com.bradara.uefatv.tv.ui.video.details.interactor.VideoDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike the Upcoming interactor factory, this one takes no config repository and adds the two
 * playback managers.
 */
public final class VideoDetailsModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<VideoDetailsInteractor> {
  private final VideoDetailsModule module;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  private final Provider<ResumeManager> resumeManagerProvider;

  private final Provider<EndCardManager> endCardManagerProvider;

  /**
   * The constructor does no checks, so a null provider only surfaces as a NullPointerException
   * when get() first calls it.
   */
  public VideoDetailsModule_ProvideInteractor$tv_androidtvStoreFactory(VideoDetailsModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider,
      Provider<EndCardManager> endCardManagerProvider) {
    this.module = module;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
    this.resumeManagerProvider = resumeManagerProvider;
    this.endCardManagerProvider = endCardManagerProvider;
  }

  @Override
  public VideoDetailsInteractor get() {
    return provideInstance(module, authDataRepositoryProvider, metadataDataRepositoryProvider, middlewareRepositoryProvider, resumeManagerProvider, endCardManagerProvider);
  }

  public static VideoDetailsInteractor provideInstance(VideoDetailsModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider,
      Provider<EndCardManager> endCardManagerProvider) {
    // Arguments are evaluated left to right, so the auth repository is resolved first and the
    // EndCardManager last; an exception from any provider leaves the later ones unrequested and
    // the module method uncalled.
    return proxyProvideInteractor$tv_androidtvStore(module, authDataRepositoryProvider.get(), metadataDataRepositoryProvider.get(), middlewareRepositoryProvider.get(), resumeManagerProvider.get(), endCardManagerProvider.get());
  }

  public static VideoDetailsModule_ProvideInteractor$tv_androidtvStoreFactory create(
      VideoDetailsModule module, Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<MiddlewareRepository> middlewareRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider,
      Provider<EndCardManager> endCardManagerProvider) {
    // Gives the same result as calling the constructor, with no extra checks.
    return new VideoDetailsModule_ProvideInteractor$tv_androidtvStoreFactory(module, authDataRepositoryProvider, metadataDataRepositoryProvider, middlewareRepositoryProvider, resumeManagerProvider, endCardManagerProvider);
  }

  public static VideoDetailsInteractor proxyProvideInteractor$tv_androidtvStore(
      VideoDetailsModule instance, AuthDataRepository authDataRepository,
      MetadataDataRepository metadataDataRepository, MiddlewareRepository middlewareRepository,
      ResumeManager resumeManager, EndCardManager endCardManager) {
    // The proxy can also be called directly with resolved dependencies; a null interactor throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(authDataRepository, metadataDataRepository, middlewareRepository, resumeManager, endCardManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
