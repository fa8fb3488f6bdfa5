package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.google.gson.Gson;
import com.bradara.uefatv.logic.config.EnvironmentConfig;
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies the DiceDataProvider used for metadata. Its inputs include AuthDataRepository and
 * EnvironmentConfig. When these come from this module's factories, each request also resolves
 * ConfigDataRepository through EnvironmentConfig.
 */
public final class RepositoryModule_ProvideMetadataDataProvider$logic_releaseFactory implements Factory<DiceDataProvider> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideMetadataDataProvider$logic_releaseFactory(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiceDataProvider get() {
    return provideInstance(module, contextProvider, authDataRepositoryProvider, environmentConfigProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  public static DiceDataProvider provideInstance(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    // Order is context, auth repository, environment config, client builder, Gson. An exception
    // from any provider propagates, and the module method is not called.
    return proxyProvideMetadataDataProvider$logic_release(module, contextProvider.get(), authDataRepositoryProvider.get(), environmentConfigProvider.get(), okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideMetadataDataProvider$logic_releaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideMetadataDataProvider$logic_releaseFactory(module, contextProvider, authDataRepositoryProvider, environmentConfigProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  public static DiceDataProvider proxyProvideMetadataDataProvider$logic_release(
      RepositoryModule instance, Context context, AuthDataRepository authDataRepository,
      EnvironmentConfig environmentConfig, OkHttpClient.Builder okHttpClientBuilder, Gson gson) {
    // A null DiceDataProvider throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMetadataDataProvider$tv_androidtvStore(context, authDataRepository, environmentConfig, okHttpClientBuilder, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
