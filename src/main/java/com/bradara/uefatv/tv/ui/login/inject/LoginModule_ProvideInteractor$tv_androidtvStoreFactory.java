/*
 * Builds a LoginInteractor from five inputs: config, PIN, auth and metadata repositories plus a
 * ResumeManager. Each input is held as a provider and resolved only when get() runs, and then all
 * five are passed together to the module in one call. Nothing is cached here, so repeated get()
 * calls repeat the lookups and the module call. The static create and proxy methods let a caller
 * construct the factory, or skip the providers when the five values are already resolved.
 */
package com.bradara.uefatv.tv.ui.login.inject;

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.dataaccess.pin.repository.PinDataRepository;
import com.bradara.uefatv.logic.manager.playback.ResumeManager;
import com.bradara.uefatv.tv.ui.login.interactor.LoginInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<LoginInteractor> {
  private final LoginModule module;

  /**
   * Each provider field has a distinct type, so swapping two arguments in the constructor or in
   * create fails to compile instead of wiring the wrong repository.
   */
  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  private final Provider<PinDataRepository> pinDataRepositoryProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

  private final Provider<ResumeManager> resumeManagerProvider;

  public LoginModule_ProvideInteractor$tv_androidtvStoreFactory(LoginModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<PinDataRepository> pinDataRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider) {
    this.module = module;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
    this.pinDataRepositoryProvider = pinDataRepositoryProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
    this.resumeManagerProvider = resumeManagerProvider;
  }

  @Override
  public LoginInteractor get() {
    return provideInstance(module, configDataRepositoryProvider, pinDataRepositoryProvider, authDataRepositoryProvider, metadataDataRepositoryProvider, resumeManagerProvider);
  }

  public static LoginInteractor provideInstance(LoginModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<PinDataRepository> pinDataRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider) {
    // The five providers are queried left to right: config, PIN, auth, metadata, then resume
    // manager. If one throws, the later providers are not queried and the module is not called.
    return proxyProvideInteractor$tv_androidtvStore(module, configDataRepositoryProvider.get(), pinDataRepositoryProvider.get(), authDataRepositoryProvider.get(), metadataDataRepositoryProvider.get(), resumeManagerProvider.get());
  }

  public static LoginModule_ProvideInteractor$tv_androidtvStoreFactory create(LoginModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<PinDataRepository> pinDataRepositoryProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider,
      Provider<ResumeManager> resumeManagerProvider) {
    return new LoginModule_ProvideInteractor$tv_androidtvStoreFactory(module, configDataRepositoryProvider, pinDataRepositoryProvider, authDataRepositoryProvider, metadataDataRepositoryProvider, resumeManagerProvider);
  }

  /**
   * Accepts already-resolved values, so code that holds them needs no providers. The module
   * instance must be non-null, or the call fails with NullPointerException before the check below
   * runs.
   */
  public static LoginInteractor proxyProvideInteractor$tv_androidtvStore(LoginModule instance,
      ConfigDataRepository configDataRepository, PinDataRepository pinDataRepository,
      AuthDataRepository authDataRepository, MetadataDataRepository metadataDataRepository,
      ResumeManager resumeManager) {
    // A null interactor from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(configDataRepository, pinDataRepository, authDataRepository, metadataDataRepository, resumeManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
