/*
 * Contract for reporting a view of the video details screen.
 */
package com.bradara.uefatv.tv.ui.video.details.analytics

interface VideoDetailsAnalyticsController {
    fun screenViewed(
        analyticsPath: String?,
        id: String,
        isLive: Boolean,
        competition: String?,
        competitionYear: Int?
    )
}
