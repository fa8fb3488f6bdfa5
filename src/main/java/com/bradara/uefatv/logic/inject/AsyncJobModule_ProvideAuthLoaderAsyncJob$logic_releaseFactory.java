package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.asyncjob.jobs.AuthLoaderAsyncJob;
import com.bradara.uefatv.logic.auth.AuthManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an AuthLoaderAsyncJob built from an AuthManager. Every get resolves the manager and
 * calls the module method again.
 */
public final class AsyncJobModule_ProvideAuthLoaderAsyncJob$logic_releaseFactory
    implements Factory<AuthLoaderAsyncJob> {
  private final AsyncJobModule module;

  private final Provider<AuthManager> authManagerProvider;

  public AsyncJobModule_ProvideAuthLoaderAsyncJob$logic_releaseFactory(
      AsyncJobModule module, Provider<AuthManager> authManagerProvider) {
    this.module = module;
    this.authManagerProvider = authManagerProvider;
  }

  @Override
  public AuthLoaderAsyncJob get() {
    return provideInstance(module, authManagerProvider);
  }

  public static AuthLoaderAsyncJob provideInstance(
      AsyncJobModule module, Provider<AuthManager> authManagerProvider) {
    return proxyProvideAuthLoaderAsyncJob$logic_release(module, authManagerProvider.get());
  }

  public static AsyncJobModule_ProvideAuthLoaderAsyncJob$logic_releaseFactory create(
      AsyncJobModule module, Provider<AuthManager> authManagerProvider) {
    return new AsyncJobModule_ProvideAuthLoaderAsyncJob$logic_releaseFactory(
        module, authManagerProvider);
  }

  /**
   * A null job from the module method throws NullPointerException here rather than reaching the
   * job manager.
   */
  public static AuthLoaderAsyncJob proxyProvideAuthLoaderAsyncJob$logic_release(
      AsyncJobModule instance, AuthManager authManager) {
    return Preconditions.checkNotNull(
        instance.provideAuthLoaderAsyncJob$tv_androidtvStore(authManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
