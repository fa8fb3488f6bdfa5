/*
 * Supplies fixed screen-view analytics parameters for the settings screen to the shared analytics
 * base.
 */
package com.bradara.uefatv.tv.ui.settings.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

class SettingsAnalyticsControllerImpl(analyticsManager: Array<AnalyticsManager>) : SettingsAnalyticsController, BaseAnalyticsController(analyticsManager) {

    /**
     * Every argument is ignored, and each call returns the same three pairs.
     */
    override fun getScreenViewParams(analyticsPath: String?, id: String?, matchName: String?, matchStatus: String?, isLive:
    Boolean, matchId: String?): Map<String, String> {
        return mapOf("screen_name" to "/settings/", "page_type" to "hub",
                "page_subtype" to "settings")
    }
}
