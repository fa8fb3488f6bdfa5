/*
 * Gson maps a JSON reply into VerifyPinResponse, nesting PinCode and NotifyLogin objects beside
 * plain status, token and session strings.
 */
package com.bradara.uefatv.logic.dataaccess.pin.model

import com.google.gson.annotations.SerializedName

/**
 * generated defaults to 0f, not null like the other fields, and is parsed as a Float.
 */
data class VerifyPinResponse(
    @SerializedName("pinCode")
    val pinCode: PinCode? = null,
    @SerializedName("platform")
    val platform: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("generated")
    val generated: Float? = 0f,
    @SerializedName("notifyLogin")
    val notifyLogin: NotifyLogin? = null ,@SerializedName("jwt")
    val jwt: String? = null,
    @SerializedName("sessionId")
    val sessionId: String? = null)
