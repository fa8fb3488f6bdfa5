/*
 * Supplies a PoliciesInteractor as a Dagger Factory. Each get() resolves the ConfigDataRepository
 * through its provider and passes it to the module's provideInteractor method, with nothing cached
 * between calls. The static create, provideInstance and proxy methods expose the same steps
 * without the instance.
 */
package com.bradara.uefatv.tv.ui.settings.policies.inject;

import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.tv.ui.settings.policies.interactor.PoliciesInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PoliciesModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<PoliciesInteractor> {
  private final PoliciesModule module;

  /**
   * This repository provider is read on every get(), so it decides whether the interactors share
   * one repository or each get their own.
   */
  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  public PoliciesModule_ProvideInteractor$tv_androidtvStoreFactory(PoliciesModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    this.module = module;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
  }

  @Override
  public PoliciesInteractor get() {
    return provideInstance(module, configDataRepositoryProvider);
  }

  public static PoliciesInteractor provideInstance(PoliciesModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    return proxyProvideInteractor$tv_androidtvStore(module, configDataRepositoryProvider.get());
  }

  public static PoliciesModule_ProvideInteractor$tv_androidtvStoreFactory create(
      PoliciesModule module, Provider<ConfigDataRepository> configDataRepositoryProvider) {
    return new PoliciesModule_ProvideInteractor$tv_androidtvStoreFactory(module, configDataRepositoryProvider);
  }

  public static PoliciesInteractor proxyProvideInteractor$tv_androidtvStore(PoliciesModule instance,
      ConfigDataRepository configDataRepository) {
    // A null from the module method becomes a NullPointerException carrying this message, so no
    // null interactor leaves this factory.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(configDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
