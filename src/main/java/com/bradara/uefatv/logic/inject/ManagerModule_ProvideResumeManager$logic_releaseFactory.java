package com.bradara.uefatv.logic.inject;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository;
import com.bradara.uefatv.logic.manager.playback.ResumeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for ResumeManager, the widest here: config, shared preferences, Gson, auth and
 * metadata. Each get() resolves all five providers and calls the module again, so this class keeps
 * no instance.
 */
public final class ManagerModule_ProvideResumeManager$logic_releaseFactory implements Factory<ResumeManager> {
  private final ManagerModule module;

  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<MetadataDataRepository> metadataDataRepositoryProvider;

  public ManagerModule_ProvideResumeManager$logic_releaseFactory(ManagerModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider) {
    this.module = module;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.metadataDataRepositoryProvider = metadataDataRepositoryProvider;
  }

  @Override
  public ResumeManager get() {
    return provideInstance(module, configDataRepositoryProvider, sharedPreferencesProvider, gsonProvider, authDataRepositoryProvider, metadataDataRepositoryProvider);
  }

  public static ResumeManager provideInstance(ManagerModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider) {
    // The providers are asked left to right: config, preferences, Gson, auth, metadata. A provider
    // that throws stops the rest, and the module method is never reached.
    return proxyProvideResumeManager$logic_release(module, configDataRepositoryProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get(), authDataRepositoryProvider.get(), metadataDataRepositoryProvider.get());
  }

  public static ManagerModule_ProvideResumeManager$logic_releaseFactory create(
      ManagerModule module, Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<MetadataDataRepository> metadataDataRepositoryProvider) {
    return new ManagerModule_ProvideResumeManager$logic_releaseFactory(module, configDataRepositoryProvider, sharedPreferencesProvider, gsonProvider, authDataRepositoryProvider, metadataDataRepositoryProvider);
  }

  /**
   * Argument order mirrors the module method. Config, auth and metadata are distinct types, so
   * reordering them breaks compilation instead of passing the wrong repository.
   */
  public static ResumeManager proxyProvideResumeManager$logic_release(ManagerModule instance,
      ConfigDataRepository configDataRepository, SharedPreferences sharedPreferences, Gson gson,
      AuthDataRepository authDataRepository, MetadataDataRepository metadataDataRepository) {
    // A null ResumeManager throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideResumeManager$tv_androidtvStore(configDataRepository, sharedPreferences, gson, authDataRepository, metadataDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
