/*
 * Turns section-screen actions into Navigation component calls on the inherited navController,
 * using destinations from the generated SectionFragmentDirections. A tile click branches on the
 * item's flags to a playlist, upcoming event, live playback or video details destination. A hero
 * click reuses that branching through its primary button's event. When navController is null,
 * every navigation is skipped without any error.
 */
package com.bradara.uefatv.tv.ui.section.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import com.bradara.uefatv.tv.ui.section.ui.SectionFragmentDirections
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel

class SectionRouterImpl(
    activity: FragmentActivity?,
    errorMapper: ErrorMapper
) : SectionRouter, BaseErrorHandlerRouter(activity, errorMapper) {

    override fun showVodPage(video: CollectionItem, bucket: BucketDataViewModel?, diceSectionId: String?) {
        // Nothing happens when the item has no id. Without a bucket the related position falls
        // back to -1; a hero click, for example, arrives here with bucket null and relatedPosition
        // -1.
        video.id?.let { videoId ->
            navController?.navigate(
                SectionFragmentDirections.sectionToVideoDetails(
                    collectionItemId = videoId,
                    bucket = bucket?.bucketName,
                    relatedPosition = bucket?.selectedPosition ?: -1,
                    diceSectionId = diceSectionId
                )
            )
        }
    }

    override fun handleTileClick(
        item: CollectionItem,
        bucket: BucketDataViewModel?,
        diceSectionId: String?
    ) {
        // The first true branch wins, so an item flagged both as playlist and live now opens the
        // playlist page.
        val directions = when {
            // A missing id is sent as 0, whereas showVodPage skips navigation entirely when the id
            // is missing.
            item.isPlaylist ->
                SectionFragmentDirections.openPlaylist(item.id ?: 0)

            item.isUpcomingLiveEvent ->
                SectionFragmentDirections.openUpcoming(item)

            item.isLiveNow ->
                SectionFragmentDirections.playVideo(item)

            else -> {
                // showVodPage does its own navigation. The return gives this branch no value, so
                // the shared navigate below runs only for the three branches above.
                showVodPage(item, bucket, diceSectionId)
                return
            }
        }
        navController?.navigate(directions)
    }

    override fun openSectionPage(diceSectionId: String) {
        navController?.navigate(SectionFragmentDirections.openSection(diceSectionId))
    }

    /**
     * If the hero has no primary button, link or event, the click is ignored.
     */
    override fun handleTileClick(heroData: HeroData) {
        // Hero cards don't have a bucket context, so we pass null for all optional parameters
        heroData.primaryButton?.link?.event?.let { handleTileClick(it, null, null) }
    }

    override fun popBackstack() {
        navController?.popBackStack()
    }
}
