/*
 * Reports search screen analytics: a fixed screen-view map for the search hub, and click events
 * for videos, playlists and competitions. Each click method builds a three-entry map through
 * getSearchEventParams, with null terms, titles and codes replaced by empty strings. It then
 * passes the map to trackOnGAAnalyticsOnly, which sends the "search" event to a single Google
 * Analytics manager.
 */
package com.bradara.uefatv.commonui.shared.ui.search.controller

import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.analytics.GAAnalyticsManager
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult

class SearchAnalyticsControllerImpl(
    val analyticsManagers: Array<AnalyticsManager>
) : BaseAnalyticsController(analyticsManagers),
    SearchAnalyticsController {

    private val EVENT_NAME_SEARCH = "search"

    private val SEACH_TERM = "search_term"

    private val SEARCH_CLICK_URL = "search_click_url"

    private val SEARCH_CLICK_TITLE = "search_click_title"

    /**
     * Every parameter is ignored, and each call returns the same three-entry map describing the
     * search hub page.
     */
    override fun getScreenViewParams(
        analyticsPath: String?,
        id: String?,
        matchName: String?,
        matchStatus: String?,
        isLive: Boolean,
        matchId: String?
    ): Map<String, String> {
        val viewParams: MutableMap<String, String> = mutableMapOf()
        viewParams["screen_name"] = "/search/"
        viewParams["page_type"] = "hub"
        viewParams["page_subtype"] = "search"
        return viewParams
    }

    /**
     * For id 123, a null title and a null term, the map is search_term "", search_click_url
     * "/video/vod/123" and search_click_title "".
     */
    override fun trackVideoClicked(collectionItem: CollectionItem, searchTerm: String?) {
        val searchEventParams =
            getSearchEventParams(searchTerm ?: "", "/video/vod/${collectionItem.id}", collectionItem.title ?: "")

        trackOnGAAnalyticsOnly(EVENT_NAME_SEARCH, searchEventParams)
    }

    override fun trackPlaylistClicked(searchResult: SearchResult, searchTerm: String?) {
        val searchEventParams =
            getSearchEventParams(searchTerm ?: "", "/playlist/${searchResult.id}", searchResult.name ?: "")

        trackOnGAAnalyticsOnly(EVENT_NAME_SEARCH, searchEventParams)
    }

    /**
     * A null competition still sends an event, with url "/competition/" and an empty title.
     */
    override fun trackCompetitionClicked(competitionData: CompetitionData?, searchTerm: String?) {
        val searchEventParams =
            getSearchEventParams(searchTerm ?: "", "/competition/${competitionData?.shortCode ?: ""}", competitionData?.name ?: "")

        trackOnGAAnalyticsOnly(EVENT_NAME_SEARCH, searchEventParams)
    }

    private fun getSearchEventParams(searchTerm: String, url: String, title: String): Map<String, String> {
        val searchEventParams: MutableMap<String, String> = mutableMapOf()
        searchEventParams[SEACH_TERM] = searchTerm
        searchEventParams[SEARCH_CLICK_URL] = url
        searchEventParams[SEARCH_CLICK_TITLE] = title
        return searchEventParams
    }

    /**
     * Only the first GAAnalyticsManager in the array receives the event; if the array holds none,
     * the event is dropped without error.
     */
    private fun trackOnGAAnalyticsOnly(eventName: String, params: Map<String, String>) {
        analyticsManagers.find { it is GAAnalyticsManager }?.trackEvent(eventName, params)
    }
}
