package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.bradara.uefatv.logic.manager.device.DeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger Factory for DeviceManager built from a Context. Nothing is cached: every get() returns
 * whatever the module method gives for a newly resolved Context.
 */
public final class ManagerModule_ProvideDeviceManager$logic_releaseFactory implements Factory<DeviceManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideDeviceManager$logic_releaseFactory(ManagerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceManager get() {
    return provideInstance(module, contextProvider);
  }

  public static DeviceManager provideInstance(ManagerModule module,
      Provider<Context> contextProvider) {
    return proxyProvideDeviceManager$logic_release(module, contextProvider.get());
  }

  public static ManagerModule_ProvideDeviceManager$logic_releaseFactory create(
      ManagerModule module, Provider<Context> contextProvider) {
    return new ManagerModule_ProvideDeviceManager$logic_releaseFactory(module, contextProvider);
  }

  public static DeviceManager proxyProvideDeviceManager$logic_release(ManagerModule instance,
      Context context) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideDeviceManager$tv_androidtvStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
