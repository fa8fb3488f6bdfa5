/*
 * Gson-mapped match asset config: an optional base URL plus optional competition logo, team flag
 * and competition tile strings, each null when its JSON key is missing.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class MatchAssets(
    @SerializedName("baseUrl") val baseUrl: String? = null,
    @SerializedName("competitionLogo") val competitionLogo: String? = null,
    @SerializedName("teamFlag") val teamFlag: String? = null,
    @SerializedName("competitionTile") val competitionTile: String? = null
)
