/*
 * Supplies a MainAnalyticsController to Dagger by calling the module's provides method, which
 * takes no arguments. get() goes through provideInstance to the proxy, which checks the result for
 * null.
 */
package com.bradara.uefatv.tv.ui.main.inject;

import com.bradara.uefatv.tv.ui.main.analytics.MainAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<MainAnalyticsController> {
  private final MainActivityModule module;

  public MainActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory(
      MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainAnalyticsController get() {
    return provideInstance(module);
  }

  public static MainAnalyticsController provideInstance(MainActivityModule module) {
    return proxyProvideAnalyticsController$tv_androidtvStore(module);
  }

  public static MainActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      MainActivityModule module) {
    return new MainActivityModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module);
  }

  public static MainAnalyticsController proxyProvideAnalyticsController$tv_androidtvStore(
      MainActivityModule instance) {
    // A null from the module makes Preconditions.checkNotNull throw a NullPointerException with
    // this message, rather than passing null on to whatever asked for the controller.
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
