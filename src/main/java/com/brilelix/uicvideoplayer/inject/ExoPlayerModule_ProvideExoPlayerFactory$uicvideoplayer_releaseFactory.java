/*
 * Supplies PlayerFactory instances for dependency injection by resolving a Context and a
 * NetworkClassifier from their providers and handing them to ExoPlayerModule's
 * provideExoPlayerFactory method. get, provideInstance and the proxy method form one chain: get
 * delegates to provideInstance, which pulls values from both providers and passes them to the
 * proxy, which calls the module and rejects a null result. Nothing is cached in this class, so
 * every get asks both providers again and calls the module again.
 */
package com.brilelix.uicvideoplayer.inject;

import android.content.Context;

import com.brilelix.uicvideoplayer.adaptive.NetworkClassifier;
import com.brilelix.uicvideoplayer.player.PlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExoPlayerModule_ProvideExoPlayerFactory$uicvideoplayer_releaseFactory implements Factory<PlayerFactory> {
  private final ExoPlayerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkClassifier> networkClassifierProvider;

  public ExoPlayerModule_ProvideExoPlayerFactory$uicvideoplayer_releaseFactory(ExoPlayerModule module,
      Provider<Context> contextProvider, Provider<NetworkClassifier> networkClassifierProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkClassifierProvider = networkClassifierProvider;
  }

  @Override
  public PlayerFactory get() {
    return provideInstance(module, contextProvider, networkClassifierProvider);
  }

  public static PlayerFactory provideInstance(ExoPlayerModule module,
      Provider<Context> contextProvider, Provider<NetworkClassifier> networkClassifierProvider) {
    // The Context provider is queried before the NetworkClassifier provider, and both are queried
    // on every call.
    return proxyProvideExoPlayerFactory$uicvideoplayer_release(module, contextProvider.get(), networkClassifierProvider.get());
  }

  /**
   * Only stores the module and the two providers; nothing is resolved until get is called.
   */
  public static ExoPlayerModule_ProvideExoPlayerFactory$uicvideoplayer_releaseFactory create(ExoPlayerModule module,
      Provider<Context> contextProvider, Provider<NetworkClassifier> networkClassifierProvider) {
    return new ExoPlayerModule_ProvideExoPlayerFactory$uicvideoplayer_releaseFactory(module, contextProvider, networkClassifierProvider);
  }

  public static PlayerFactory proxyProvideExoPlayerFactory$uicvideoplayer_release(ExoPlayerModule instance,
      Context context, NetworkClassifier networkClassifier) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so callers never receive a null PlayerFactory.
    return Preconditions.checkNotNull(instance.provideExoPlayerFactory$uicvideoplayer_release(context, networkClassifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
