package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.google.gson.Gson;
import com.bradara.uefatv.logic.dataaccess.analytics.provider.MPDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies MPDataProvider from Context, an OkHttpClient.Builder and Gson. Unlike the login and
 * metadata data providers, it takes no EnvironmentConfig, so it does not pull in the config
 * repository.
 */
public final class RepositoryModule_ProvideMPDataProvider$logic_releaseFactory implements Factory<MPDataProvider> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideMPDataProvider$logic_releaseFactory(RepositoryModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MPDataProvider get() {
    return provideInstance(module, contextProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  public static MPDataProvider provideInstance(RepositoryModule module,
      Provider<Context> contextProvider, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Gson> gsonProvider) {
    // All three dependencies are resolved per call, left to right. A failure in one stops the
    // rest.
    return proxyProvideMPDataProvider$logic_release(module, contextProvider.get(), okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideMPDataProvider$logic_releaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideMPDataProvider$logic_releaseFactory(module, contextProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  public static MPDataProvider proxyProvideMPDataProvider$logic_release(RepositoryModule instance,
      Context context, OkHttpClient.Builder okHttpClientBuilder, Gson gson) {
    // A null result turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMPDataProvider$tv_androidtvStore(context, okHttpClientBuilder, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
