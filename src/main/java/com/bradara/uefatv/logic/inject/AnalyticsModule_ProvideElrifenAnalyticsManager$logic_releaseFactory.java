package com.bradara.uefatv.logic.inject;

import com.bradara.uefatv.logic.analytics.ElrifenAnalyticsManager;
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ElrifenAnalyticsManager from the module. It keeps no instance, so each get resolves
 * the environment string and the auth repository and builds again.
 */
public final class AnalyticsModule_ProvideElrifenAnalyticsManager$logic_releaseFactory
    implements Factory<ElrifenAnalyticsManager> {
  private final AnalyticsModule module;

  private final Provider<String> environmentProvider;

  private final Provider<AuthDataRepository> authDataRepositoryProvider;

  public AnalyticsModule_ProvideElrifenAnalyticsManager$logic_releaseFactory(
      AnalyticsModule module,
      Provider<String> environmentProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.authDataRepositoryProvider = authDataRepositoryProvider;
  }

  @Override
  public ElrifenAnalyticsManager get() {
    return provideInstance(module, environmentProvider, authDataRepositoryProvider);
  }

  public static ElrifenAnalyticsManager provideInstance(
      AnalyticsModule module,
      Provider<String> environmentProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return proxyProvideElrifenAnalyticsManager$logic_release(
        module, environmentProvider.get(), authDataRepositoryProvider.get());
  }

  public static AnalyticsModule_ProvideElrifenAnalyticsManager$logic_releaseFactory create(
      AnalyticsModule module,
      Provider<String> environmentProvider,
      Provider<AuthDataRepository> authDataRepositoryProvider) {
    return new AnalyticsModule_ProvideElrifenAnalyticsManager$logic_releaseFactory(
        module, environmentProvider, authDataRepositoryProvider);
  }

  /**
   * A null from the module method never reaches callers. It throws NullPointerException with the
   * message below instead.
   */
  public static ElrifenAnalyticsManager proxyProvideElrifenAnalyticsManager$logic_release(
      AnalyticsModule instance, String environment, AuthDataRepository authDataRepository) {
    return Preconditions.checkNotNull(
        instance.provideElrifenAnalyticsManager$tv_androidtvStore(environment, authDataRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
