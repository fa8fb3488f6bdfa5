/*
 * Holds saveAfterMs, saveFrequencyMs and resetBeforeMs as nullable Longs. Each stays null when its
 * JSON key is absent.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class ResumeServiceSettings(
    @SerializedName("saveAfterMs") val saveAfterMs: Long? = null,
    @SerializedName("saveFrequencyMs") val saveFrequencyMs: Long? = null,
    @SerializedName("resetBeforeMs") val resetBeforeMs: Long? = null
)
