package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.asyncjob.jobs.HomeLoaderAsyncJob;
import com.bradara.uefatv.logic.home.HomeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for HomeLoaderAsyncJob. No instance is kept, so every get() asks the provider for
 * a HomeRepository and runs the module method again.
 */
public final class AsyncJobModule_ProvideHomeAsyncJob$logic_releaseFactory implements Factory<HomeLoaderAsyncJob> {
  private final AsyncJobModule module;

  private final Provider<HomeRepository> homeRepositoryProvider;

  public AsyncJobModule_ProvideHomeAsyncJob$logic_releaseFactory(
      AsyncJobModule module,
      Provider<HomeRepository> homeRepositoryProvider) {
    this.module = module;
    this.homeRepositoryProvider = homeRepositoryProvider;
  }

  @Override
  public HomeLoaderAsyncJob get() {
    return provideInstance(module, homeRepositoryProvider);
  }

  public static HomeLoaderAsyncJob provideInstance(AsyncJobModule module,
      Provider<HomeRepository> homeRepositoryProvider) {
    return proxyProvideHomeAsyncJob$logic_release(module, homeRepositoryProvider.get());
  }

  public static AsyncJobModule_ProvideHomeAsyncJob$logic_releaseFactory create(
      AsyncJobModule module,
      Provider<HomeRepository> homeRepositoryProvider) {
    return new AsyncJobModule_ProvideHomeAsyncJob$logic_releaseFactory(module, homeRepositoryProvider);
  }

  /**
   * Static, so callers that already hold a HomeRepository can skip the provider. A null result
   * throws NullPointerException.
   */
  public static HomeLoaderAsyncJob proxyProvideHomeAsyncJob$logic_release(AsyncJobModule instance,
      HomeRepository homeRepository) {
    return Preconditions.checkNotNull(instance.provideHomeAsyncJob$tv_androidtvStore(homeRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
