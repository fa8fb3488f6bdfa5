/*
 * Holds a match's score data under the JSON keys named in the Gson annotations. The plain,
 * aggregate and penalty scores are kept as separate home and away pairs, with the goals listed per
 * side.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so an instance built in Kotlin without arguments has null scores
 * and empty goal lists.
 */
data class MatchResults(
    @SerializedName("scoreHome") val scoreHome: Int? = null,
    @SerializedName("hasAggregate") val hasAggregate: Boolean? = null,
    @SerializedName("aggregateScoreAway") val aggregateScoreAway: Int? = null,
    @SerializedName("penaltyScoreHome") val penaltyScoreHome: Int? = null,
    @SerializedName("aggregateScoreHome") val aggregateScoreHome: Int? = null,
    @SerializedName("penaltyScoreAway") val penaltyScoreAway: Int? = null,
    @SerializedName("scoreAway") val scoreAway: Int? = null,
    @SerializedName("homeGoals") val homeGoals: List<Goal> = emptyList(),
    @SerializedName("winnerTeamId") val winnerTeamId: Int? = null,
    @SerializedName("awayGoals") val awayGoals: List<Goal> = emptyList()
)
