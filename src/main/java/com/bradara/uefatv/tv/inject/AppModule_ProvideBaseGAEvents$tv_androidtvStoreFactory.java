/*
 * Supplies BaseGAEvents by calling AppModule's provide method; get(), provideInstance and the
 * static proxy form a chain that ends in that one call, so each get() yields whatever the module
 * returns, with no caching in between.
 */
package com.bradara.uefatv.tv.inject;

import com.bradara.uefatv.logic.analytics.BaseGAEvents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideBaseGAEvents$tv_androidtvStoreFactory implements Factory<BaseGAEvents> {
  private final AppModule module;

  public AppModule_ProvideBaseGAEvents$tv_androidtvStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BaseGAEvents get() {
    return provideInstance(module);
  }

  public static BaseGAEvents provideInstance(AppModule module) {
    return proxyProvideBaseGAEvents$tv_androidtvStore(module);
  }

  public static AppModule_ProvideBaseGAEvents$tv_androidtvStoreFactory create(AppModule module) {
    return new AppModule_ProvideBaseGAEvents$tv_androidtvStoreFactory(module);
  }

  public static BaseGAEvents proxyProvideBaseGAEvents$tv_androidtvStore(AppModule instance) {
    // Null from the module fails here with NullPointerException rather than reaching injection
    // sites.
    return Preconditions.checkNotNull(instance.provideBaseGAEvents$tv_androidtvStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
