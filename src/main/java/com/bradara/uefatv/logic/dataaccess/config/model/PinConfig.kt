/*
 * Maps the PIN pairing JSON block through Gson, with two URL strings, two Long timings and an Int
 * expiry. Every field is nullable, so callers must handle missing keys.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class PinConfig(
    @SerializedName("pinPairingUrl")
    val pinPairingUrl: String? = null,

    @SerializedName("pinActivationLink")
    val pinActivationLink: String? = null,

    @SerializedName("verifyPinPollPeriodMs")
    val verifyPinPollPeriodMs: Long? = null,

    @SerializedName("pinSuccessDelayMs")
    val pinSuccessDelayMs: Long? = null,

    @SerializedName("pinExpirationTimeSec")
    val pinExpirationTimeSec: Int? = 0
)
