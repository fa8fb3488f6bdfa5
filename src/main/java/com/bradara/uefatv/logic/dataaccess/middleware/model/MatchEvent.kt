/*
 * Holds one match event as Gson maps it: fields with SerializedName are read from and written to
 * the named JSON keys, while Transient fields are skipped by Gson's default exclusion and must be
 * set in code. Its var fields, such as second, the teams and the two times, can change after
 * construction.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import com.google.gson.annotations.SerializedName

/**
 * Generated equals, hashCode and copy use every constructor field, transient ones included.
 */
data class MatchEvent(
    @SerializedName("injuryMinute")
    val injuryMinute: Int? = null,
    @SerializedName("eventTypeId")
    val eventTypeId: Int,
    @SerializedName("matchId")
    val matchId: Int,
    @Transient
    val eventId: Int? = null,
    @Transient
    val eventIdV2: String? = null,
    @SerializedName("teamToId")
    val teamToId: Int? = null,
    @SerializedName("matchEventAttribute")
    val matchEventAttribute: String? = null,
    @SerializedName("playerTo")
    val playerTo: Player? = null,
    @Transient
    val phaseId: Int,
    @Transient
    val phaseIdString: String,
    @SerializedName("playerFrom")
    val playerFrom: Player? = null,
    @SerializedName("time")
    val time: Double,
    @SerializedName("period")
    val period: String,
    @SerializedName("teamFromId")
    val teamFromId: Int? = null,
    @SerializedName("minute")
    val minute: Int,
    @SerializedName("second")
    var second: Int,
    @SerializedName("key")
    val key: String,
    @Transient
    var teamFrom: Team? = null,
    @Transient
    var teamTo: Team? = null,
    @Transient
    var videoTime: Long = 0L,
    @Transient
    var eventTimeInMs: Long = 0L
)
