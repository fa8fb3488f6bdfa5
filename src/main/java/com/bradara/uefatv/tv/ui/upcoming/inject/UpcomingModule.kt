/*
 * Dagger module that wires the upcoming screen. It builds the analytics controller, router and
 * interactor from injected managers and repositories. It then passes those three objects into a
 * factory whose create() constructs UpcomingViewModel. The router needs the UpcomingFragment
 * instance, so this module resolves only in a component that can supply that fragment. None of the
 * providers carries a scope annotation, so Dagger calls each one again for every request.
 */
package com.bradara.uefatv.tv.ui.upcoming.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.tv.ui.upcoming.analytics.UpcomingAnalyticsController
import com.bradara.uefatv.tv.ui.upcoming.analytics.UpcomingAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.upcoming.interactor.UpcomingInteractor
import com.bradara.uefatv.tv.ui.upcoming.interactor.UpcomingInteractorImpl
import com.bradara.uefatv.tv.ui.upcoming.router.UpcomingRouter
import com.bradara.uefatv.tv.ui.upcoming.router.UpcomingRouterImpl
import com.bradara.uefatv.tv.ui.upcoming.ui.UpcomingFragment
import com.bradara.uefatv.tv.ui.upcoming.viewmodel.UpcomingViewModel

import dagger.Module
import dagger.Provides

@Module
class UpcomingModule {

    @Provides
    internal fun provideAnalyticsController(
            analyticsManager: Array<@JvmSuppressWildcards AnalyticsManager>
    ): UpcomingAnalyticsController {
        return UpcomingAnalyticsControllerImpl(analyticsManager)
    }

    @Provides
    internal fun provideRouter(
            fragment: UpcomingFragment,
            errorMapper: ErrorMapper): UpcomingRouter {
        // The activity is read once, when the router is provided. If the fragment is not attached
        // at that moment, Fragment.getActivity returns null.
        return UpcomingRouterImpl(fragment.activity, errorMapper)
    }

    @Provides
    internal fun provideInteractor(
            metadataRepo: MetadataDataRepository,
            middlewareRepo: MiddlewareRepository,
            configRepo: ConfigDataRepository,
            authDataRepository: AuthDataRepository
    ): UpcomingInteractor {
        return UpcomingInteractorImpl(metadataRepo, middlewareRepo, configRepo, authDataRepository)
    }

    @Provides
    internal fun provideViewModel(
            interactor: UpcomingInteractor,
            router: UpcomingRouter,
            analyticsController: UpcomingAnalyticsController
    ): ViewModelProviderFactory<UpcomingViewModel> {
        // The anonymous factory captures the injected collaborators. Every create() call therefore
        // builds a view model that shares the same interactor, router and analytics controller
        // instances.
        return object : ViewModelProviderFactory<UpcomingViewModel>() {
            override fun create(): UpcomingViewModel {
                return UpcomingViewModel(interactor, router, analyticsController)
            }
        }
    }
}
