/*
 * Describes one playback session, identified by a Base64 string built from platform, video id and
 * start time.
 */
package com.bradara.uefatv.logic.manager.playback

import android.util.Base64

data class VideoSession(val sessionId: String, val videoId: Int, val startedAt: Long) {

    companion object {
        private const val PATTERN_SESSION = "VideoSession[platform=%s, videoId=%d, startedAt=%d]"

        private fun generateSessionId(
            platform: String,
            videoId: Int,
            startedAt: Long
        ): String =
            String.format(
                PATTERN_SESSION,
                platform,
                videoId,
                startedAt
            ).let {
                // Base64.DEFAULT pads the output and ends it with a newline, and that newline
                // stays in sessionId.
                Base64.encode(
                    it.toByteArray(),
                    Base64.DEFAULT
                ).let(::String)
            }

        /**
         * Reads the clock once, so sessionId and startedAt carry the same timestamp; two sessions
         * for the same video and platform started in the same millisecond get equal ids.
         */
        fun startNewSession(videoId: Int, platform: String): VideoSession =
            System.currentTimeMillis().let { startedAt ->
                VideoSession(
                    sessionId = generateSessionId(
                        platform = platform,
                        videoId = videoId,
                        startedAt = startedAt
                    ),
                    videoId = videoId,
                    startedAt = startedAt
                )
            }
    }
}
