/*
 * Supplies the end card's fixed screen-view parameters. All other analytics behaviour comes from
 * BaseAnalyticsController, which receives the analytics managers array.
 */
package com.bradara.uefatv.tv.ui.video.endcard.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

class EndCardAnalyticsControllerImpl(
    analyticsManager: Array<AnalyticsManager>
) : BaseAnalyticsController(analyticsManager), EndCardAnalyticsController {

    /**
     * Ignores every argument and always returns the same three entries, whatever path, ids, match
     * data or live flag is passed.
     */
    override fun getScreenViewParams(
        analyticsPath: String?,
        id: String?,
        matchName: String?,
        matchStatus: String?,
        isLive: Boolean,
        matchId: String?
    ): Map<String, String> {
        return mapOf(
            "screen_name" to "/endcard/",
            "page_type" to "hub",
            "page_subtype" to "endcard"
        )
    }

}
