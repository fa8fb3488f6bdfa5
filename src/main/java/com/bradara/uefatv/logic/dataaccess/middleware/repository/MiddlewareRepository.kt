package com.bradara.uefatv.logic.dataaccess.middleware.repository

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Interface for fetching data from the Middleware APIs.
 */
interface MiddlewareRepository {

    /**
     * Single emits the list once or fails, so callers must subscribe again to refresh.
     */
    fun getCompetitions(): Single<List<CompetitionData>>

    /**
     * Single emits one MatchDetails or an error for the given match id.
     */
    fun getMatchDetails(matchId: Int): Single<MatchDetails>

    /**
     * Provide the current match events.
     */
    fun getMatchEvents(matchId: Int, videoId: Int?): Single<List<MatchEvent>>

    /**
     * Get an Observable for the match events, to be periodically polled.
     */
    fun pollMatchEvents(matchId: Int): Observable<List<MatchEvent>>
}
