/*
 * Gson-parsed live stream manifest. It meets ManifestData through hlsUrl; eventId, statusCode and
 * rtmpUrl are extra fields, and all of them are nullable.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

data class LiveVideoManifest(
    @SerializedName("eventId")
    val eventId: Int? = null,
    @SerializedName("hlsUrl")
    override val hlsUrl: String? = null,
    @SerializedName("statusCode")
    val statusCode: Int? = null,
    @SerializedName("rtmpUrl")
    val rtmpUrl: String? = null
) : ManifestData
