/*
 * Supplies an ErrorMapper from AppModule's no-argument provide method, passing through get(),
 * provideInstance and the static proxy; nothing is stored apart from the module, so each get()
 * asks the module again.
 */
package com.bradara.uefatv.tv.inject;

import com.bradara.uefatv.commonui.shared.common.ErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideErrorMapper$tv_androidtvStoreFactory implements Factory<ErrorMapper> {
  private final AppModule module;

  public AppModule_ProvideErrorMapper$tv_androidtvStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorMapper get() {
    return provideInstance(module);
  }

  public static ErrorMapper provideInstance(AppModule module) {
    return proxyProvideErrorMapper$tv_androidtvStore(module);
  }

  public static AppModule_ProvideErrorMapper$tv_androidtvStoreFactory create(AppModule module) {
    return new AppModule_ProvideErrorMapper$tv_androidtvStoreFactory(module);
  }

  public static ErrorMapper proxyProvideErrorMapper$tv_androidtvStore(AppModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideErrorMapper$tv_androidtvStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
