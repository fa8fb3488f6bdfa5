/*
 * Builds the screen-view parameters for the search screen on top of BaseAnalyticsController, which
 * receives the array of analytics managers. Only analyticsPath changes the resulting map; the
 * match-related arguments do not appear in it.
 */
package com.bradara.uefatv.tv.ui.search.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

class SearchAnalyticsControllerImpl(
    analyticsManager: Array<AnalyticsManager>
) : BaseAnalyticsController(analyticsManager), SearchAnalyticsController {

    override fun getScreenViewParams(
        analyticsPath: String?,
        id: String?,
        matchName: String?,
        matchStatus: String?,
        isLive: Boolean,
        matchId: String?
    ): Map<String, String> = mapOf(
        "screen_name" to (analyticsPath?.let { "/search/${analyticsPath}/" } ?: "/search/"),
        "page_type" to "hub",
        "page_subtype" to "search"
    )
}
