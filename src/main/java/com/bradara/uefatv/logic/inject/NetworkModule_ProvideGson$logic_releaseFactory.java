package com.bradara.uefatv.logic.inject;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Gets Gson from NetworkModule with no dependencies. Each get() calls the module again, and
 * nothing is cached in this class.
 */
public final class NetworkModule_ProvideGson$logic_releaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGson$logic_releaseFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(NetworkModule module) {
    return proxyProvideGson$logic_release(module);
  }

  public static NetworkModule_ProvideGson$logic_releaseFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGson$logic_releaseFactory(module);
  }

  /**
   * A null Gson from the module throws NullPointerException here.
   */
  public static Gson proxyProvideGson$logic_release(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGson$tv_androidtvStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
