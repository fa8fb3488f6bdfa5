/*
 * Builds the screen-view parameters for the policies hub. All supplied analytics managers go to
 * BaseAnalyticsController as one array.
 */
package com.bradara.uefatv.tv.ui.settings.policies.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

/**
 * arrayOf(*analyticsManager) copies the vararg into a new array for the base constructor; passing
 * no managers yields an empty array.
 */
class PoliciesAnalyticsControllerImpl(
    vararg analyticsManager: AnalyticsManager
) : BaseAnalyticsController(arrayOf(*analyticsManager)),
    PoliciesAnalyticsController {
    companion object {
        private const val SCREEN_NAME = "/policies/"
        private const val PAGE_TYPE = "hub"
        private const val PAGE_SUBTYPE = "policies"
    }

    /**
     * All six arguments are ignored, so every call returns the same three entries:
     * screen_name=/policies/, page_type=hub, page_subtype=policies.
     */
    override fun getScreenViewParams(
        analyticsPath: String?,
        id: String?,
        matchName: String?,
        matchStatus: String?,
        isLive: Boolean,
        matchId: String?
    ): Map<String, String> = mapOf(
        "screen_name" to SCREEN_NAME,
        "page_type" to PAGE_TYPE,
        "page_subtype" to PAGE_SUBTYPE
    )
}
