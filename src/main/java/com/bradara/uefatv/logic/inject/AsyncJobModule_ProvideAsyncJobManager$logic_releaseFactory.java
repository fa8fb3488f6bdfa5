package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.asyncjob.AsyncJobManager;
import com.bradara.uefatv.logic.asyncjob.jobs.AuthLoaderAsyncJob;
import com.bradara.uefatv.logic.asyncjob.jobs.CompetitionsLoaderAsyncJob;
import com.bradara.uefatv.logic.asyncjob.jobs.ConfigLoaderAsyncJob;
import com.bradara.uefatv.logic.asyncjob.jobs.GigyaInitJob;
import com.bradara.uefatv.logic.asyncjob.jobs.HomeLoaderAsyncJob;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Assembles the AsyncJobManager from five jobs. Each get builds a new manager and asks every job
 * provider again, so whether jobs are shared between managers depends only on those providers'
 * scopes.
 */
public final class AsyncJobModule_ProvideAsyncJobManager$logic_releaseFactory
    implements Factory<AsyncJobManager> {
  private final AsyncJobModule module;

  private final Provider<ConfigLoaderAsyncJob> configLoaderAsyncJobProvider;

  private final Provider<AuthLoaderAsyncJob> authLoaderAsyncJobProvider;

  private final Provider<CompetitionsLoaderAsyncJob> competitionsLoaderAsyncJobProvider;

  private final Provider<HomeLoaderAsyncJob> homeLoaderAsyncJobProvider;

  private final Provider<GigyaInitJob> gigyaInitJobProvider;

  public AsyncJobModule_ProvideAsyncJobManager$logic_releaseFactory(
      AsyncJobModule module,
      Provider<ConfigLoaderAsyncJob> configLoaderAsyncJobProvider,
      Provider<AuthLoaderAsyncJob> authLoaderAsyncJobProvider,
      Provider<CompetitionsLoaderAsyncJob> competitionsLoaderAsyncJobProvider,
      Provider<HomeLoaderAsyncJob> homeLoaderAsyncJobProvider,
      Provider<GigyaInitJob> gigyaInitJobProvider) {
    this.module = module;
    this.configLoaderAsyncJobProvider = configLoaderAsyncJobProvider;
    this.authLoaderAsyncJobProvider = authLoaderAsyncJobProvider;
    this.competitionsLoaderAsyncJobProvider = competitionsLoaderAsyncJobProvider;
    this.homeLoaderAsyncJobProvider = homeLoaderAsyncJobProvider;
    this.gigyaInitJobProvider = gigyaInitJobProvider;
  }

  @Override
  public AsyncJobManager get() {
    return provideInstance(
        module,
        configLoaderAsyncJobProvider,
        authLoaderAsyncJobProvider,
        competitionsLoaderAsyncJobProvider,
        homeLoaderAsyncJobProvider,
        gigyaInitJobProvider);
  }

  /**
   * Jobs are resolved in argument order: config, auth, competitions, home, then Gigya init. If one
   * provider throws, the jobs after it are never created and the module method is not called.
   */
  public static AsyncJobManager provideInstance(
      AsyncJobModule module,
      Provider<ConfigLoaderAsyncJob> configLoaderAsyncJobProvider,
      Provider<AuthLoaderAsyncJob> authLoaderAsyncJobProvider,
      Provider<CompetitionsLoaderAsyncJob> competitionsLoaderAsyncJobProvider,
      Provider<HomeLoaderAsyncJob> homeLoaderAsyncJobProvider,
      Provider<GigyaInitJob> gigyaInitJobProvider) {
    return proxyProvideAsyncJobManager$logic_release(
        module,
        configLoaderAsyncJobProvider.get(),
        authLoaderAsyncJobProvider.get(),
        competitionsLoaderAsyncJobProvider.get(),
        homeLoaderAsyncJobProvider.get(),
        gigyaInitJobProvider.get());
  }

  public static AsyncJobModule_ProvideAsyncJobManager$logic_releaseFactory create(
      AsyncJobModule module,
      Provider<ConfigLoaderAsyncJob> configLoaderAsyncJobProvider,
      Provider<AuthLoaderAsyncJob> authLoaderAsyncJobProvider,
      Provider<CompetitionsLoaderAsyncJob> competitionsLoaderAsyncJobProvider,
      Provider<HomeLoaderAsyncJob> homeLoaderAsyncJobProvider,
      Provider<GigyaInitJob> gigyaInitJobProvider) {
    return new AsyncJobModule_ProvideAsyncJobManager$logic_releaseFactory(
        module,
        configLoaderAsyncJobProvider,
        authLoaderAsyncJobProvider,
        competitionsLoaderAsyncJobProvider,
        homeLoaderAsyncJobProvider,
        gigyaInitJobProvider);
  }

  /**
   * The module method must not return null. A null result throws NullPointerException carrying the
   * message below.
   */
  public static AsyncJobManager proxyProvideAsyncJobManager$logic_release(
      AsyncJobModule instance,
      ConfigLoaderAsyncJob configLoaderAsyncJob,
      AuthLoaderAsyncJob authLoaderAsyncJob,
      CompetitionsLoaderAsyncJob competitionsLoaderAsyncJob,
      HomeLoaderAsyncJob homeLoaderAsyncJob,
      GigyaInitJob gigyaInitJob) {
    return Preconditions.checkNotNull(
        instance.provideAsyncJobManager$tv_androidtvStore(
            configLoaderAsyncJob,
            authLoaderAsyncJob,
            competitionsLoaderAsyncJob,
            homeLoaderAsyncJob,
            gigyaInitJob),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
