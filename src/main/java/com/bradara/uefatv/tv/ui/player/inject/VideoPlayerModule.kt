/*
 * Dagger module that builds the video player's analytics controller, router and interactor, and a
 * view-model factory that combines them. The first three are assembled from dependencies already
 * in the graph, and the factory takes them as its own inputs. None of the providers has a scope
 * annotation, so Dagger calls each one anew for every injection request.
 */
package com.bradara.uefatv.tv.ui.player.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.manager.playback.EndCardManager
import com.bradara.uefatv.logic.manager.playback.ResumeManager
import com.bradara.uefatv.tv.ui.player.analytics.VideoPlayerAnalyticsController
import com.bradara.uefatv.tv.ui.player.analytics.VideoPlayerAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.player.interactor.VideoPlayerInteractor
import com.bradara.uefatv.tv.ui.player.interactor.VideoPlayerInteractorImpl
import com.bradara.uefatv.tv.ui.player.router.VideoPlayerRouter
import com.bradara.uefatv.tv.ui.player.router.VideoPlayerRouterImpl
import com.bradara.uefatv.tv.ui.player.ui.VideoPlayerFragment
import com.bradara.uefatv.tv.ui.player.viewmodel.VideoPlayerViewModel
import com.brilelix.uicvideoplayer.controller.VideoPlayerController
import dagger.Module
import dagger.Provides

@Module
class VideoPlayerModule {

    /**
     * Each manager in the injected array is spread into the vararg constructor as a separate
     * argument.
     */
    @Provides
    internal fun provideAnalyticsController(analyticsManagers: Array<AnalyticsManager>)
            : VideoPlayerAnalyticsController
            = VideoPlayerAnalyticsControllerImpl(*analyticsManagers)

    /**
     * The router receives the fragment's host activity as it is when this provider runs;
     * Fragment.getActivity returns null before the fragment is attached.
     */
    @Provides
    internal fun provideRouter(
            fragment: VideoPlayerFragment,
            errorMapper: ErrorMapper
    ) : VideoPlayerRouter =
            VideoPlayerRouterImpl(fragment.activity, errorMapper)

    /**
     * The dependencies are passed to the implementation in exactly this constructor order.
     */
    @Provides
    internal fun provideInteractor(
            metadataDataRepository: MetadataDataRepository,
            videoPlayerController: VideoPlayerController,
            authDataRepository: AuthDataRepository,
            middlewareRepository: MiddlewareRepository,
            resumeManager: ResumeManager,
            endCardManager: EndCardManager
    ) : VideoPlayerInteractor
            = VideoPlayerInteractorImpl(metadataDataRepository, videoPlayerController, authDataRepository, middlewareRepository, resumeManager, endCardManager)

    /**
     * The anonymous factory captures these three instances, so every create() call builds a new
     * VideoPlayerViewModel that shares them.
     */
    @Provides
    internal fun provideViewModelFactory(
            analyticsController: VideoPlayerAnalyticsController,
            router: VideoPlayerRouter,
            interactor: VideoPlayerInteractor
    ) : ViewModelProviderFactory<VideoPlayerViewModel> =
            object : ViewModelProviderFactory<VideoPlayerViewModel>() {
                override fun create()
                        = VideoPlayerViewModel(interactor, router, analyticsController)
            }

}
