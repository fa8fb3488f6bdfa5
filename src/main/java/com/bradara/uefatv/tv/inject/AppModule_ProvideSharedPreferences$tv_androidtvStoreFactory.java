/*
 * Supplies SharedPreferences by passing a Context to AppModule's provide method. The context comes
 * from contextProvider on every get(), inside provideInstance, and the static proxy null-checks
 * what the module returns. The factory itself holds no SharedPreferences instance, so each get()
 * invokes the module method anew.
 */
package com.bradara.uefatv.tv.inject;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSharedPreferences$tv_androidtvStoreFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  /**
   * Resolved lazily per get(); the Context it yields is the only input the module method receives
   * besides the module itself.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideSharedPreferences$tv_androidtvStoreFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, contextProvider);
  }

  public static SharedPreferences provideInstance(AppModule module,
      Provider<Context> contextProvider) {
    return proxyProvideSharedPreferences$tv_androidtvStore(module, contextProvider.get());
  }

  public static AppModule_ProvideSharedPreferences$tv_androidtvStoreFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSharedPreferences$tv_androidtvStoreFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences$tv_androidtvStore(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSharedPreferences$tv_androidtvStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
