package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.asyncjob.jobs.CompetitionsLoaderAsyncJob;
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the CompetitionsLoaderAsyncJob, built by the module from the MiddlewareRepository.
 * Nothing is kept between calls, so each get asks for the repository and builds a new job.
 */
public final class AsyncJobModule_ProvideCompetitionsLoadAsyncJob$logic_releaseFactory
    implements Factory<CompetitionsLoaderAsyncJob> {
  private final AsyncJobModule module;

  private final Provider<MiddlewareRepository> middlewareRepositoryProvider;

  public AsyncJobModule_ProvideCompetitionsLoadAsyncJob$logic_releaseFactory(
      AsyncJobModule module, Provider<MiddlewareRepository> middlewareRepositoryProvider) {
    this.module = module;
    this.middlewareRepositoryProvider = middlewareRepositoryProvider;
  }

  @Override
  public CompetitionsLoaderAsyncJob get() {
    return provideInstance(module, middlewareRepositoryProvider);
  }

  public static CompetitionsLoaderAsyncJob provideInstance(
      AsyncJobModule module, Provider<MiddlewareRepository> middlewareRepositoryProvider) {
    return proxyProvideCompetitionsLoadAsyncJob$logic_release(
        module, middlewareRepositoryProvider.get());
  }

  public static AsyncJobModule_ProvideCompetitionsLoadAsyncJob$logic_releaseFactory create(
      AsyncJobModule module, Provider<MiddlewareRepository> middlewareRepositoryProvider) {
    return new AsyncJobModule_ProvideCompetitionsLoadAsyncJob$logic_releaseFactory(
        module, middlewareRepositoryProvider);
  }

  /**
   * A null job from the module method throws NullPointerException with the message below, so
   * callers always receive a job.
   */
  public static CompetitionsLoaderAsyncJob proxyProvideCompetitionsLoadAsyncJob$logic_release(
      AsyncJobModule instance, MiddlewareRepository middlewareRepository) {
    return Preconditions.checkNotNull(
        instance.provideCompetitionsLoadAsyncJob$tv_androidtvStore(middlewareRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
