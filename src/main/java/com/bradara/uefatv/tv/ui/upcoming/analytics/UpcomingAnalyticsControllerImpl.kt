/*
 * Builds the screen-view parameter map for the upcoming screen on top of the shared base
 * controller. All eight keys are always present, and null inputs become empty strings.
 */
package com.bradara.uefatv.tv.ui.upcoming.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

class UpcomingAnalyticsControllerImpl(analyticsManager: Array<AnalyticsManager>) :
    BaseAnalyticsController(analyticsManager), UpcomingAnalyticsController {

    /**
     * When both are set, matchId takes precedence over id. For example, path "ucl" with matchId
     * "42" gives screen_name "/ucl/upcoming/42/" and page_type "match". With every input null,
     * screen_name becomes "//upcoming//".
     */
    override fun getScreenViewParams(
        analyticsPath: String?,
        id: String?,
        matchName: String?,
        matchStatus: String?,
        isLive: Boolean,
        matchId: String?
    ): Map<String, String> {
        // A match id marks the content as a match, otherwise it is treated as a video
        return mapOf(
            "screen_name" to "/${analyticsPath ?: ""}/upcoming/${matchId ?: id ?: ""}/",
            "page_type" to if (matchId != null) "match" else "video",
            "page_subtype" to if (matchId != null) "live match" else "live event",
            "content_section_1" to analyticsPath.orEmpty(),
            "content_section_2" to if (matchId != null) "matches" else "videos",
            "content_section_3" to (matchId ?: id ?: ""),
            "match_id" to (matchId ?: ""),
            "match_name" to (matchName ?: "")
        )
    }
}
