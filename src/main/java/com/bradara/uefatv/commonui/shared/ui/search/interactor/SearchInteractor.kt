/*
 * Declares the search screen's data contract: paginated VoD, playlist and live searches, a
 * competition search, single-item lookups by id, search configuration and login state, each
 * returned as an RxJava Single.
 */
package com.bradara.uefatv.commonui.shared.ui.search.interactor

import com.bradara.uefatv.commonui.shared.ui.search.ext.SearchCompetitionResult
import com.bradara.uefatv.logic.dataaccess.config.model.SearchConfig
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.search.model.PaginatedSearchResponse
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult

import io.reactivex.Single

interface SearchInteractor {
    /**
     * Both page and pageSize are nullable, so callers may leave paging out and let the
     * implementation decide.
     */
    fun searchVoD(query: String, page: Int?, pageSize: Int?): Single<PaginatedSearchResponse<SearchResult>>
    fun searchPlaylist(query: String, page: Int?, pageSize: Int?): Single<PaginatedSearchResponse<SearchResult>>
    fun searchLive(query: String, page: Int?, pageSize: Int?): Single<PaginatedSearchResponse<SearchResult>>
    fun searchCompetition(query: String): Single<SearchCompetitionResult>
    fun getVoD(videoId: Int): Single<CollectionItem>
    fun getLive(videoId: Int): Single<CollectionItem>
    fun loadConfig(): Single<SearchConfig>
    fun isUserLoggedIn(): Single<Boolean>
}
