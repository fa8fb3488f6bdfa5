/*
 * Builds a HelpInteractor from a ConfigDataRepository via HelpModule. get() delegates to static
 * provideInstance, which resolves the repository and passes it to the static proxy. The proxy
 * calls the module's provide method and throws a NullPointerException if that returns null. create
 * is the static entry point that binds a module and a repository provider.
 */
package com.bradara.uefatv.tv.ui.settings.help.inject;

import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;
import com.bradara.uefatv.tv.ui.settings.help.interactor.HelpInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpModule_ProvideInteractor$tv_androidtvStoreFactory implements Factory<HelpInteractor> {
  private final HelpModule module;

  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  public HelpModule_ProvideInteractor$tv_androidtvStoreFactory(HelpModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    this.module = module;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
  }

  @Override
  public HelpInteractor get() {
    return provideInstance(module, configDataRepositoryProvider);
  }

  public static HelpInteractor provideInstance(HelpModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    // A new repository lookup happens on each get(), so repeated calls share one repository only
    // if its provider is scoped.
    return proxyProvideInteractor$tv_androidtvStore(module, configDataRepositoryProvider.get());
  }

  public static HelpModule_ProvideInteractor$tv_androidtvStoreFactory create(HelpModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    return new HelpModule_ProvideInteractor$tv_androidtvStoreFactory(module, configDataRepositoryProvider);
  }

  public static HelpInteractor proxyProvideInteractor$tv_androidtvStore(HelpModule instance,
      ConfigDataRepository configDataRepository) {
    // The repository is forwarded without a null check; only the module's return value is checked,
    // and a null result raises NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideInteractor$tv_androidtvStore(configDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
