/*
 * Dagger module that builds the end card's collaborators and combines them into one view model
 * factory. Three providers produce the analytics controller, the router and the interactor. The
 * factory provider then receives those three and captures them for each view model it creates.
 * None of the providers carries a scope annotation, so Dagger calls the provider again for every
 * injection request.
 */
package com.bradara.uefatv.tv.ui.video.endcard.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.manager.playback.EndCardManager
import com.bradara.uefatv.logic.manager.playback.ResumeManager
import com.bradara.uefatv.logic.manager.playlist.PlaylistRepository
import com.bradara.uefatv.tv.ui.video.endcard.analytics.EndCardAnalyticsController
import com.bradara.uefatv.tv.ui.video.endcard.analytics.EndCardAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.video.endcard.interactor.EndCardInteractor
import com.bradara.uefatv.tv.ui.video.endcard.interactor.EndCardInteractorImpl
import com.bradara.uefatv.tv.ui.video.endcard.router.EndCardRouter
import com.bradara.uefatv.tv.ui.video.endcard.router.EndCardRouterImpl
import com.bradara.uefatv.tv.ui.video.endcard.ui.EndCardFragment
import com.bradara.uefatv.tv.ui.video.endcard.viewmodel.EndCardViewModel

import dagger.Module
import dagger.Provides

@Module
class EndCardModule {

    /**
     * Hands the injected analytics managers array straight to the implementation; the controller
     * is exposed only through its interface.
     */
    @Provides
    internal fun provideAnalyticsController(
        analyticsManager: Array<AnalyticsManager>
    ): EndCardAnalyticsController {
        return EndCardAnalyticsControllerImpl(analyticsManager)
    }


    /**
     * The router is tied to the end card fragment that this module's component is built for.
     */
    @Provides
    internal fun provideRouter(
        fragment: EndCardFragment,
        errorMapper: ErrorMapper
    ): EndCardRouter {
        // Reads the fragment's host activity when the provider runs, so the router receives
        // whatever activity the fragment has at injection time.
        return EndCardRouterImpl(fragment.activity, errorMapper)
    }


    /**
     * Passes the six data sources and managers to the implementation in constructor order; a
     * change to that constructor must be mirrored here.
     */
    @Provides
    internal fun provideInteractor(
        metadataDataRepository: MetadataDataRepository,
        middlewareRepository: MiddlewareRepository,
        playlistRepository: PlaylistRepository,
        configDataRepository: ConfigDataRepository,
        endCardManager: EndCardManager,
        resumeManager: ResumeManager
    ): EndCardInteractor {
        return EndCardInteractorImpl(
            metadataDataRepository,
            middlewareRepository,
            playlistRepository,
            configDataRepository,
            endCardManager,
            resumeManager
        )
    }


    /**
     * Consumes the three providers above, so the view model sees the same controller, router and
     * interactor instances that this injection produced.
     */
    @Provides
    internal fun provideViewModelFactory(
        analayticsController: EndCardAnalyticsController,
        router: EndCardRouter,
        interactor: EndCardInteractor
    ): ViewModelProviderFactory<EndCardViewModel> {
        return object : ViewModelProviderFactory<EndCardViewModel>() {
            /**
             * Each create() call builds a new view model from the captured objects. The
             * constructor order is interactor, router, analytics, which differs from this method's
             * parameter order.
             */
            override fun create() = EndCardViewModel(interactor, router, analayticsController)
        }
    }
}
