/*
 * Carries out playlist navigation through the nav controller from BaseErrorHandlerRouter. Playback
 * first records the chosen item's id in the playlist repository and then navigates to the player.
 * The end card gets the playlist id and the two items as navigation arguments.
 */
package com.bradara.uefatv.tv.ui.playlist.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.manager.playlist.PlaylistRepository
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.playlist.ui.PlaylistFragmentDirections

class PlaylistRouterImpl(
    activity: FragmentActivity?,
    errorMapper: ErrorMapper,
    private val playlistRepository: PlaylistRepository,
) :
    BaseErrorHandlerRouter(activity, errorMapper), PlaylistRouter {

    override fun play(startFrom: CollectionItemViewModel, resumePoint: Long) {
        // The position is recorded only when the item and its id are both present, but navigation
        // below still runs and passes a null item if data is null.
        startFrom.data?.id?.let {
            playlistRepository.updatePlaylistPosition(it.toInt())
        }
        val direction = PlaylistFragmentDirections.playVideo(
            collectionItem = startFrom.data,
            startAtMs = resumePoint
        )
        // If no nav controller is available, the navigation is skipped without an error.
        navController?.navigate(direction)
    }

    override fun showEndCard(
        playlistId: Int,
        excludedItem: CollectionItem,
        nextItem: CollectionItem,
    ) {
        val direction =
            PlaylistFragmentDirections.playlistEndCard(
                excludedItem = excludedItem,
                nextItem = nextItem,
                playlistId = playlistId.toString()
            )
        navController?.navigate(direction)
    }
}
