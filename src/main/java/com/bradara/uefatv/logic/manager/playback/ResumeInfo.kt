/*
 * Saved playback position for a video; a null expiry never expires.
 */
package com.bradara.uefatv.logic.manager.playback

data class ResumeInfo(
    val videoId: Int,
    val resumePositionMs: Long,
    val expiresAtMs: Long?
) {
    val isNotExpired: Boolean
        get() = expiresAtMs == null || expiresAtMs > System.currentTimeMillis()
}
