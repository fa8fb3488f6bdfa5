package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.asyncjob.jobs.GigyaInitJob;
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for GigyaInitJob, built by AsyncJobModule from an AuthDataRepository. It keeps no
 * instance, so each get() builds a new job through the module.
 */
public final class AsyncJobModule_ProvideGigyaInitJob$logic_releaseFactory implements Factory<GigyaInitJob> {
  private final AsyncJobModule module;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public AsyncJobModule_ProvideGigyaInitJob$logic_releaseFactory(
      AsyncJobModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.module = module;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public GigyaInitJob get() {
    return provideInstance(module, authDataRepositoryProvider);
  }

  public static GigyaInitJob provideInstance(AsyncJobModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    // The repository is taken from its provider on every call, before the module method runs.
    return proxyProvideGigyaInitJob$logic_release(module, authDataRepositoryProvider.get());
  }

  public static AsyncJobModule_ProvideGigyaInitJob$logic_releaseFactory create(
      AsyncJobModule module,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new AsyncJobModule_ProvideGigyaInitJob$logic_releaseFactory(module, authDataRepositoryProvider);
  }

  public static GigyaInitJob proxyProvideGigyaInitJob$logic_release(AsyncJobModule instance,
      AuthDataRepository authDataRepository) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideGigyaInitJob$tv_androidtvStore(authDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
