package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.dataaccess.analytics.provider.MPDataProvider;
import com.bradara.uefatv.logic.dataaccess.analytics.repository.MPRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps MPDataProvider into an MPRepository. The data provider is requested from its provider on
 * every get(), not once when the factory is built.
 */
public final class RepositoryModule_ProvideMPRepository$logic_releaseFactory implements Factory<MPRepository> {
  private final RepositoryModule module;

  private final Provider<MPDataProvider> mpDataProvider;

  public RepositoryModule_ProvideMPRepository$logic_releaseFactory(RepositoryModule module,
      Provider<MPDataProvider> mpDataProvider) {
    this.module = module;
    this.mpDataProvider = mpDataProvider;
  }

  @Override
  public MPRepository get() {
    return provideInstance(module, mpDataProvider);
  }

  public static MPRepository provideInstance(RepositoryModule module,
      Provider<MPDataProvider> mpDataProvider) {
    return proxyProvideMPRepository$logic_release(module, mpDataProvider.get());
  }

  public static RepositoryModule_ProvideMPRepository$logic_releaseFactory create(
      RepositoryModule module, Provider<MPDataProvider> mpDataProvider) {
    return new RepositoryModule_ProvideMPRepository$logic_releaseFactory(module, mpDataProvider);
  }

  public static MPRepository proxyProvideMPRepository$logic_release(RepositoryModule instance,
      MPDataProvider mpDataProvider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideMPRepository$tv_androidtvStore(mpDataProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
