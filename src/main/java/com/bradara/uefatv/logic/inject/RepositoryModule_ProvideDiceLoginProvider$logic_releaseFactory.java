package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.google.gson.Gson;
import com.bradara.uefatv.logic.config.EnvironmentConfig;
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceLoginProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies a DiceLoginProvider through RepositoryModule. No instance is kept, so every get() asks
 * all four providers again and makes a new module call.
 */
public final class RepositoryModule_ProvideDiceLoginProvider$logic_releaseFactory implements Factory<DiceLoginProvider> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideDiceLoginProvider$logic_releaseFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiceLoginProvider get() {
    return provideInstance(module, contextProvider, environmentConfigProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  public static DiceLoginProvider provideInstance(RepositoryModule module,
      Provider<Context> contextProvider, Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    // Arguments are evaluated left to right: context, environment config, HTTP client builder,
    // then Gson. If an earlier provider throws, the later ones are never asked and the module
    // method is not called.
    return proxyProvideDiceLoginProvider$logic_release(module, contextProvider.get(), environmentConfigProvider.get(), okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  /**
   * Only stores the providers. None of them is invoked until get() runs.
   */
  public static RepositoryModule_ProvideDiceLoginProvider$logic_releaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideDiceLoginProvider$logic_releaseFactory(module, contextProvider, environmentConfigProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  public static DiceLoginProvider proxyProvideDiceLoginProvider$logic_release(
      RepositoryModule instance, Context context, EnvironmentConfig environmentConfig,
      OkHttpClient.Builder okHttpClientBuilder, Gson gson) {
    // A null result is rejected with a NullPointerException, so callers can count on a non-null
    // login provider.
    return Preconditions.checkNotNull(instance.provideDiceLoginProvider$tv_androidtvStore(context, environmentConfig, okHttpClientBuilder, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
