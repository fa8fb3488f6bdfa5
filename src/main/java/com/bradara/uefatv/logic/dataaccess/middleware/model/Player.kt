/*
 * Models a player read from JSON through the Gson annotations.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models in these files, every property is non-null and has no default, so
 * building one in Kotlin needs all six values.
 */
data class Player(
    @SerializedName("jerseyNumber") val jerseyNumber: String,
    @SerializedName("id") val id: Int,
    @SerializedName("role") val role: String,
    @SerializedName("officialName") val officialName: String,
    @SerializedName("shortName") val shortName: String,
    @SerializedName("officialSurname") val officialSurname: String
)
