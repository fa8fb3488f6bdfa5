package com.bradara.uefatv.logic.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Supplies the auth-data OkHttpClient.Builder from NetworkModule, built with the Cache its
 * provider yields. The module is called anew on every get().
 */
public final class NetworkModule_ProvideAuthDataOkHttpClientBuilder$logic_releaseFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideAuthDataOkHttpClientBuilder$logic_releaseFactory(NetworkModule module,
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
    return proxyProvideAuthDataOkHttpClientBuilder$logic_release(module, cacheProvider.get());
  }

  public static NetworkModule_ProvideAuthDataOkHttpClientBuilder$logic_releaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideAuthDataOkHttpClientBuilder$logic_releaseFactory(module, cacheProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with the given message.
   */
  public static OkHttpClient.Builder proxyProvideAuthDataOkHttpClientBuilder$logic_release(
      NetworkModule instance, Cache cache) {
    return Preconditions.checkNotNull(instance.provideAuthDataOkHttpClientBuilder$tv_androidtvStore(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
