/*
 * Holds the polling threshold in milliseconds, which defaults to 30 minutes (1,800,000) when the
 * JSON omits the key.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

import java.util.concurrent.TimeUnit

data class UpcomingConfig(
    @SerializedName("pollingThreshold") val pollingThreshold: Long? = TimeUnit.MINUTES.toMillis(30)
)
