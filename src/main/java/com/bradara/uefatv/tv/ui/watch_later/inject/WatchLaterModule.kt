/*
 * Dagger module that wires the watch-later screen. It builds the router from the fragment's
 * activity, the interactor from the auth, metadata and middleware repositories, and the analytics
 * controller from the analytics managers. All three are then handed to a factory that constructs
 * the view model. Each provider returns the interface type, so the view model sees only those
 * contracts.
 */
package com.bradara.uefatv.tv.ui.watch_later.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.tv.ui.watch_later.analytics.WatchLaterAnalyticsController
import com.bradara.uefatv.tv.ui.watch_later.analytics.WatchLaterAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.watch_later.interactor.WatchLaterInteractor
import com.bradara.uefatv.tv.ui.watch_later.interactor.WatchLaterInteractorImpl
import com.bradara.uefatv.tv.ui.watch_later.router.WatchLaterRouter
import com.bradara.uefatv.tv.ui.watch_later.router.WatchLaterRouterImpl
import com.bradara.uefatv.tv.ui.watch_later.ui.WatchLaterFragment
import com.bradara.uefatv.tv.ui.watch_later.viewmodel.WatchLaterViewModel
import dagger.Module
import dagger.Provides

@Module
class WatchLaterModule {

    /**
     * The fragment's activity can be null, for example before attachment, and the router
     * constructor accepts that null without checking it here.
     */
    @Provides
    internal fun provideRouter(fragment: WatchLaterFragment,
                               errorMapper: ErrorMapper): WatchLaterRouter =
        WatchLaterRouterImpl(fragment.activity, errorMapper)

    @Provides
    internal fun provideInteractor(authDataRepository: AuthDataRepository,
                                   metadataDataRepository: MetadataDataRepository,
                                   middlewareRepository: MiddlewareRepository): WatchLaterInteractor =
        WatchLaterInteractorImpl(authDataRepository, metadataDataRepository, middlewareRepository)

    /**
     * The whole array of analytics managers is passed through unchanged to the controller's base
     * class.
     */
    @Provides
    internal fun provideAnalyticsController(analyticsManager: Array<AnalyticsManager>): WatchLaterAnalyticsController =
        WatchLaterAnalyticsControllerImpl(analyticsManager)

    /**
     * The anonymous factory captures the injected instances. Every view model it creates therefore
     * shares the same interactor, router and analytics controller objects.
     */
    @Provides
    internal fun provideViewModel(interactor: WatchLaterInteractor,
                                  router: WatchLaterRouter,
                                  analyticsController: WatchLaterAnalyticsController
    ): ViewModelProviderFactory<WatchLaterViewModel> =
        object : ViewModelProviderFactory<WatchLaterViewModel>() {
            override fun create(): WatchLaterViewModel =
                WatchLaterViewModel(interactor, router, analyticsController)
        }
}
