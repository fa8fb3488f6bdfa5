/*
 * Builds video analytics data for the player screen and passes the same managers on to the base
 * controller. screenViewed maps a collection item's competition data onto the base screen-view
 * call. getScreenViewParams returns match or video screen parameters depending on whether a match
 * id is present. trackVideoEvent merges the default asset parameters with screen and action fields
 * and sends a video_event to every manager.
 */
package com.bradara.uefatv.tv.ui.player.analytics

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.brilelix.uicvideoplayer.model.PlayerAsset

class VideoPlayerAnalyticsControllerImpl(private vararg val analyticsManagers: AnalyticsManager) :
  BaseAnalyticsController(arrayOf(*analyticsManagers)), VideoPlayerAnalyticsController {

  /**
   * A missing competition leaves the analytics path and season null and sends an empty competition
   * code, so the key is still present.
   */
  override fun screenViewed(item: CollectionItem) {
    val competition = item.competition
    screenViewed(
      analyticsPath = competition?.analyticsPath,
      id = item.id.toString(),
      isLive = item.isTypeLive,
      extraScreenViewParams = mapOf("competition" to (competition?.shortCode ?: "")),
      competitionYear = competition?.season
    )
  }

  override fun trackVideoEvent(
    asset: PlayerAsset,
    action: String,
    livePosition: String?
  ) {
    // This is computed once, before the loop, because it depends only on the asset.
    val pageSubtype = getPageSubtype(asset.isLive, asset.isMatch)
    for (manager in analyticsManagers) {
      // Add default event tracking params
      var contentParams = VideoAnalyticsController.getDefaultVideoTrackingParams(asset)

      // With map addition, these right-hand keys replace any default keys of the same name; the
      // map is rebuilt for each manager.
      contentParams = contentParams + mapOf(
        "screen_name" to getScreenName(asset),
        "page_title" to getScreenName(asset),
        "page_subtype" to pageSubtype,
        "event_action" to action
      )

      // The position fields are added only when a live position is passed; otherwise the event has
      // no video_position or video_playtime.
      if (livePosition != null) {
        contentParams = contentParams + mapOf(
          "video_position" to livePosition,
          "video_playtime" to "60"
        )
      }

      manager.trackEvent("video_event", contentParams)
    }
  }

  /**
   * Match assets use matchId in the path and other assets use videoId; a null analytics path
   * leaves an empty segment, as in "//video/42/".
   */
  private fun getScreenName(asset: PlayerAsset): String {
    return if (!asset.isMatch) {
      "/${asset.analyticsPath ?: ""}/video/${asset.videoId}/"
    } else {
      "/${asset.analyticsPath ?: ""}/match/${asset.matchId ?: ""}/"
    }
  }

  override fun getScreenViewParams(
    analyticsPath: String?,
    id: String?,
    matchName: String?,
    matchStatus: String?,
    isLive: Boolean,
    matchId: String?
  ): Map<String, String> {
    // Any non-null matchId, even an empty one, selects match parameters; path "ucl" with matchId
    // "7" gives screen_name "/ucl/match/7/".
    return if (matchId != null)
      getMatchScreenViewParams(analyticsPath, id, matchName, matchStatus, isLive, matchId)
    else
      getVodScreenViewParams(analyticsPath, id, matchName, matchStatus, isLive, matchId)
  }

  private fun getVodScreenViewParams(
    analyticsPath: String?,
    id: String?,
    matchName: String?,
    matchStatus: String?,
    isLive: Boolean,
    matchId: String?
  ): Map<String, String> {
    // Video screens pass isMatch as false, so only "live event" or "vod" can result.
    val pageSubtype = getPageSubtype(isLive, false)
    return mapOf(
      "screen_name" to "/${analyticsPath ?: ""}/video/${id ?: ""}/",
      "page_type" to "video",
      "page_subtype" to pageSubtype,
      "content_section_1" to "${analyticsPath ?: ""}",
      "content_section_2" to "videos"
    )
  }

  private fun getMatchScreenViewParams(
    analyticsPath: String?,
    id: String?,
    matchName: String?,
    matchStatus: String?,
    isLive: Boolean,
    matchId: String?
  ): Map<String, String> {
    val pageSubtype = getPageSubtype(isLive, true)
    return mapOf(
      "screen_name" to "/${analyticsPath ?: ""}/match/${matchId ?: ""}/",
      "page_type" to "match",
      "page_subtype" to pageSubtype,
      "content_section_1" to "${analyticsPath ?: ""}",
      "content_section_2" to "matches",
      "content_section_3" to "${matchId ?: ""}",
      "match_id" to "${matchId ?: ""}",
      "match_name" to "${matchName ?: ""}",
      "match_status" to "${matchStatus ?: ""}"
    )
  }

  /**
   * For example, isMatch false and isLive true give "live event"; both false fall through to
   * "vod".
   */
  private fun getPageSubtype(isLive: Boolean, isMatch: Boolean): String {
    return when {
      isMatch && isLive -> "live match"
      isMatch && !isLive -> "match replay"
      !isMatch && isLive -> "live event"
      else -> "vod"
    }
  }

}
