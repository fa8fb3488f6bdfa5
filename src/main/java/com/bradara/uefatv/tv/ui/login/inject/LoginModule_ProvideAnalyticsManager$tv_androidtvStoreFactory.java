/*
 * Produces a LoginAnalyticsController, whose only input is an AnalyticsManager array taken from
 * the provider. The array is passed to the module method on every get(), with nothing cached here.
 * The static create, provideInstance and proxy methods allow building either from providers or
 * from an array that is already resolved.
 */
package com.bradara.uefatv.tv.ui.login.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.login.analytics.LoginAnalyticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideAnalyticsManager$tv_androidtvStoreFactory implements Factory<LoginAnalyticsController> {
  private final LoginModule module;

  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public LoginModule_ProvideAnalyticsManager$tv_androidtvStoreFactory(LoginModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LoginAnalyticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static LoginAnalyticsController provideInstance(LoginModule module,
      Provider<AnalyticsManager[]> analyticsManagerProvider) {
    // The array is taken from the provider at this point and forwarded as it is, including when it
    // is empty.
    return proxyProvideAnalyticsManager$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static LoginModule_ProvideAnalyticsManager$tv_androidtvStoreFactory create(
      LoginModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new LoginModule_ProvideAnalyticsManager$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static LoginAnalyticsController proxyProvideAnalyticsManager$tv_androidtvStore(
      LoginModule instance, AnalyticsManager[] analyticsManager) {
    // A null controller from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAnalyticsManager$tv_androidtvStore(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
