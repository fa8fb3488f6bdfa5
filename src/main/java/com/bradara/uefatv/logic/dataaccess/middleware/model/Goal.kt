/*
 * Goal holds one goal's timing and scorer ID as nullable fields, each left null when Gson finds no
 * matching JSON key.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import com.google.gson.annotations.SerializedName

data class Goal(
    @SerializedName("name") val phase: Int? = null,
    @SerializedName("matchMinute") val matchMinute: Int? = null,
    @SerializedName("injuryMinute") val injuryMinute: Int? = null,
    @SerializedName("matchSecond") val matchSecond: Int? = null,
    @SerializedName("playerID") val playerID: Int? = null
)
