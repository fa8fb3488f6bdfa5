/*
 * Turns section screen views into analytics events for the managers handed to the base controller.
 * screenView reduces the competition data to a path, a short code and a season.
 * getScreenViewParams derives the screen fields from that path alone.
 */
package com.bradara.uefatv.tv.ui.section.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData

class SectionAnalyticsControllerImpl(
    analyticsManager: Array<AnalyticsManager>
) : BaseAnalyticsController(analyticsManager), SectionAnalyticsController {
    /**
     * Only analyticsPath shapes the result; the other arguments are ignored. With path "abc" the
     * screen name is "/abc/home/" and the subtype is "competition". With null they are "/home/"
     * and "multiple competitions".
     */
    override fun getScreenViewParams(
        analyticsPath: String?,
        id: String?,
        matchName: String?,
        matchStatus: String?,
        isLive: Boolean,
        matchId: String?
    ): Map<String, String> = mapOf(
        "screen_name" to if (analyticsPath != null) {
            "/$analyticsPath/home/"
        } else {
            "/home/"
        },
        "page_type" to "hub",
        "page_subtype" to if (analyticsPath != null) {
            "competition"
        } else {
            "multiple competitions"
        },
        "content_section_1" to (analyticsPath ?: "home")
    )

    override fun screenView(competitionData: CompetitionData?) {
        // An empty path becomes null, so it takes the same branch as missing data.
        val analyticsPath = competitionData?.analyticsPath?.takeIf { it.isNotEmpty() }
        // The competition property is always sent, even when no data is given.
        val eventProperties = mapOf("competition" to (competitionData?.shortCode ?: ""))
        screenViewed(analyticsPath = analyticsPath, extraScreenViewParams = eventProperties, competitionYear = competitionData?.season)
    }
}
