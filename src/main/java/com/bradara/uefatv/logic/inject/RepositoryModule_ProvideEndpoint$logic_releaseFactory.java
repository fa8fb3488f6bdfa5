package com.bradara.uefatv.logic.inject;

import android.content.Context;

import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider;
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an EndpointProvider from ConfigDataRepository and Context through RepositoryModule. Every
 * get() repeats the whole resolution, because nothing is held between calls.
 */
public final class RepositoryModule_ProvideEndpoint$logic_releaseFactory implements Factory<EndpointProvider> {
  private final RepositoryModule module;

  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvideEndpoint$logic_releaseFactory(RepositoryModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public EndpointProvider get() {
    return provideInstance(module, configDataRepositoryProvider, contextProvider);
  }

  public static EndpointProvider provideInstance(RepositoryModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<Context> contextProvider) {
    // ConfigDataRepository is requested before Context. An exception from either provider
    // propagates unchanged.
    return proxyProvideEndpoint$logic_release(module, configDataRepositoryProvider.get(), contextProvider.get());
  }

  public static RepositoryModule_ProvideEndpoint$logic_releaseFactory create(
      RepositoryModule module, Provider<ConfigDataRepository> configDataRepositoryProvider,
      Provider<Context> contextProvider) {
    return new RepositoryModule_ProvideEndpoint$logic_releaseFactory(module, configDataRepositoryProvider, contextProvider);
  }

  public static EndpointProvider proxyProvideEndpoint$logic_release(RepositoryModule instance,
      ConfigDataRepository configDataRepository, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideEndpoint$tv_androidtvStore(configDataRepository, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
