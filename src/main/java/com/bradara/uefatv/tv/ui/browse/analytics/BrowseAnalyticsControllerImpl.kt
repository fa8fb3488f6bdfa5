/*
 * Implements BrowseAnalyticsController on top of BaseAnalyticsController, passing it the injected
 * AnalyticsManager array, and supplies fixed screen-view parameters.
 */
package com.bradara.uefatv.tv.ui.browse.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

class BrowseAnalyticsControllerImpl(
    analyticsManager: Array<@JvmSuppressWildcards AnalyticsManager>
) : BaseAnalyticsController(analyticsManager), BrowseAnalyticsController {

    /**
     * Reads none of its arguments, so every call returns the same three-entry map.
     */
    override fun getScreenViewParams(
        analyticsPath: String?,
        id: String?,
        matchName: String?,
        matchStatus: String?,
        isLive: Boolean,
        matchId: String?
    ): Map<String, String> =
        mapOf(
            "screen_name" to "/competitions/",
            "page_type" to "hub",
            "page_subtype" to "competitions",
        )
}
