/*
 * Turns video details navigation requests into navigation-graph actions on the controller
 * inherited from the error-handling base router. Every action uses navController with a safe call,
 * so when no controller is available the request does nothing. Item-based actions also do nothing
 * when the item carries no data.
 */
package com.bradara.uefatv.tv.ui.video.details.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragmentDirections

class VideoDetailsRouterImpl(
    activity: FragmentActivity?,
    errorMapper: ErrorMapper,
) : BaseErrorHandlerRouter(activity, errorMapper),
    VideoDetailsRouter {
    /**
     * Needs the item's data id, and without it nothing happens. A null bucket passes a null bucket
     * name and -1 as the selected position, matching the argument defaults of the details screen.
     */
    override fun showVideoPageFor(item: CollectionItemViewModel, bucket: BucketDataViewModel?, diceSectionId: String) {
        item.data?.id?.let {
            navController?.navigate(
                VideoDetailsFragmentDirections.watchRelatedVideo(it, bucket?.bucketName, bucket?.selectedPosition ?: -1, diceSectionId),
            )
        }
    }

    override fun showPlayerScreen(item: CollectionItemViewModel) {
        item.data?.let {
            when {
                // isTypeLive and live are nullable, so playback is skipped only for an explicit
                // true with an explicit false; a null in either value falls through to the player.
                it.isTypeLive == true && it.live == false -> {
                    // Live items that are not on air are not played
                }

                else -> {
                    navigateToVideoPlayer(it)
                }
            }
        }
    }

    override fun showPlayerScreenWithStartPosition(item: CollectionItemViewModel, startAtMs: Long) {
        item.data?.let { item ->
            navController?.navigate(VideoDetailsFragmentDirections.playVideo(item, startAtMs = startAtMs))
        }
    }

    private fun navigateToVideoPlayer(collectionItem: CollectionItem) {
        navController?.navigate(VideoDetailsFragmentDirections.playVideo(collectionItem))
    }

    override fun showEndCard(bucketName: String, diceSectionId: String, excludedItem: CollectionItem, nextItem: CollectionItem) {
        navController?.navigate(
            VideoDetailsFragmentDirections.videoEndCard(
                excludedItem,
                nextItem,
                bucketName = bucketName,
                diceSectionId = diceSectionId,
            ),
        )
    }

    override fun goBack() {
        navController?.popBackStack()
    }
}
