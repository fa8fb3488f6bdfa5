/*
 * Gson-mapped player settings holding resume positions and expiries keyed by video id.
 */
package com.bradara.uefatv.logic.manager.playback

import com.google.gson.annotations.SerializedName

data class SavedPlayerSettings(
    @SerializedName("resumeInfo")
    val resumeInfo: Map<Int, Long> = emptyMap(),
    @SerializedName("resumeExpiry")
    val resumeExpiry: Map<Int, Long> = emptyMap()
) {
    /**
     * Builds ResumeInfo only when a position exists; for example, id 7 with no expiry entry gets
     * expiresAtMs null.
     */
    fun getResumeInfo(videoId: Int): ResumeInfo? {
        return resumeInfo[videoId]?.let {
            ResumeInfo(
                videoId = videoId,
                resumePositionMs = it,
                expiresAtMs = resumeExpiry[videoId]
            )
        }
    }
}
