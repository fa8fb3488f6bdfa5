/*
 * Gson maps the JSON keys pin, dice, middleware and heartbeat onto these nullable blocks, and a
 * missing key leaves its field null.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class ServicesSettings(
    @SerializedName("pin") val pin: PinSettings? = null,
    @SerializedName("dice") val dice: DiceSettings? = null,
    @SerializedName("middleware") val middleware: MiddlewareSettings? = null,
    @SerializedName("heartbeat") val heartbeat: HeartbeatSettings? = null
)
