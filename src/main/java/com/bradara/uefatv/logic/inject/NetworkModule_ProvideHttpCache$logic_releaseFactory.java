package com.bradara.uefatv.logic.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Produces the okhttp Cache from an Android Context through NetworkModule. Each get() calls the
 * module again, so keeping one Cache instance is not enforced by this class.
 */
public final class NetworkModule_ProvideHttpCache$logic_releaseFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHttpCache$logic_releaseFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    return proxyProvideHttpCache$logic_release(module, contextProvider.get());
  }

  public static NetworkModule_ProvideHttpCache$logic_releaseFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHttpCache$logic_releaseFactory(module, contextProvider);
  }

  /**
   * If the module returns null, this throws NullPointerException before the value reaches any
   * OkHttp client builder.
   */
  public static Cache proxyProvideHttpCache$logic_release(NetworkModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideHttpCache$tv_androidtvStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
