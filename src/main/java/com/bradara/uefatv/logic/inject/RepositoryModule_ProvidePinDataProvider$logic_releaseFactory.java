package com.bradara.uefatv.logic.inject;

import com.google.gson.Gson;
import com.bradara.uefatv.logic.dataaccess.pin.provider.PinDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies a PinDataProvider from the same two inputs as the middleware data provider factory: an
 * OkHttpClient.Builder and Gson.
 */
public final class RepositoryModule_ProvidePinDataProvider$logic_releaseFactory implements Factory<PinDataProvider> {
  private final RepositoryModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvidePinDataProvider$logic_releaseFactory(RepositoryModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PinDataProvider get() {
    return provideInstance(module, okHttpClientBuilderProvider, gsonProvider);
  }

  public static PinDataProvider provideInstance(RepositoryModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider, Provider<Gson> gsonProvider) {
    // Both providers are asked for values on every call, builder first and then Gson. Whether the
    // builder is shared depends on its provider, not on this class.
    return proxyProvidePinDataProvider$logic_release(module, okHttpClientBuilderProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvidePinDataProvider$logic_releaseFactory create(
      RepositoryModule module, Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvidePinDataProvider$logic_releaseFactory(module, okHttpClientBuilderProvider, gsonProvider);
  }

  public static PinDataProvider proxyProvidePinDataProvider$logic_release(RepositoryModule instance,
      OkHttpClient.Builder okHttpClientBuilder, Gson gson) {
    // A null from the module method throws NullPointerException here instead of being returned.
    return Preconditions.checkNotNull(instance.providePinDataProvider$tv_androidtvStore(okHttpClientBuilder, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
