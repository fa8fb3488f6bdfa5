/*
 * Dagger module that wires the browse screen. It builds the analytics controller, the router and
 * the interactor from injected dependencies, then hands all three to a factory that creates the
 * BrowseViewModel. Because the router is built from the BrowseFragment, the graph must be able to
 * supply that fragment instance.
 */
package com.bradara.uefatv.tv.ui.browse.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.tv.ui.browse.analytics.BrowseAnalyticsController
import com.bradara.uefatv.tv.ui.browse.analytics.BrowseAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.browse.interactor.BrowseInteractor
import com.bradara.uefatv.tv.ui.browse.interactor.BrowseInteractorImpl
import com.bradara.uefatv.tv.ui.browse.router.BrowseRouter
import com.bradara.uefatv.tv.ui.browse.router.BrowseRouterImpl
import com.bradara.uefatv.tv.ui.browse.ui.BrowseFragment
import com.bradara.uefatv.tv.ui.browse.viewmodel.BrowseViewModel
import dagger.Module
import dagger.Provides

@Module
class BrowseModule {

    /**
     * Passes the whole injected array of analytics managers to the controller unchanged.
     */
    @Provides
    internal fun provideAnalyticsController(analyticsManager: Array<AnalyticsManager>): BrowseAnalyticsController {
        return BrowseAnalyticsControllerImpl(analyticsManager)
    }

    @Provides
    internal fun provideRouter(fragment: BrowseFragment,
                               errorMapper: ErrorMapper): BrowseRouter {
        // fragment.activity is nullable and is read when the router is provided, so a fragment
        // that is not yet attached gives the router a null activity.
        return BrowseRouterImpl(fragment.activity, errorMapper)
    }

    @Provides
    internal fun provideInteractor(middlewareRepo: MiddlewareRepository,
                                   configRepo: ConfigDataRepository): BrowseInteractor {
        return BrowseInteractorImpl(middlewareRepo, configRepo)
    }

    @Provides
    internal fun provideViewModel(interactor: BrowseInteractor,
                                  router: BrowseRouter,
                                  analyticsController: BrowseAnalyticsController): ViewModelProviderFactory<BrowseViewModel> =
            object : ViewModelProviderFactory<BrowseViewModel>() {
                override fun create(): BrowseViewModel {
                    return BrowseViewModel(interactor, router, analyticsController)
                }
            }
}
