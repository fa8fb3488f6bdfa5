/*
 * Gson-mapped middleware endpoint set: optional UrlTemplate entries for competitions, match
 * details and match events, each null if absent.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class MiddlewareEndpoints(
    @SerializedName("competitions") val competitions: UrlTemplate? = null,
    @SerializedName("matchDetails") val matchDetails: UrlTemplate? = null,
    @SerializedName("matchEvents") val matchEvents: UrlTemplate? = null
)
