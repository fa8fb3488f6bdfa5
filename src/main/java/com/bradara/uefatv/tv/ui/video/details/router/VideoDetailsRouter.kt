/*
 * Declares the navigation actions the video details screen can request: opening a related video,
 * starting playback from the beginning or from a given millisecond offset, showing an end card,
 * going to login and going back.
 */
package com.bradara.uefatv.tv.ui.video.details.router

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel

interface VideoDetailsRouter {

    fun showVideoPageFor(item: CollectionItemViewModel, bucket: BucketDataViewModel?, diceSectionId: String)
    fun showPlayerScreen(item: CollectionItemViewModel)
    fun showPlayerScreenWithStartPosition(item: CollectionItemViewModel, startAtMs: Long)
    fun showEndCard(bucketName: String, diceSectionId: String, excludedItem: CollectionItem, nextItem: CollectionItem)
    fun navigateToLogin(collectionItem: CollectionItem? = null)
    fun goBack()
}
