/*
 * Supplies the screen-view parameters for the playlist screen, and passes the analytics managers
 * on to the shared base controller.
 */
package com.bradara.uefatv.tv.ui.playlist.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager

class PlaylistAnalyticsControllerImpl(
        analyticsManager: Array<AnalyticsManager>
) : PlaylistAnalyticsController, BaseAnalyticsController(analyticsManager) {

    override fun getScreenViewParams(
            analyticsPath: String?,
            id: String?,
            matchName: String?,
            matchStatus: String?,
            isLive: Boolean,
            matchId: String?
    ): Map<String, String> {
        // Only analyticsPath and id are used, with null turned into an empty string; path "ucl"
        // and id "42" give "/ucl/playlist/42/".
        return mapOf(
                "screen_name" to "/${analyticsPath.orEmpty()}/playlist/${id.orEmpty()}/",
                "page_type" to "video playlist",
                "page_subtype" to "hub competition"
        )
    }

}
