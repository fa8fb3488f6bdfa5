/*
 * Dagger module that builds the playlist screen's collaborators and feeds them into a ViewModel
 * factory. The interactor is assembled from the metadata, auth and playlist repositories plus the
 * end-card and resume managers. The router is built from the fragment's host activity and the
 * error mapper. The analytics controller wraps the injected analytics managers. PlaylistRepository
 * is requested by both the interactor and the router, so both work against that repository type.
 */
package com.bradara.uefatv.tv.ui.playlist.inject

import com.bradara.uefatv.commonui.factory.ViewModelProviderFactory
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.manager.playback.EndCardManager
import com.bradara.uefatv.logic.manager.playback.ResumeManager
import com.bradara.uefatv.logic.manager.playlist.PlaylistRepository
import com.bradara.uefatv.tv.ui.playlist.analytics.PlaylistAnalyticsController
import com.bradara.uefatv.tv.ui.playlist.analytics.PlaylistAnalyticsControllerImpl
import com.bradara.uefatv.tv.ui.playlist.interactor.PlaylistInteractor
import com.bradara.uefatv.tv.ui.playlist.interactor.PlaylistInteractorImpl
import com.bradara.uefatv.tv.ui.playlist.router.PlaylistRouter
import com.bradara.uefatv.tv.ui.playlist.router.PlaylistRouterImpl
import com.bradara.uefatv.tv.ui.playlist.ui.PlaylistFragment
import com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistViewModel
import dagger.Module
import dagger.Provides

@Module
class PlaylistModule {

    /**
     * The anonymous factory captures the three collaborators, and each create() call builds a new
     * PlaylistViewModel around those same instances.
     */
    @Provides
    internal fun provideViewModel(
        interactor: PlaylistInteractor,
        router: PlaylistRouter,
        analyticsController: PlaylistAnalyticsController
    ): ViewModelProviderFactory<PlaylistViewModel> =
        object : ViewModelProviderFactory<PlaylistViewModel>() {
            override fun create() =
                PlaylistViewModel(interactor, router, analyticsController)
        }

    @Provides
    internal fun provideInteractor(
        metadataRepo: MetadataDataRepository,
        playlistProgressRepository: PlaylistRepository,
        endCardManager: EndCardManager,
        authDataRepository: AuthDataRepository,
        resumeManager: ResumeManager,
    ): PlaylistInteractor = PlaylistInteractorImpl(
        metadataRepo,
        playlistProgressRepository,
        endCardManager,
        authDataRepository,
        resumeManager
    )

    /**
     * fragment.activity is read once, when the router is provided, and may be null; the router's
     * constructor accepts a nullable activity.
     */
    @Provides
    internal fun provideRouter(
        fragment: PlaylistFragment,
        playlistRepository: PlaylistRepository,
        errorMapper: ErrorMapper,
    ): PlaylistRouter = PlaylistRouterImpl(fragment.activity, errorMapper, playlistRepository)

    /**
     * Passes the whole injected array, so the controller gets every manager in it rather than
     * choosing one.
     */
    @Provides
    internal fun provideAnalyticsController(analyticsManager: Array<AnalyticsManager>): PlaylistAnalyticsController =
        PlaylistAnalyticsControllerImpl(analyticsManager)
}
