/*
 * Supplies NetworkClassifier instances for dependency injection by taking a Context from its
 * provider and passing it to ExoPlayerModule's provideNetworkClassifier method. get delegates to
 * provideInstance, which resolves the Context and calls the proxy, which invokes the module and
 * rejects a null result; nothing is cached between calls.
 */
package com.brilelix.uicvideoplayer.inject;

import android.content.Context;

import com.brilelix.uicvideoplayer.adaptive.NetworkClassifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideNetworkClassifier$uicvideoplayer_releaseFactory implements Factory<NetworkClassifier> {
  private final ExoPlayerModule module;

  private final Provider<Context> contextProvider;

  public ExoPlayerModule_ProvideNetworkClassifier$uicvideoplayer_releaseFactory(ExoPlayerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkClassifier get() {
    return provideInstance(module, contextProvider);
  }

  public static NetworkClassifier provideInstance(ExoPlayerModule module,
      Provider<Context> contextProvider) {
    // The Context provider is queried again on each call.
    return proxyProvideNetworkClassifier$uicvideoplayer_release(module, contextProvider.get());
  }

  public static ExoPlayerModule_ProvideNetworkClassifier$uicvideoplayer_releaseFactory create(ExoPlayerModule module,
      Provider<Context> contextProvider) {
    return new ExoPlayerModule_ProvideNetworkClassifier$uicvideoplayer_releaseFactory(module, contextProvider);
  }

  public static NetworkClassifier proxyProvideNetworkClassifier$uicvideoplayer_release(ExoPlayerModule instance,
      Context context) {
    // A null result from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideNetworkClassifier$uicvideoplayer_release(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
