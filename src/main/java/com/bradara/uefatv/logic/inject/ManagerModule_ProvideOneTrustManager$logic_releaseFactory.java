package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.bradara.uefatv.logic.manager.onetrust.OneTrustManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for OneTrustManager, needing only a Context. Every get() reruns the module
 * method; no instance is held here.
 */
public final class ManagerModule_ProvideOneTrustManager$logic_releaseFactory implements Factory<OneTrustManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideOneTrustManager$logic_releaseFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OneTrustManager get() {
    return provideInstance(module, contextProvider);
  }

  public static OneTrustManager provideInstance(ManagerModule module,
      Provider<Context> contextProvider) {
    return proxyProvideOneTrustManager$logic_release(module, contextProvider.get());
  }

  public static ManagerModule_ProvideOneTrustManager$logic_releaseFactory create(
      ManagerModule module, Provider<Context> contextProvider) {
    return new ManagerModule_ProvideOneTrustManager$logic_releaseFactory(module, contextProvider);
  }

  /**
   * Static, so callers can pass a Context they already hold.
   */
  public static OneTrustManager proxyProvideOneTrustManager$logic_release(ManagerModule instance,
      Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideOneTrustManager$tv_androidtvStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
