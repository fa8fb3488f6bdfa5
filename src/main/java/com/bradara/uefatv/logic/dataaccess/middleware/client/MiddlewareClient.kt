/*
 * Declares GET calls that take the full request URL at call time, so no fixed path is needed.
 * Competitions and match events decode as lists, and match details as a single object.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.client

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * Using @Url, no endpoint is needed in the constructor.
 */
interface MiddlewareClient {

  @GET
  fun getCompetitions(@Url url: String): Single<List<CompetitionData>>

  @GET
  fun getMatchDetails(@Url url: String): Single<MatchDetails>

  @GET
  fun getMatchEvents(@Url url: String): Single<List<MatchEvent>>
}
