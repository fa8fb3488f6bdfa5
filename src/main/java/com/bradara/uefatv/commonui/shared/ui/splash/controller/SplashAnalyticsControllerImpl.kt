/*
 * Passes the analytics managers up to the base controller and answers its screen-view request with
 * constant splash values.
 */
package com.bradara.uefatv.commonui.shared.ui.splash.controller

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

class SplashAnalyticsControllerImpl(
        private val analyticsManagers: Array<AnalyticsManager>
) : BaseAnalyticsController(analyticsManagers), SplashAnalyticsController {

    /**
     * Every argument is ignored, and each call returns the same three keys.
     */
    override fun getScreenViewParams(analyticsPath: String?, id: String?, matchName: String?, matchStatus: String?, isLive: Boolean, matchId: String?): Map<String, String> =
        mapOf(
                "screen_name" to "/splash/",
                "page_type" to "hub",
                "page_subtype" to "splash"
        )
}
