package com.bradara.uefatv.logic.inject;

import com.google.gson.Gson;
import com.bradara.uefatv.logic.dataaccess.middleware.provider.MiddlewareDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies a MiddlewareDataProvider from the module on every get(). This class keeps no instance,
 * so whether callers share one instance depends on how the factory is wrapped.
 */
public final class RepositoryModule_ProvideMiddlewareDataProvider$logic_releaseFactory implements Factory<MiddlewareDataProvider> {
  private final RepositoryModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvideMiddlewareDataProvider$logic_releaseFactory(RepositoryModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MiddlewareDataProvider get() {
    return provideInstance(module, okHttpClientBuilderProvider, gsonProvider);
  }

  /**
   * The builder and Gson are fetched from their providers on every call, in argument order, before
   * the module method runs.
   */
  public static MiddlewareDataProvider provideInstance(RepositoryModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    return proxyProvideMiddlewareDataProvider$logic_release(module, okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvideMiddlewareDataProvider$logic_releaseFactory create(
      RepositoryModule module, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvideMiddlewareDataProvider$logic_releaseFactory(module, okHttpClientBuilderProvider, gsonProvider);
  }

  public static MiddlewareDataProvider proxyProvideMiddlewareDataProvider$logic_release(
      RepositoryModule instance, OkHttpClient.Builder okHttpClientBuilder, Gson gson) {
    // A null from the module method becomes a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideMiddlewareDataProvider$tv_androidtvStore(okHttpClientBuilder, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
