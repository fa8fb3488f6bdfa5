/*
 * Holds one match record read from JSON by Gson, with each property bound to the key named in its
 * annotation. Because every property is nullable and defaults to null, a missing or null key
 * leaves that field null instead of failing, so readers must null-check each one.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import com.google.gson.annotations.SerializedName

/**
 * The annotations repeat the property names, so renaming a property in Kotlin keeps the JSON key
 * it reads. Here, status and dateUtc stay as raw strings with no parsing.
 */
data class MatchDetails(@SerializedName("round") val round: MatchRound? = null,
                        @SerializedName("session") val session: Int? = null,
                        @SerializedName("status") val status: String? = null,
                        @SerializedName("group") val group: MatchGroup? = null,
                        @SerializedName("competitionId") val competitionId: Int? = null,
                        @SerializedName("venue") val venue: MatchVenue? = null,
                        @SerializedName("matchDay") val matchDay: MatchDay? = null,
                        @SerializedName("homeTeam") val homeTeam: Team? = null,
                        @SerializedName("stadium") val stadium: Stadium? = null,
                        @SerializedName("results") val results: MatchResults? = null,
                        @SerializedName("id") val id: Int? = null,
                        @SerializedName("dateUtc") val dateUtc: String? = null,
                        @SerializedName("awayTeam") val awayTeam: Team? = null,
                        @SerializedName("competition") val competition: CompetitionData? = null)
