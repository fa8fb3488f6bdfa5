/*
 * Reads player timings from JSON plus optional resume-service settings. The three Long values
 * default to 0, not null, so a missing key reads as zero.
 */
package com.bradara.uefatv.logic.dataaccess.config.model

import com.google.gson.annotations.SerializedName

data class PlayerSettings (
        @SerializedName("resumeService") val resumeService: ResumeServiceSettings? = null,
        @SerializedName("eventSeekLeftPaddingMs") val eventSeekLeftPaddingMs: Long = 0,
        @SerializedName("liveEventSeekLeftPaddingMs") val liveEventSeekLeftPaddingMs: Long = 0,
        @SerializedName("playNextTimeoutMs") val playNextTimeoutMs: Long = 0
)
