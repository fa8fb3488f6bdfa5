/*
 * Supplies the analytics environment String from AppModule; get() goes through provideInstance to
 * the static proxy, which calls the module's no-argument provide method on every call and keeps no
 * cached value.
 */
package com.bradara.uefatv.tv.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAnalyticsEnvironment$tv_androidtvStoreFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideAnalyticsEnvironment$tv_androidtvStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvideAnalyticsEnvironment$tv_androidtvStore(module);
  }

  public static AppModule_ProvideAnalyticsEnvironment$tv_androidtvStoreFactory create(
      AppModule module) {
    return new AppModule_ProvideAnalyticsEnvironment$tv_androidtvStoreFactory(module);
  }

  public static String proxyProvideAnalyticsEnvironment$tv_androidtvStore(AppModule instance) {
    // A null string from the module throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(instance.provideAnalyticsEnvironment$tv_androidtvStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
