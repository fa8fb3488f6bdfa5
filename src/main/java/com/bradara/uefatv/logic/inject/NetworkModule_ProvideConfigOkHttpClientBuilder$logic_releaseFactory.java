package com.bradara.uefatv.logic.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Supplies the config OkHttpClient.Builder from NetworkModule, using the Cache from cacheProvider.
 * Each get() asks the module again.
 */
public final class NetworkModule_ProvideConfigOkHttpClientBuilder$logic_releaseFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideConfigOkHttpClientBuilder$logic_releaseFactory(NetworkModule module,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module, cacheProvider);
  }

  public static OkHttpClient.Builder provideInstance(NetworkModule module,
      Provider<Cache> cacheProvider) {
    return proxyProvideConfigOkHttpClientBuilder$logic_release(module, cacheProvider.get());
  }

  public static NetworkModule_ProvideConfigOkHttpClientBuilder$logic_releaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideConfigOkHttpClientBuilder$logic_releaseFactory(module, cacheProvider);
  }

  /**
   * A Builder is mutable, and a null result throws NullPointerException here.
   */
  public static OkHttpClient.Builder proxyProvideConfigOkHttpClientBuilder$logic_release(
      NetworkModule instance, Cache cache) {
    return Preconditions.checkNotNull(instance.provideConfigOkHttpClientBuilder$tv_androidtvStore(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
