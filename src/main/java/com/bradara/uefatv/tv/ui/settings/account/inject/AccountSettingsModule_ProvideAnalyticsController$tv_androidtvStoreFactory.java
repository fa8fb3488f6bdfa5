/*
 * Supplies an AccountSettingsAnalayticsController by resolving an AnalyticsManager array from its
 * provider and handing it to the AccountSettingsModule's provide method. get calls the static
 * provideInstance, which resolves the array and calls the static proxy. The proxy invokes the
 * module and turns a null result into a NullPointerException. create and the constructor only
 * store references, so no AnalyticsManager array is requested until get runs.
 */
package com.bradara.uefatv.tv.ui.settings.account.inject;

import com.bradara.uefatv.logic.analytics.AnalyticsManager;
import com.bradara.uefatv.tv.ui.settings.account.analytics.AccountSettingsAnalayticsController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory implements Factory<AccountSettingsAnalayticsController> {
  private final AccountSettingsModule module;

  /**
   * Delivers the managers as one array, which is passed through unchanged. An empty or null array
   * is not checked here and reaches the module as it is.
   */
  private final Provider<AnalyticsManager[]> analyticsManagerProvider;

  public AccountSettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory(
      AccountSettingsModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AccountSettingsAnalayticsController get() {
    return provideInstance(module, analyticsManagerProvider);
  }

  public static AccountSettingsAnalayticsController provideInstance(
      AccountSettingsModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return proxyProvideAnalyticsController$tv_androidtvStore(module, analyticsManagerProvider.get());
  }

  public static AccountSettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory create(
      AccountSettingsModule module, Provider<AnalyticsManager[]> analyticsManagerProvider) {
    return new AccountSettingsModule_ProvideAnalyticsController$tv_androidtvStoreFactory(module, analyticsManagerProvider);
  }

  public static AccountSettingsAnalayticsController proxyProvideAnalyticsController$tv_androidtvStore(
      AccountSettingsModule instance, AnalyticsManager[] analyticsManager) {
    return Preconditions.checkNotNull(instance.provideAnalyticsController$tv_androidtvStore(analyticsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
