/*
 * Combines the results of several searches into one value: paginated VOD, playlist and live
 * results plus a competition result, all required.
 */
package com.bradara.uefatv.commonui.shared.ui.search

import com.bradara.uefatv.commonui.shared.ui.search.ext.SearchCompetitionResult
import com.bradara.uefatv.logic.dataaccess.search.model.PaginatedSearchResponse
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult

data class ZippedSearchResponse(
    val vod: PaginatedSearchResponse<SearchResult>,
    val playlist: PaginatedSearchResponse<SearchResult>,
    val live: PaginatedSearchResponse<SearchResult>,
    val competitionResult: SearchCompetitionResult
)
