package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.google.gson.Gson;
import com.bradara.uefatv.logic.config.EnvironmentConfig;
import com.bradara.uefatv.logic.dataaccess.auth.provider.AuthDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds AuthDataProvider through RepositoryModule from a Context, an EnvironmentConfig, an
 * OkHttpClient.Builder and Gson. Several NetworkModule factories yield OkHttpClient.Builder, so
 * the provider passed as okHttpClientBuilderProvider decides which client setup is used.
 */
public final class RepositoryModule_ProvideAuthDataProvider$logic_releaseFactory implements Factory<AuthDataProvider> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideAuthDataProvider$logic_releaseFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthDataProvider get() {
    return provideInstance(module, contextProvider, environmentConfigProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  public static AuthDataProvider provideInstance(RepositoryModule module,
      Provider<Context> contextProvider, Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    // Providers are read left to right on every call, and nothing here is memoized. If one throws,
    // the providers after it and the module method are not reached.
    return proxyProvideAuthDataProvider$logic_release(module, contextProvider.get(), environmentConfigProvider.get(), okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideAuthDataProvider$logic_releaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideAuthDataProvider$logic_releaseFactory(module, contextProvider, environmentConfigProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  public static AuthDataProvider proxyProvideAuthDataProvider$logic_release(RepositoryModule instance,
      Context context, EnvironmentConfig environmentConfig,
      OkHttpClient.Builder builder, Gson gson) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthDataProvider$tv_androidtvStore(context, environmentConfig, builder, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
