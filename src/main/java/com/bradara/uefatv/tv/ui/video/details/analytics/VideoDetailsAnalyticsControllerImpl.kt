/*
 * Sends video details screen-view analytics through the shared base controller. It supplies a
 * VoD/live parameter map built from the analytics path and the content id.
 */
package com.bradara.uefatv.tv.ui.video.details.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

class VideoDetailsAnalyticsControllerImpl(analyticsManager: Array<AnalyticsManager>) :
    BaseAnalyticsController(analyticsManager), VideoDetailsAnalyticsController {
    override fun screenViewed(analyticsPath: String?, id: String, isLive: Boolean, competition: String?, competitionYear: Int?) {
        // Passes null for the three values between id and isLive. Adds the competition as an extra
        // parameter, using an empty string when it is absent.
        super.screenViewed(analyticsPath, id, null, null, null, isLive,
            mapOf("competition" to (competition ?: "")), competitionYear)
    }

    /**
     * Ignores matchName, matchStatus and matchId; the map depends only on analyticsPath, id and
     * isLive.
     */
    override fun getScreenViewParams(analyticsPath: String?, id: String?, matchName: String?, matchStatus: String?, isLive: Boolean, matchId: String?): Map<String, String> {
        return getVodScreenViewParams(analyticsPath, id, matchName, matchStatus, isLive, matchId)
    }

    private fun getVodScreenViewParams(analyticsPath: String?, id: String?, matchName: String?, matchStatus: String?, isLive: Boolean, matchId: String?): Map<String, String> {
        // Example: path "home" and id "42" give "/home/video-details/42/". If both are null, the
        // result is "//video-details//".
        val videoName = "/${analyticsPath ?: ""}/video-details/${id ?: ""}/"
        val pageType = "video"
        // Any live item is labelled "live event"; everything else is labelled "vod".
        val pageSubType = if (isLive) "live event" else "vod"

        return mapOf(
                "screen_name" to videoName,
                "page_type" to pageType,
                "page_subtype" to pageSubType,
                "content_section_1" to (analyticsPath ?: ""),
                "content_section_2" to "videos")
    }
}
