package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.manager.playback.EndCardManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger Factory for EndCardManager. The module method takes no arguments, so the factory holds
 * only the module and never touches a provider.
 */
public final class ManagerModule_ProvideEndCardManager$logic_releaseFactory implements Factory<EndCardManager> {
  private final ManagerModule module;

  public ManagerModule_ProvideEndCardManager$logic_releaseFactory(ManagerModule module) {
    this.module = module;
  }

  @Override
  public EndCardManager get() {
    return provideInstance(module);
  }

  public static EndCardManager provideInstance(ManagerModule module) {
    return proxyProvideEndCardManager$logic_release(module);
  }

  public static ManagerModule_ProvideEndCardManager$logic_releaseFactory create(
      ManagerModule module) {
    return new ManagerModule_ProvideEndCardManager$logic_releaseFactory(module);
  }

  public static EndCardManager proxyProvideEndCardManager$logic_release(ManagerModule instance) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideEndCardManager$tv_androidtvStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
