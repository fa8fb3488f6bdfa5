/*
 * Supplies a SettingsInteractor by calling SettingsModule's provide method. That method takes no
 * dependencies, so this factory holds only the module. get() forwards to static provideInstance
 * and then to the static proxy, which throws NullPointerException if the module returns null.
 */
package com.bradara.uefatv.tv.ui.settings.inject;

import com.bradara.uefatv.tv.ui.settings.interactor.SettingsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<SettingsInteractor> {
  private final SettingsModule module;

  public SettingsModule_ProvideInteractor$tv_androidtvStoreFactory(SettingsModule module) {
    this.module = module;
  }

  @Override
  public SettingsInteractor get() {
    return provideInstance(module);
  }

  public static SettingsInteractor provideInstance(SettingsModule module) {
    // No providers need resolving, so the call passes straight through to the proxy.
    return proxyProvideInteractor$tv_androidtvStore(module);
  }

  public static SettingsModule_ProvideInteractor$tv_androidtvStoreFactory create(
      SettingsModule module) {
    return new SettingsModule_ProvideInteractor$tv_androidtvStoreFactory(module);
  }

  public static SettingsInteractor proxyProvideInteractor$tv_androidtvStore(SettingsModule instance) {
    // Each call still reaches the module; whether a new or shared interactor comes back is decided
    // there.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
