/*
 * Supplies the screen-view parameters for the watch-later hub. Everything else is inherited from
 * the shared analytics base, which receives the injected managers.
 */
package com.bradara.uefatv.tv.ui.watch_later.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

class WatchLaterAnalyticsControllerImpl(
    analyticsManager: Array<AnalyticsManager>
) : BaseAnalyticsController(analyticsManager), WatchLaterAnalyticsController {

    /**
     * Every argument is ignored, so any call returns the same three fixed entries whatever match,
     * path or live state is passed.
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
            "screen_name" to "/watchlater/",
            "page_type" to "hub",
            "page_subtype" to "watchlater"
        )
    }
}
