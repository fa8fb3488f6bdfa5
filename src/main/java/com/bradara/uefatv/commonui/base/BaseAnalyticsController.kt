/*
 * Builds analytics parameter maps and sends each screen view and event to every supplied
 * AnalyticsManager. screenViewed merges the subclass's screen parameters, the competition year and
 * any extra parameters. It then passes them through updateParams, which copies screen_name into
 * page_name and sets page_language to "EN". An activity passed to attachActivity is held weakly
 * and, while it is still alive, each manager also receives its screen name. trackEvent applies the
 * same updateParams step, so non-null event parameters carry the language tag too.
 */
package com.bradara.uefatv.commonui.base

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.analyticsPath
import com.bradara.uefatv.logic.dataaccess.metadata.model.isLive
import com.bradara.uefatv.logic.dataaccess.metadata.model.isMatch
import java.lang.ref.WeakReference

open class BaseAnalyticsController(private val analyticsManagers: Array<AnalyticsManager>) {
    /**
     * A weak reference lets a destroyed activity be collected, and screen names are skipped once
     * it is gone.
     */
    private var activityRef: WeakReference<FragmentActivity>? = null

    fun attachActivity(activity: FragmentActivity?) {
        // A null activity leaves any earlier reference in place.
        activity?.let { activityRef = WeakReference(it) }
    }

    fun screenViewed(
        analyticsPath: String? = null,
        id: String? = null,
        matchId: String? = null,
        matchName: String? = null,
        matchStatus: String? = null,
        isLive: Boolean = false,
        extraScreenViewParams: Map<String, String>? = null,
        competitionYear: Int? = null
    ) {
        // The base getScreenViewParams returns an empty map, so without an override only the
        // competition year or extra parameters can make this map non-empty.
        var screenViewedParams = getScreenViewParams(
            analyticsPath,
            id,
            matchName,
            matchStatus,
            isLive,
            matchId
        ).toMutableMap()
        competitionYear?.let {
            screenViewedParams[COMPETITION_DATE] = it.toString()
        }
        // Extra parameters are added last and overwrite keys of the same name, including
        // competition_date.
        extraScreenViewParams?.let { additionalParams -> screenViewedParams.putAll(additionalParams) }
        // When nothing was collected, no manager is called at all.
        if (screenViewedParams.isNotEmpty()) {
            // updateParams returns null only for null input, and the map here is non-null, so the
            // cast holds.
            screenViewedParams = updateParams(screenViewedParams) as MutableMap<String, String>
            analyticsManagers.forEach { it.trackScreen(screenViewedParams) }
            // A missing screen_name is passed to setScreenName as an empty string.
            activityRef?.get()?.let { activity ->
                analyticsManagers.forEach { manager ->
                    manager.setScreenName(activity, screenViewedParams[SCREEN_NAME] ?: "")
                }
            }
        }
    }

    /**
     * Subclasses override this to supply the screen parameters; the base version contributes
     * nothing.
     */
    open fun getScreenViewParams(
        analyticsPath: String?,
        id: String?,
        matchName: String?,
        matchStatus: String?,
        isLive: Boolean,
        matchId: String?
    ): Map<String, String> = mapOf()

    /**
     * For example, path "home", id "42" and title "Goal" give screen_name "/home/video/42/" and
     * label "Goal"; null values become empty strings.
     */
    fun getVideoSharedParams(
        analyticsPath: String?,
        videoId: String?,
        title: String?
    ): Map<String, String> {
        return mapOf(
            EVENT_CATEGORY to "UEFA TV",
            SCREEN_NAME to "/${analyticsPath.orEmpty()}/video/${videoId.orEmpty()}/",
            EVENT_ACTION to "Video Social Share - Android",
            EVENT_LABEL to title.orEmpty()
        )
    }

    /**
     * Null params stay null through updateParams, so the managers then receive null without
     * page_language.
     */
    fun trackEvent(eventName: String, params: Map<String, String>?) {
        val eventParams = updateParams(params)
        analyticsManagers.forEach { it.trackEvent(eventName, eventParams) }
    }

    fun trackVideoThumbnailClick(item: CollectionItem) =
        trackEvent(
            EVENT_NAME_VIDEO_SELECTION,
            getThumbnailClickParams(
                item.analyticsPath(),
                item.id.toString(),
                item.title,
                getVideoType(item.isLive, item.isMatch)
            )
        )

    /**
     * Works on a copy, so the caller's map is not changed. For example, {screen_name: "/home/"}
     * becomes {screen_name: "/home/", page_name: "/home/", page_language: "EN"}.
     */
    private fun updateParams(params: Map<String, String>?): MutableMap<String, String>? =
        params?.toMutableMap()?.apply {
            params[SCREEN_NAME]?.let { name ->
                put(PAGE_NAME, name)
            }
            // Overwrites any page_language the caller supplied.
            put(PAGE_LANGUAGE, "EN")
        }

    private fun getThumbnailClickParams(
        screenType: String?,
        videoId: String?,
        videoTitle: String?,
        videoType: String?
    ): Map<String, String> {
        // For example, id "42", title "Final" and path "home" give label "42: Final" and
        // screen_name "/home/video/42/".
        return mapOf(
            EVENT_CATEGORY to "Click",
            EVENT_ACTION to "Video Selection",
            EVENT_LABEL to "${videoId.orEmpty()}: ${videoTitle.orEmpty()}",
            SCREEN_NAME to "/${screenType.orEmpty()}/video/${videoId.orEmpty()}/",
            VIDEO_TYPE to videoType.orEmpty()
        )
    }

    companion object {
        const val EVENT_NAME_VIDEO = "video_event"
        const val EVENT_NAME_VIDEO_SELECTION = "video_selection"
        const val EVENT_NAME_VIDEO_SOCIAL_SHARE = "video_social_share"

        const val PAGE_TITLE = "page_title"
        const val PAGE_NAME = "page_name"
        const val PAGE_SUBTYPE = "page_subtype"
        const val PAGE_TYPE = "page_type"
        const val PAGE_LANGUAGE = "page_language"
        const val EVENT_TYPE = "event_type"
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_ACTION = "event_action"
        const val EVENT_LABEL = "event_label"
        const val SCREEN_NAME = "screen_name"

        const val CONTENT_SECTION_1 = "content_section_1"
        const val CONTENT_SECTION_2 = "content_section_2"
        const val CONTENT_SECTION_3 = "content_section_3"

        const val VIDEO_ID = "video_id"
        const val VIDEO_TYPE = "video_type"
        const val VIDEO_POSITION = "video_position"
        const val VIDEO_PLAYTIME = "video_playtime"
        const val VIDEO_PERCENT = "video_percent"
        const val VIDEO_TITLE = "video_title"
        const val VIDE_DURATION = "video_duration"
        const val COMPETITION = "competition"
        const val COMPETITION_DATE = "competition_date"
        const val MIXED_COMPETITIONS = "mixed_competitions"
        const val VIDEO_PLAYTIME_CONST = "60"
        const val TEAM_ID = "team_id"
        const val PLAYER_ID = "player_id"
        const val MATCH_ID = "match_id"
        const val MATCH_STATUS = "match_status"
        const val MATCH_NAME = "match_name"

        /**
         * Maps the two flags to a label; for example, isLive false and isMatch true gives "match
         * replay", and both false gives "vod".
         */
        fun getVideoType(isLive: Boolean, isMatch: Boolean): String {
            return when {
                isLive && isMatch -> "live match"
                !isLive && isMatch -> "match replay"
                isLive && !isMatch -> "live event"
                !isLive && !isMatch -> "vod"
                else -> ""
            }
        }
    }
}
