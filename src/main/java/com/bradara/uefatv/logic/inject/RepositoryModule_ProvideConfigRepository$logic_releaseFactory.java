package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.bradara.uefatv.logic.dataaccess.config.provider.ConfigDataProvider;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ConfigDataRepository through RepositoryModule. Nothing is cached here, so each get()
 * resolves both dependencies and calls the module method again.
 */
public final class RepositoryModule_ProvideConfigRepository$logic_releaseFactory implements Factory<ConfigDataRepository> {
  private final RepositoryModule module;

  private final Provider<ConfigDataProvider> configDataProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideConfigRepository$logic_releaseFactory(RepositoryModule module,
      Provider<ConfigDataProvider> configDataProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConfigDataRepository get() {
    return provideInstance(module, configDataProvider, contextProvider);
  }

  public static ConfigDataRepository provideInstance(RepositoryModule module,
      Provider<ConfigDataProvider> configDataProvider, Provider<Context> contextProvider) {
    // Both providers are asked at request time, not when the factory is built, and in argument
    // order: config data provider first, then Context.
    return proxyProvideConfigRepository$logic_release(module, configDataProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepository$logic_releaseFactory create(
      RepositoryModule module, Provider<ConfigDataProvider> configDataProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideConfigRepository$logic_releaseFactory(module, configDataProvider, contextProvider);
  }

  public static ConfigDataRepository proxyProvideConfigRepository$logic_release(RepositoryModule instance,
      ConfigDataProvider configDataProvider, Context context) {
    // A null from the module throws NullPointerException with this message instead of reaching
    // consumers.
    return Preconditions.checkNotNull(instance.provideConfigRepository$tv_androidtvStore(configDataProvider, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
