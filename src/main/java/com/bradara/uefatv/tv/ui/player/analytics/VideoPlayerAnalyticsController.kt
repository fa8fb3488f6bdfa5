/*
 * Adds a screen-view call for collection items to the video analytics contract.
 */
package com.bradara.uefatv.tv.ui.player.analytics

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem

interface VideoPlayerAnalyticsController : VideoAnalyticsController {
  fun screenViewed(item: CollectionItem)
}
