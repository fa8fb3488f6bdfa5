/*
 * Builds an AboutInteractor from a DeviceManager. get delegates to provideInstance, which fetches
 * the DeviceManager from its provider at call time and hands it to the static proxy, which calls
 * the module's provide method. Each get resolves the provider again, so whether instances are
 * shared depends on how that provider behaves.
 */
package com.bradara.uefatv.tv.ui.settings.about.inject;

import com.bradara.uefatv.logic.manager.device.DeviceManager;
import com.bradara.uefatv.tv.ui.settings.about.interactor.AboutInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<AboutInteractor> {
  private final AboutModule module;

  private final Provider<DeviceManager> deviceManagerProvider;

  public AboutModule_ProvideInteractor$tv_androidtvStoreFactory(AboutModule module,
      Provider<DeviceManager> deviceManagerProvider) {
    this.module = module;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  @Override
  public AboutInteractor get() {
    return provideInstance(module, deviceManagerProvider);
  }

  public static AboutInteractor provideInstance(AboutModule module,
      Provider<DeviceManager> deviceManagerProvider) {
    return proxyProvideInteractor$tv_androidtvStore(module, deviceManagerProvider.get());
  }

  public static AboutModule_ProvideInteractor$tv_androidtvStoreFactory create(AboutModule module,
      Provider<DeviceManager> deviceManagerProvider) {
    return new AboutModule_ProvideInteractor$tv_androidtvStoreFactory(module, deviceManagerProvider);
  }

  public static AboutInteractor proxyProvideInteractor$tv_androidtvStore(AboutModule instance,
      DeviceManager deviceManager) {
    // A null interactor from the module ends here in a NullPointerException carrying the quoted
    // message, instead of reaching the caller. A null DeviceManager is not checked and is passed
    // to the module unchanged.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(deviceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
