package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.bradara.uefatv.logic.manager.connectivity.NetworkConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for NetworkConnectivityManager from a Context. Each get() calls the module method
 * again with a newly resolved Context, so this class does not keep a single manager.
 */
public final class ManagerModule_ProvideNetworkConnectivityManager$logic_releaseFactory implements Factory<NetworkConnectivityManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideNetworkConnectivityManager$logic_releaseFactory(
      ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityManager get() {
    return provideInstance(module, contextProvider);
  }

  public static NetworkConnectivityManager provideInstance(ManagerModule module,
      Provider<Context> contextProvider) {
    return proxyProvideNetworkConnectivityManager$logic_release(module, contextProvider.get());
  }

  public static ManagerModule_ProvideNetworkConnectivityManager$logic_releaseFactory create(
      ManagerModule module, Provider<Context> contextProvider) {
    return new ManagerModule_ProvideNetworkConnectivityManager$logic_releaseFactory(module, contextProvider);
  }

  public static NetworkConnectivityManager proxyProvideNetworkConnectivityManager$logic_release(
      ManagerModule instance, Context context) {
    // A null module result throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideNetworkConnectivityManager$tv_androidtvStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
