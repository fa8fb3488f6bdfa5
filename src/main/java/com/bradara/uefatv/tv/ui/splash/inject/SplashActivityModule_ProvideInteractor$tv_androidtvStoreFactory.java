/*
 * Supplies a SplashInteractor as a Dagger Factory. The interactor is built from three
 * dependencies: the AsyncJobManager, the AuthDataRepository and the NetworkConnectivityManager.
 * Each dependency is reached through its own Provider and resolved only when get() or
 * provideInstance runs. The resolved values are passed in that order to the module's
 * provideInteractor method, and a null result is rejected. Because nothing is cached here,
 * repeated get() calls resolve all three providers again and produce a separate interactor each
 * time.
 */
package com.bradara.uefatv.tv.ui.splash.inject;

import com.bradara.uefatv.commonui.shared.ui.splash.interactor.SplashInteractor;
import com.bradara.uefatv.logic.asyncjob.AsyncJobManager;
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.manager.connectivity.NetworkConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<SplashInteractor> {
  private final SplashActivityModule module;

  /**
   * Each of the three provider fields is read once per interactor built. Whether the interactors
   * share a manager or repository depends on what these providers return.
   */
  private final Provider<AsyncJobManager> asyncJobManagerProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<NetworkConnectivityManager> networkConnectivityManagerProvider;

  public SplashActivityModule_ProvideInteractor$tv_androidtvStoreFactory(
      SplashActivityModule module, Provider<AsyncJobManager> asyncJobManagerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    this.module = module;
    this.asyncJobManagerProvider = asyncJobManagerProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.networkConnectivityManagerProvider = networkConnectivityManagerProvider;
  }

  @Override
  public SplashInteractor get() {
    // get() only forwards the stored module and providers, so the static provideInstance gives the
    // same result for the same inputs.
    return provideInstance(module, asyncJobManagerProvider, authDataRepositoryProvider, networkConnectivityManagerProvider);
  }

  public static SplashInteractor provideInstance(SplashActivityModule module,
      Provider<AsyncJobManager> asyncJobManagerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    // The arguments are evaluated from left to right: the job manager, then the auth repository,
    // then the connectivity manager. If any get() throws, the later providers and the module
    // method are not reached.
    return proxyProvideInteractor$tv_androidtvStore(module, asyncJobManagerProvider.get(), authDataRepositoryProvider.get(), networkConnectivityManagerProvider.get());
  }

  public static SplashActivityModule_ProvideInteractor$tv_androidtvStoreFactory create(
      SplashActivityModule module, Provider<AsyncJobManager> asyncJobManagerProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<NetworkConnectivityManager> networkConnectivityManagerProvider) {
    // create only wraps the constructor, and no provider is read here.
    return new SplashActivityModule_ProvideInteractor$tv_androidtvStoreFactory(module, asyncJobManagerProvider, authDataRepositoryProvider, networkConnectivityManagerProvider);
  }

  public static SplashInteractor proxyProvideInteractor$tv_androidtvStore(
      SplashActivityModule instance, AsyncJobManager asyncJobsManager,
      AuthDataRepository authDataRepository,
      NetworkConnectivityManager networkConnectivityManager) {
    // The parameter order here must match the module method's order: job manager, auth repository,
    // connectivity manager. A null interactor from the module throws a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(asyncJobsManager, authDataRepository, networkConnectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
