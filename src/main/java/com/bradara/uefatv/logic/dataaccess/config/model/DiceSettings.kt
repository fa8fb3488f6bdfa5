/*
 * Groups a base URL, the nested DiceEndpoints object and four API key strings, one per device
 * class, all parsed from one JSON object.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, so code choosing a key by device type must handle an absent one.
 */
data class DiceSettings(@SerializedName("baseUrl") val baseUrl: String?=null,
                        @SerializedName("endpoints") val endpoints: DiceEndpoints?=null,
                        @SerializedName("diceApiKeyMobile") val diceApiKeyMobile: String?=null,
                        @SerializedName("diceApiKeyTablet") val diceApiKeyTablet: String?=null,
                        @SerializedName("diceApiKeyTv") val diceApiKeyTv: String?=null,
                        @SerializedName("diceApiKeyFireTv") val diceApiKeyFireTv: String?=null)
