/*
 * Holds generatePin's JSON reply. expiresAtMs and generatedLocalTimeMs are transient, so Gson
 * skips them and they stay 0 unless set through the constructor or copy.
 */
package com.bradara.uefatv.logic.dataaccess.pin.model

import com.google.gson.annotations.SerializedName

data class GeneratePinResponse(
    @SerializedName("pinCode")
    val pinCode: PinCode? = null,

    @SerializedName("platform")
    val platform: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("generated")
    val generated: Float? = 0f,

    @SerializedName("campaignSource")
    val campaignSource: String? = null,

    @SerializedName("jwt")
    val jwt: String? = null,

    @SerializedName("sessionId")
    val sessionId: String? = null,

    @Transient
    val expiresAtMs: Long = 0L,

    @Transient
    val generatedLocalTimeMs: Long = 0L
) {
    /**
     * Compares against the wall clock on every read, so while expiresAtMs is left at 0 it is
     * always true.
     */
    val isExpired get() = expiresAtMs < System.currentTimeMillis()
}
