/*
 * Supplies the help screen's screen-view analytics parameters to the shared base; every argument
 * is ignored, and the same three pairs come back on each call.
 */
package com.bradara.uefatv.tv.ui.settings.help.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

class HelpAnalyticsControllerImpl(analyticsManager: Array<AnalyticsManager>) : HelpAnalyticsController, BaseAnalyticsController(analyticsManager) {

    override fun getScreenViewParams(analyticsPath: String?, id: String?, matchName: String?, matchStatus: String?, isLive:
    Boolean, matchId: String?): Map<String, String> = mapOf("screen_name" to "/help/",
            "page_type" to "hub", "page_subtype" to "help")
}
