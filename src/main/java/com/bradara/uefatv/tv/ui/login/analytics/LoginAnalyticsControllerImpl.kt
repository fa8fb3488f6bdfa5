/*
 * Sends login analytics to every manager it holds. Each event merges video tracking parameters
 * with fixed pin-screen keys. The video parameters are built from the collection item the login
 * started from, when one is given.
 */
package com.bradara.uefatv.tv.ui.login.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinResponse
import com.bradara.uefatv.tv.ui.player.PlayerAssetUtil
import com.bradara.uefatv.tv.ui.player.analytics.VideoAnalyticsController

/**
 * The same array goes to the base class and is kept here to loop over in both events.
 */
class LoginAnalyticsControllerImpl(
    private val analyticsManagers: Array<AnalyticsManager>
) : BaseAnalyticsController(analyticsManagers), LoginAnalyticsController {

    override fun onUserLoggedIn(itemStartedFrom: CollectionItem?) {
        // With no item, playerAsset is null, so groupingParams falls back to an empty map and only
        // the fixed keys are sent.
        val playerAsset =
            itemStartedFrom?.let { PlayerAssetUtil.create("", itemStartedFrom, 0L) }
        val groupingParams = playerAsset?.let {
            VideoAnalyticsController.getDefaultVideoTrackingParams(playerAsset)
        } ?: HashMap()
        // In the map plus, keys from the right-hand map win, so the fixed keys override any
        // same-named entries from groupingParams.
        analyticsManagers.forEach { analyticsManager ->
            analyticsManager.trackEvent(
                "User Login",
                groupingParams +
                        mapOf(
                            "screen_name" to "/pin/",
                            "page_title" to "/pin/",
                            "page_subtype" to "pin",
                            "page_type" to "hub",
                            "content_section_1" to (playerAsset?.analyticsPath ?: ""),
                            "event_category" to "User Login",
                            "event_label" to "Submit",
                            "event_action" to "Pin"
                        )
            )
        }
    }

    /**
     * This follows the same flow as onUserLoggedIn, but with a different event name, category and
     * action, and no event_label. generatePinResponse is not read.
     */
    override fun onAuthPinGenerated(
        generatePinResponse: GeneratePinResponse,
        itemStartedFrom: CollectionItem?
    ) {
        val playerAsset =
            itemStartedFrom?.let { PlayerAssetUtil.create("", itemStartedFrom, 0L) }
        val groupingParams = playerAsset?.let {
            VideoAnalyticsController.getDefaultVideoTrackingParams(playerAsset)
        } ?: HashMap()
        analyticsManagers.forEach { analyticsManager ->
            analyticsManager.trackEvent(
                "Authorize Pin",
                groupingParams +
                        mapOf(
                            "screen_name" to "/pin/",
                            "page_title" to "/pin/",
                            "page_subtype" to "pin",
                            "page_type" to "hub",
                            "content_section_1" to (playerAsset?.analyticsPath ?: ""),
                            "event_category" to "Click",
                            "event_action" to "Pin generated"
                        )
            )
        }
    }
}
