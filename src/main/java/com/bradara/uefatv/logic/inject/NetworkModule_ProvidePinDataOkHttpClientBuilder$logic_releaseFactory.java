package com.bradara.uefatv.logic.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

/**
 * Supplies the PIN-data OkHttpClient.Builder from NetworkModule, taking only the Cache. Each get()
 * repeats the module call.
 */
public final class NetworkModule_ProvidePinDataOkHttpClientBuilder$logic_releaseFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvidePinDataOkHttpClientBuilder$logic_releaseFactory(NetworkModule module,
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
    return proxyProvidePinDataOkHttpClientBuilder$logic_release(module, cacheProvider.get());
  }

  public static NetworkModule_ProvidePinDataOkHttpClientBuilder$logic_releaseFactory create(
      NetworkModule module, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvidePinDataOkHttpClientBuilder$logic_releaseFactory(module, cacheProvider);
  }

  /**
   * If the module method returns null, this throws NullPointerException with this message.
   */
  public static OkHttpClient.Builder proxyProvidePinDataOkHttpClientBuilder$logic_release(
      NetworkModule instance, Cache cache) {
    return Preconditions.checkNotNull(instance.providePinDataOkHttpClientBuilder$tv_androidtvStore(cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
