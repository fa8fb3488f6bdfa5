/*
 * Dagger module that builds the splash screen's interactor, analytics controller, router and a
 * view model factory. Dagger resolves the graph, so provideViewModel receives the objects made by
 * the other three methods, and the order of methods in the file does not matter. The router is
 * built from the SplashActivity instance and an ErrorMapper supplied elsewhere in the graph. None
 * of the methods is scoped, so Dagger calls each provider every time its type is requested.
 */
package com.bradara.uefatv.tv.ui.splash.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.commonui.shared.ui.splash.controller.SplashAnalyticsController
import com.bradara.uefatv.commonui.shared.ui.splash.controller.SplashAnalyticsControllerImpl
import com.bradara.uefatv.commonui.shared.ui.splash.interactor.SplashInteractor
import com.bradara.uefatv.commonui.shared.ui.splash.interactor.SplashInteractorImpl
import com.bradara.uefatv.commonui.shared.ui.splash.router.SplashRouter
import com.bradara.uefatv.commonui.shared.ui.splash.view.SplashActivity
import com.bradara.uefatv.commonui.shared.ui.splash.viewmodel.SplashViewModel
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.asyncjob.AsyncJobManager
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.manager.connectivity.NetworkConnectivityManager
import com.bradara.uefatv.tv.ui.splash.router.SplashRouterImpl
import dagger.Module
import dagger.Provides

@Module
class SplashActivityModule {

    @Provides
    internal fun provideInteractor(
        asyncJobManager: AsyncJobManager,
        authDataRepository: AuthDataRepository,
        networkConnectivityManager: NetworkConnectivityManager
    ): SplashInteractor {
        return SplashInteractorImpl(
            asyncJobManager,
            authDataRepository,
            networkConnectivityManager
        )
    }

    @Provides
    internal fun provideAnalyticsController(analyticsManager: Array<@JvmSuppressWildcards AnalyticsManager>): SplashAnalyticsController {
        return SplashAnalyticsControllerImpl(analyticsManager)
    }

    @Provides
    internal fun provideViewModel(
        interactor: SplashInteractor,
        splashRouter: SplashRouter,
        analyticsController: SplashAnalyticsController
    ): ViewModelProviderFactory<SplashViewModel> {
        // The anonymous factory captures the injected objects; SplashViewModel is built only when
        // create() is called, and a new instance is built on every call.
        return object :
            ViewModelProviderFactory<SplashViewModel>() {
            override fun create(): SplashViewModel {
                return SplashViewModel(interactor, splashRouter, analyticsController)
            }
        }
    }

    /**
     * The router holds the activity it navigates from, so this provider needs the SplashActivity
     * instance to be bound in the graph.
     */
    @Provides
    internal fun provideRouter(
        activity: SplashActivity,
        errorMapper: ErrorMapper
    ): SplashRouter {
        return SplashRouterImpl(
            activity,
            errorMapper
        )
    }
}
