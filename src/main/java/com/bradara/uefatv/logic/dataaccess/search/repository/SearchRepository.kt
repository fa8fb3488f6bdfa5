/*
 * Declares three typed searches (video, playlist and live event), each returning one asynchronous
 * page of results, plus the facet name and values that pick the result type.
 */
package com.bradara.uefatv.logic.dataaccess.search.repository

import com.bradara.uefatv.logic.dataaccess.search.model.PaginatedSearchResponse
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult

import io.reactivex.Single

interface SearchRepository {

    /**
     * Page and page size default to 0 when the caller omits them.
     */
    fun searchVoD(query: String, page: Int? = 0, pageSize: Int? = 0): Single<PaginatedSearchResponse<SearchResult>>

    fun searchPlaylist(query: String, page: Int? = 0, pageSize: Int? = 0): Single<PaginatedSearchResponse<SearchResult>>

    fun searchLive(query: String, page: Int? = 0, pageSize: Int? = 0): Single<PaginatedSearchResponse<SearchResult>>

    companion object {

        const val FACET_TYPE = "type"

        const val TYPE_VOD = "VOD_VIDEO"

        const val TYPE_PLAYLIST = "VOD_PLAYLIST"

        const val TYPE_LIVE_EVENT = "LIVE_EVENT"
    }
}
