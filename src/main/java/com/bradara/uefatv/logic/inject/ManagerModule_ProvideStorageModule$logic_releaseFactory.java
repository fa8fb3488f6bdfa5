package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.google.gson.Gson;
import com.bradara.uefatv.logic.manager.store.StorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory that yields a StorageManager from a Context and Gson through the module method
 * provideStorageModule$logic_release. Each get() calls that method again; nothing is cached here.
 */
public final class ManagerModule_ProvideStorageModule$logic_releaseFactory implements Factory<StorageManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public ManagerModule_ProvideStorageModule$logic_releaseFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public StorageManager get() {
    return provideInstance(module, contextProvider, gsonProvider);
  }

  public static StorageManager provideInstance(ManagerModule module,
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    // Context is resolved before Gson.
    return proxyProvideStorageModule$logic_release(module, contextProvider.get(), gsonProvider.get());
  }

  public static ManagerModule_ProvideStorageModule$logic_releaseFactory create(
      ManagerModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new ManagerModule_ProvideStorageModule$logic_releaseFactory(module, contextProvider, gsonProvider);
  }

  public static StorageManager proxyProvideStorageModule$logic_release(ManagerModule instance,
      Context context, Gson gson) {
    // A null StorageManager throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideStorageModule$tv_androidtvStore(context, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
