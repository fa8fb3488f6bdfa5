package com.bradara.uefatv.logic.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Supplies the middleware OkHttpClient.Builder from NetworkModule, taking only the Cache. Each
 * get() repeats the module call.
 */
public final class NetworkModule_ProvideMiddlewareOkHttpClientBuilder$logic_releaseFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideMiddlewareOkHttpClientBuilder$logic_releaseFactory(
      NetworkModule module, Provider<Cache> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module, cacheProvider);
  }

  public static OkHttpClient.Builder provideInstance(NetworkModule module,
      Provider<Cache> cacheProvider) {
    return proxyProvideMiddlewareOkHttpClientBuilder$logic_release(module, cacheProvider.get());
  }

  public static NetworkModule_ProvideMiddlewareOkHttpClientBuilder$logic_releaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideMiddlewareOkHttpClientBuilder$logic_releaseFactory(module, cacheProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with this message.
   */
  public static OkHttpClient.Builder proxyProvideMiddlewareOkHttpClientBuilder$logic_release(
      NetworkModule instance, Cache cache) {
    return Preconditions.checkNotNull(instance.provideMiddlewareOkHttpClientBuilder$tv_androidtvStore(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
