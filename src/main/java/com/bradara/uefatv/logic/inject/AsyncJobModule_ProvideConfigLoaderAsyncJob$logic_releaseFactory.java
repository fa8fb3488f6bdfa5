package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.asyncjob.jobs.ConfigLoaderAsyncJob;
import com.bradara.uefatv.logic.config.EnvironmentConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ConfigLoaderAsyncJob built from the EnvironmentConfig. Every get resolves the config
 * and calls the module method again.
 */
public final class AsyncJobModule_ProvideConfigLoaderAsyncJob$logic_releaseFactory
    implements Factory<ConfigLoaderAsyncJob> {
  private final AsyncJobModule module;

  private final Provider<EnvironmentConfig> environmentConfigProvider;

  public AsyncJobModule_ProvideConfigLoaderAsyncJob$logic_releaseFactory(
      AsyncJobModule module, Provider<EnvironmentConfig> environmentConfigProvider) {
    this.module = module;
    this.environmentConfigProvider = environmentConfigProvider;
  }

  @Override
  public ConfigLoaderAsyncJob get() {
    return provideInstance(module, environmentConfigProvider);
  }

  public static ConfigLoaderAsyncJob provideInstance(
      AsyncJobModule module, Provider<EnvironmentConfig> environmentConfigProvider) {
    return proxyProvideConfigLoaderAsyncJob$logic_release(module, environmentConfigProvider.get());
  }

  public static AsyncJobModule_ProvideConfigLoaderAsyncJob$logic_releaseFactory create(
      AsyncJobModule module, Provider<EnvironmentConfig> environmentConfigProvider) {
    return new AsyncJobModule_ProvideConfigLoaderAsyncJob$logic_releaseFactory(
        module, environmentConfigProvider);
  }

  /**
   * A null job from the module method throws NullPointerException with the message below instead
   * of being returned.
   */
  public static ConfigLoaderAsyncJob proxyProvideConfigLoaderAsyncJob$logic_release(
      AsyncJobModule instance, EnvironmentConfig environmentConfig) {
    return Preconditions.checkNotNull(
        instance.provideConfigLoaderAsyncJob$tv_androidtvStore(environmentConfig),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
