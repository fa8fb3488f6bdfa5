package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.google.gson.Gson;
import com.bradara.uefatv.logic.dataaccess.config.provider.ConfigDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds ConfigDataProvider through RepositoryModule from a Context, an OkHttpClient.Builder and
 * Gson. Unlike the auth-data provider, it takes no EnvironmentConfig. The Builder type is shared
 * by several factories, so the binding of okHttpClientBuilderProvider selects the client
 * configuration.
 */
public final class RepositoryModule_ProvideConfigDataProvider$logic_releaseFactory implements Factory<ConfigDataProvider> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideConfigDataProvider$logic_releaseFactory(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ConfigDataProvider get() {
    return provideInstance(module, contextProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  public static ConfigDataProvider provideInstance(RepositoryModule module,
      Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    // Dependencies are resolved in argument order on every call, and nothing is cached in this
    // class.
    return proxyProvideConfigDataProvider$logic_release(module, contextProvider.get(), okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideConfigDataProvider$logic_releaseFactory create(
      RepositoryModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideConfigDataProvider$logic_releaseFactory(module, contextProvider, okHttpClientBuilderProvider, gsonProvider);
  }

  public static ConfigDataProvider proxyProvideConfigDataProvider$logic_release(
      RepositoryModule instance, Context context, OkHttpClient.Builder builder, Gson gson) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConfigDataProvider$tv_androidtvStore(context, builder, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
