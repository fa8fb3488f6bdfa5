package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.bradara.uefatv.logic.manager.onboarding.ThirdPartySdksOnboardingStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ThirdPartySdksOnboardingStorageManager from ManagerModule. Every get() calls the module
 * method again, and this class keeps no instance.
 */
public final class ManagerModule_ProvideThirdPartySdksOnboardingStorageManagerImpl$logic_releaseFactory implements Factory<ThirdPartySdksOnboardingStorageManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideThirdPartySdksOnboardingStorageManagerImpl$logic_releaseFactory(
      ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ThirdPartySdksOnboardingStorageManager get() {
    return provideInstance(module, contextProvider);
  }

  /**
   * The Context is resolved before the module is asked, so if the context provider throws, the
   * module method never runs.
   */
  public static ThirdPartySdksOnboardingStorageManager provideInstance(ManagerModule module,
      Provider<Context> contextProvider) {
    return proxyProvideThirdPartySdksOnboardingStorageManagerImpl$logic_release(module, contextProvider.get());
  }

  public static ManagerModule_ProvideThirdPartySdksOnboardingStorageManagerImpl$logic_releaseFactory create(
      ManagerModule module, Provider<Context> contextProvider) {
    return new ManagerModule_ProvideThirdPartySdksOnboardingStorageManagerImpl$logic_releaseFactory(module, contextProvider);
  }

  public static ThirdPartySdksOnboardingStorageManager proxyProvideThirdPartySdksOnboardingStorageManagerImpl$logic_release(
      ManagerModule instance, Context context) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // handing null to injection sites.
    return Preconditions.checkNotNull(instance.provideThirdPartySdksOnboardingStorageManagerImpl$tv_androidtvStore(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
