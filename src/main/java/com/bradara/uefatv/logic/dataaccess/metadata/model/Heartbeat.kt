/*
 * Builds heartbeat request bodies for playback; the two factory methods fix the action code, and
 * only the VoD one sets progress.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

/**
 * sessionId is written under the key cid, and progress stays null for live heartbeats.
 */
data class Heartbeat(
    @SerializedName("action")
    val action: Int,
    @SerializedName("video")
    val video: Int,
    @SerializedName("cid")
    val sessionId: String,
    @SerializedName("startedAt")
    val startedAt: Long,
    @SerializedName("progress")
    val progress: Int? = null
) {
    companion object {
        private const val HEARTBEAT_VOD_ACTION = 2
        private const val HEARTBEAT_LIVE_ACTION = 3

        /**
         * progress is a required Int here, so every VoD heartbeat carries one.
         */
        fun createVod(videoId: Int, sessionId: String, startedAt: Long, progress: Int) =
            Heartbeat(
                action = HEARTBEAT_VOD_ACTION,
                video = videoId,
                sessionId = sessionId,
                startedAt = startedAt,
                progress = progress
            )

        /**
         * There is no progress argument, so progress keeps its null default.
         */
        fun createLive(videoId: Int, sessionId: String, startedAt: Long) = Heartbeat(
            action = HEARTBEAT_LIVE_ACTION,
            video = videoId,
            sessionId = sessionId,
            startedAt = startedAt
        )
    }
}
