/*
 * Wires the account settings screen for Dagger. It provides a router tied to the fragment's
 * activity, an interactor over the auth repository and an analytics controller over the injected
 * analytics managers. It also provides a factory that builds the view model from those three.
 * Dagger resolves the router, interactor and controller first, since the view model provider takes
 * them as parameters.
 */
package com.bradara.uefatv.tv.ui.settings.account.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.tv.ui.settings.account.analytics.AccountSettingsAnalayticsController
import com.bradara.uefatv.tv.ui.settings.account.analytics.AccountSettingsAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.settings.account.interactor.AccountSettingsInteractor
import com.bradara.uefatv.tv.ui.settings.account.interactor.AccountSettingsInteractorImpl
import com.bradara.uefatv.tv.ui.settings.account.router.AccountSettingsRouter
import com.bradara.uefatv.tv.ui.settings.account.router.AccountSettingsRouterImpl
import com.bradara.uefatv.tv.ui.settings.account.ui.AccountSettingsFragment
import com.bradara.uefatv.tv.ui.settings.account.viewmodel.AccountSettingsViewModel
import dagger.Module
import dagger.Provides

@Module
class AccountSettingsModule {

    @Provides
    internal fun provideRouter(
        fragment: AccountSettingsFragment,
        errorMapper: ErrorMapper
    ): AccountSettingsRouter {
        // fragment.activity is passed as is, so the router gets null if the fragment is not
        // attached when this provider runs; the router's parameter type allows that.
        return AccountSettingsRouterImpl(
            activity = fragment.activity,
            errorMapper = errorMapper
        )
    }

    @Provides
    internal fun provideInteractor(
        authDataRepository: AuthDataRepository
    ): AccountSettingsInteractor {
        return AccountSettingsInteractorImpl(
            authDataRepository = authDataRepository
        )
    }

    @Provides
    internal fun provideAnalyticsController(
        analyticsManager: Array<@JvmSuppressWildcards AnalyticsManager>
    ): AccountSettingsAnalayticsController {
        return AccountSettingsAnalyticsControllerImpl(
            analyticsManager = analyticsManager
        )
    }

    @Provides
    internal fun provideViewModel(
        interactor: AccountSettingsInteractor,
        router: AccountSettingsRouter,
        analyticsController: AccountSettingsAnalayticsController
    ): ViewModelProviderFactory<AccountSettingsViewModel> {
        return object : ViewModelProviderFactory<AccountSettingsViewModel>() {
            /**
             * Each call to create builds a new view model, but every one shares the interactor,
             * router and controller captured by this provider call.
             */
            override fun create(): AccountSettingsViewModel {
                return AccountSettingsViewModel(
                    interactor = interactor,
                    router = router,
                    analayticsController = analyticsController
                )
            }
        }
    }
}
