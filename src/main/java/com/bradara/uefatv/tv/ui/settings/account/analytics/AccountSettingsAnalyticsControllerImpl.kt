/*
 * Supplies fixed screen-view analytics parameters for the account settings screen through
 * BaseAnalyticsController.
 */
package com.bradara.uefatv.tv.ui.settings.account.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

/**
 * Spreads the vararg managers into a new array for the base class.
 */
class AccountSettingsAnalyticsControllerImpl(vararg analyticsManager: AnalyticsManager) :
    BaseAnalyticsController(arrayOf(*analyticsManager)),
    AccountSettingsAnalayticsController {

    /**
     * Every argument is ignored, so each call returns the same three entries, with the subtype in
     * lower case.
     */
    override fun getScreenViewParams(
        analyticsPath: String?,
        id: String?,
        matchName: String?,
        matchStatus: String?,
        isLive: Boolean,
        matchId: String?
    ): Map<String, String> = mapOf(
        "screen_name" to "/accountSettings/",
        "page_type" to "hub",
        "page_subtype" to "accountsettings"
    )

}
