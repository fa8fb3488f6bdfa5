/*
 * Answers search-screen requests by delegating to several repositories, often pairing a result
 * with the middleware competition list so items carry their competition. Searches hand that list
 * to a response extension, while single-item lookups join it through Single.zip. Competition
 * search works on the list alone, matching names loosely and keeping only live entries. Config and
 * login state are plain mapped repository calls.
 */
package com.bradara.uefatv.commonui.shared.ui.search.interactor

import com.bradara.uefatv.commonui.base.BaseInteractor
import com.bradara.uefatv.commonui.shared.ui.search.ext.SearchCompetitionResult
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.model.SearchConfig
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.extension.findByIdOrShortCode
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.dataaccess.search.model.PaginatedSearchResponse
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepository
import com.bradara.uefatv.logic.ext.withTransientSearchResponseCompetition

import io.reactivex.Single
import io.reactivex.functions.BiFunction

class SearchInteractorImpl(private val searchRepository: SearchRepository,
                           private val metadataDataRepository: MetadataDataRepository,
                           private val middlewareRepository: MiddlewareRepository,
                           private val configDataRepository: ConfigDataRepository,
                           private val authDataRepository: AuthDataRepository) : BaseInteractor(), SearchInteractor {
    /**
     * getCompetitions() is invoked on every call, and its Single is passed with the VoD results to
     * withTransientSearchResponseCompetition to combine them.
     */
    override fun searchVoD(query: String, page: Int?, pageSize: Int?): Single<PaginatedSearchResponse<SearchResult>> =
            searchRepository.searchVoD(query, page, pageSize).withTransientSearchResponseCompetition(middlewareRepository.getCompetitions())

    override fun searchPlaylist(query: String, page: Int?, pageSize: Int?): Single<PaginatedSearchResponse<SearchResult>> =
            searchRepository.searchPlaylist(query, page, pageSize).withTransientSearchResponseCompetition(middlewareRepository.getCompetitions())

    override fun searchLive(query: String, page: Int?, pageSize: Int?): Single<PaginatedSearchResponse<SearchResult>> =
            Single.just(PaginatedSearchResponse(listOf(), 0, 0, 0, ""))

    /**
     * The query is read without null checks, and competitions with a null name never match.
     */
    override fun searchCompetition(query: String): Single<SearchCompetitionResult> =
            middlewareRepository.getCompetitions().map {
                // Both sides lose spaces, hyphens and apostrophes and compare ignoring case, so
                // the query "Champions League" becomes "ChampionsLeague" and matches the name
                // "UEFA Champions-League". An empty query becomes "", which every remaining name
                // contains, so all named live competitions pass.
                it.filter { it.name?.stripSpecialCharacters()?.contains(query.stripSpecialCharacters()!!, true) ?: false }
                        .filter { it.isLive }
            }.map { SearchCompetitionResult(it) }

    override fun getVoD(videoId: Int): Single<CollectionItem> =
            Single.zip(metadataDataRepository.getVoD(videoId), middlewareRepository.getCompetitions(), BiFunction { item, competitions ->
                item.copy(
                        competition = competitions.findByIdOrShortCode(item.competitionId, item.shortCode)
                )
            })

    override fun getLive(videoId: Int): Single<CollectionItem> =
            Single.zip(metadataDataRepository.getLive(videoId), middlewareRepository.getCompetitions(), BiFunction { item, competitions ->
                item.copy(
                        competition = competitions.findByIdOrShortCode(item.competitionId, item.shortCode)
                )
            })

    /**
     * Loads the whole config and returns only its searchConfig part.
     */
    override fun loadConfig(): Single<SearchConfig> =
            configDataRepository.load().map { it.searchConfig }

    /**
     * The user counts as logged in exactly when the login is not a guest login.
     */
    override fun isUserLoggedIn(): Single<Boolean> =
            authDataRepository.isGuestLogin().map { !it }

    // Drops spaces, hyphens and apostrophes so names match loosely
    private fun String.stripSpecialCharacters(): String? = this.replace(" ", "")
            .replace("-", "")
            .replace("'", "")
}
