/*
 * Supplies fixed screen-view analytics parameters for the about screen by overriding one hook of
 * BaseAnalyticsController.
 */
package com.bradara.uefatv.tv.ui.settings.about.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

/**
 * The vararg managers are spread into a new array for the base class.
 */
class AboutAnalyticsControllerImpl(vararg analyticsManager: AnalyticsManager) :
    BaseAnalyticsController(arrayOf(*analyticsManager)),
    AboutAnalyticsController {

    /**
     * Every argument is ignored, so each call returns the same three entries.
     */
    override fun getScreenViewParams(
        analyticsPath: String?,
        id: String?,
        matchName: String?,
        matchStatus: String?,
        isLive: Boolean,
        matchId: String?
    ): Map<String, String> = mapOf(
        "screen_name" to "/about/",
        "page_type" to "hub",
        "page_subtype" to "about"
    )

}
