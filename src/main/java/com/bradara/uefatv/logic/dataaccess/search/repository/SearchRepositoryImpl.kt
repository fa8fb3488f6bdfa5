/*
 * Implements the search repository by asking the search manager for one page of hits filtered to a
 * single type facet, then turning the manager's reply into a PaginatedSearchResponse tagged with
 * that type. The three methods differ only in the facet value and tag. Each Single runs the search
 * on the IO scheduler and delivers its result on the Android main thread, so subscribers can touch
 * views directly.
 */
package com.bradara.uefatv.logic.dataaccess.search.repository

import com.bradara.uefatv.logic.dataaccess.search.model.PaginatedSearchResponse
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepository.Companion.FACET_TYPE
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepository.Companion.TYPE_LIVE_EVENT
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepository.Companion.TYPE_PLAYLIST
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepository.Companion.TYPE_VOD
import com.bradara.uefatv.logic.manager.search.SearchManager

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SearchRepositoryImpl(
    private val searchManager: SearchManager<SearchResult>
) : SearchRepository {

    override fun searchVoD(
        query: String,
        page: Int?,
        pageSize: Int?
    ): Single<PaginatedSearchResponse<SearchResult>> =
        searchManager.searchInFacet(FACET_TYPE, TYPE_VOD, query, pageSize, page)
            .map {
                // A missing page, page count or hit count becomes 0, so a bare reply reads as page
                // 0 of 0 with 0 hits; hits pass through unchanged.
                PaginatedSearchResponse(
                    it.hits,
                    it.page ?: 0,
                    it.pageCount ?: 0,
                    it.hitCount ?: 0,
                    TYPE_VOD
                )
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun searchPlaylist(
        query: String,
        page: Int?,
        pageSize: Int?
    ): Single<PaginatedSearchResponse<SearchResult>> =
        searchManager.searchInFacet(FACET_TYPE, TYPE_PLAYLIST, query, pageSize, page)
            .map {
                // Same mapping as searchVoD, tagged as a playlist result.
                PaginatedSearchResponse(
                    it.hits,
                    it.page ?: 0,
                    it.pageCount ?: 0,
                    it.hitCount ?: 0,
                    TYPE_PLAYLIST
                )
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Live search; null page or pageSize values are forwarded to the manager as they are.
     */
    override fun searchLive(
        query: String,
        page: Int?,
        pageSize: Int?
    ): Single<PaginatedSearchResponse<SearchResult>> =
        searchManager.searchInFacet(FACET_TYPE, TYPE_LIVE_EVENT, query, pageSize, page)
            .map {
                // Same mapping, tagged with the live event type.
                PaginatedSearchResponse(
                    it.hits,
                    it.page ?: 0,
                    it.pageCount ?: 0,
                    it.hitCount ?: 0,
                    TYPE_LIVE_EVENT
                )
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
