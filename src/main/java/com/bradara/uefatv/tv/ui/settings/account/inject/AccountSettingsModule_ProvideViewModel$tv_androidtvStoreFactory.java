/*
 * Creates the ViewModelProviderFactory for AccountSettingsViewModel from an
 * AccountSettingsInteractor, an AccountSettingsRouter and an AccountSettingsAnalayticsController.
 * get forwards the stored module and providers to provideInstance, which resolves the three
 * dependencies in that order and passes them to the static proxy. The proxy calls the module's
 * provide method and throws NullPointerException if it returns null. No provider is touched until
 * get runs, and each get resolves all three again.
 */
package com.bradara.uefatv.tv.ui.settings.account.inject;

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory;
import com.bradara.uefatv.tv.ui.settings.account.analytics.AccountSettingsAnalayticsController;
import com.bradara.uefatv.tv.ui.settings.account.interactor.AccountSettingsInteractor;
import com.bradara.uefatv.tv.ui.settings.account.router.AccountSettingsRouter;
import com.bradara.uefatv.tv.ui.settings.account.viewmodel.AccountSettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountSettingsModule_ProvideViewModel$tv_androidtvStoreFactory implements Factory<ViewModelProviderFactory<AccountSettingsViewModel>> {
  private final AccountSettingsModule module;

  private final Provider<AccountSettingsInteractor> interactorProvider;

  private final Provider<AccountSettingsRouter> routerProvider;

  /**
   * Provides the AccountSettingsAnalayticsController. It is resolved last in provideInstance and
   * passed to the module as its third argument.
   */
  private final Provider<AccountSettingsAnalayticsController> aboutAnalyticsControllerProvider;

  /**
   * Stores the four references only; no dependency is resolved here.
   */
  public AccountSettingsModule_ProvideViewModel$tv_androidtvStoreFactory(
      AccountSettingsModule module, Provider<AccountSettingsInteractor> interactorProvider,
      Provider<AccountSettingsRouter> routerProvider,
      Provider<AccountSettingsAnalayticsController> aboutAnalyticsControllerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.aboutAnalyticsControllerProvider = aboutAnalyticsControllerProvider;
  }

  @Override
  public ViewModelProviderFactory<AccountSettingsViewModel> get() {
    return provideInstance(module, interactorProvider, routerProvider, aboutAnalyticsControllerProvider);
  }

  public static ViewModelProviderFactory<AccountSettingsViewModel> provideInstance(
      AccountSettingsModule module, Provider<AccountSettingsInteractor> interactorProvider,
      Provider<AccountSettingsRouter> routerProvider,
      Provider<AccountSettingsAnalayticsController> aboutAnalyticsControllerProvider) {
    // The order is interactor, router, analytics controller. An exception from one provider leaves
    // the later ones uncalled, and no factory is built.
    return proxyProvideViewModel$tv_androidtvStore(module, interactorProvider.get(), routerProvider.get(), aboutAnalyticsControllerProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static AccountSettingsModule_ProvideViewModel$tv_androidtvStoreFactory create(
      AccountSettingsModule module, Provider<AccountSettingsInteractor> interactorProvider,
      Provider<AccountSettingsRouter> routerProvider,
      Provider<AccountSettingsAnalayticsController> aboutAnalyticsControllerProvider) {
    return new AccountSettingsModule_ProvideViewModel$tv_androidtvStoreFactory(module, interactorProvider, routerProvider, aboutAnalyticsControllerProvider);
  }

  public static ViewModelProviderFactory<AccountSettingsViewModel> proxyProvideViewModel$tv_androidtvStore(
      AccountSettingsModule instance, AccountSettingsInteractor interactor,
      AccountSettingsRouter router,
      AccountSettingsAnalayticsController analyticsController) {
    // The module receives the three resolved objects as they are; only its return value is checked
    // for null.
    return Preconditions.checkNotNull(instance.provideViewModel$tv_androidtvStore(interactor, router, analyticsController), "Cannot return null from a non-@Nullable @Provides method");
  }
}
