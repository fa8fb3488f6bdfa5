/*
 * Dagger module that wires the video details screen. It binds the analytics controller, router and
 * interactor to their implementations. It then provides a factory that combines all three into a
 * VideoDetailsViewModel, so these are the only dependencies the view model receives from here.
 */
package com.bradara.uefatv.tv.ui.video.details.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.manager.playback.EndCardManager
import com.bradara.uefatv.logic.manager.playback.ResumeManager
import com.bradara.uefatv.tv.ui.video.details.analytics.VideoDetailsAnalyticsController
import com.bradara.uefatv.tv.ui.video.details.analytics.VideoDetailsAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.video.details.interactor.VideoDetailsInteractor
import com.bradara.uefatv.tv.ui.video.details.interactor.VideoDetailsInteractorImpl
import com.bradara.uefatv.tv.ui.video.details.router.VideoDetailsRouter
import com.bradara.uefatv.tv.ui.video.details.router.VideoDetailsRouterImpl
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragment
import com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel
import dagger.Module
import dagger.Provides

@Module
class VideoDetailsModule {

    @Provides
    internal fun provideAnalyticsController(analyticsManagers: Array<@JvmSuppressWildcards AnalyticsManager>): VideoDetailsAnalyticsController = VideoDetailsAnalyticsControllerImpl(analyticsManagers)

    @Provides
    internal fun provideRouter(fragment: VideoDetailsFragment, errorMapper: ErrorMapper): VideoDetailsRouter =
        VideoDetailsRouterImpl(fragment.activity, errorMapper)

    /**
     * Passes the repositories and playback managers straight into the implementation, in
     * constructor order.
     */
    @Provides
    internal fun provideInteractor(
        authDataRepository: AuthDataRepository,
        metadataDataRepository: MetadataDataRepository,
        middlewareRepository: MiddlewareRepository,
        resumeManager: ResumeManager,
        endCardManager: EndCardManager
    ): VideoDetailsInteractor =
        VideoDetailsInteractorImpl(
            authDataRepository,
            metadataDataRepository,
            middlewareRepository,
            resumeManager,
            endCardManager
        )

    @Provides
    internal fun provideViewModelFactory(
        analayticsController: VideoDetailsAnalyticsController,
        router: VideoDetailsRouter,
        interactor: VideoDetailsInteractor
    ): ViewModelProviderFactory<VideoDetailsViewModel> {
        // The anonymous factory captures the three dependencies provided here. Each create() call
        // builds a new view model from those same captured instances.
        return object : ViewModelProviderFactory<VideoDetailsViewModel>() {
            override fun create(): VideoDetailsViewModel =
                VideoDetailsViewModel(interactor, router, analayticsController)
        }
    }
}
