/*
 * Supplies a LoadingIndicatorActivityStarter by calling AppModule's no-argument provide method.
 * Calls flow from get() to provideInstance to the static proxy, and the static methods take the
 * module explicitly, so a caller holding an AppModule can obtain the value without building a
 * factory. No value is cached, so every get() reaches the module.
 */
package com.bradara.uefatv.tv.inject;

import com.bradara.uefatv.logic.dataaccess.auth.LoadingIndicatorActivityStarter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoadingIndicatorActivityStarter$tv_androidtvStoreFactory implements Factory<LoadingIndicatorActivityStarter> {
  private final AppModule module;

  public AppModule_ProvideLoadingIndicatorActivityStarter$tv_androidtvStoreFactory(
      AppModule module) {
    this.module = module;
  }

  @Override
  public LoadingIndicatorActivityStarter get() {
    return provideInstance(module);
  }

  public static LoadingIndicatorActivityStarter provideInstance(AppModule module) {
    return proxyProvideLoadingIndicatorActivityStarter$tv_androidtvStore(module);
  }

  public static AppModule_ProvideLoadingIndicatorActivityStarter$tv_androidtvStoreFactory create(
      AppModule module) {
    return new AppModule_ProvideLoadingIndicatorActivityStarter$tv_androidtvStoreFactory(module);
  }

  public static LoadingIndicatorActivityStarter proxyProvideLoadingIndicatorActivityStarter$tv_androidtvStore(
      AppModule instance) {
    // A null return from the module fails fast here with NullPointerException.
    return Preconditions.checkNotNull(instance.provideLoadingIndicatorActivityStarter$tv_androidtvStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
