/*
 * Supplies the LogoVisibilityController from AppModule: get() delegates through provideInstance to
 * the static proxy, which invokes the module's provide method and null-checks the result. The
 * factory holds only the module, so repeated get() calls each invoke that method.
 */
package com.bradara.uefatv.tv.inject;

import com.bradara.uefatv.tv.ui.main.LogoVisibilityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLogoVisibilityController$tv_androidtvStoreFactory implements Factory<LogoVisibilityController> {
  private final AppModule module;

  public AppModule_ProvideLogoVisibilityController$tv_androidtvStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LogoVisibilityController get() {
    return provideInstance(module);
  }

  public static LogoVisibilityController provideInstance(AppModule module) {
    return proxyProvideLogoVisibilityController$tv_androidtvStore(module);
  }

  /**
   * Static counterpart of the constructor, taking the module that every later get() will call.
   */
  public static AppModule_ProvideLogoVisibilityController$tv_androidtvStoreFactory create(
      AppModule module) {
    return new AppModule_ProvideLogoVisibilityController$tv_androidtvStoreFactory(module);
  }

  public static LogoVisibilityController proxyProvideLogoVisibilityController$tv_androidtvStore(
      AppModule instance) {
    return Preconditions.checkNotNull(instance.provideLogoVisibilityController$tv_androidtvStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
