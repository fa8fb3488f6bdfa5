/*
 * Turns signals from a video player controller into named analytics events.
 * attachToPlayerController stores the asset in the shared companion field, then subscribes to
 * progress, player state and user seeks. Each handler maps a signal to an on-method that forwards
 * an action name to the implementer's trackVideoEvent. Live assets get a once-a-minute position
 * report instead of percentage progress. All subscriptions go into the caller's
 * CompositeDisposable, so disposing it ends tracking.
 */
package com.bradara.uefatv.tv.ui.player.analytics

import com.bradara.uefatv.logic.util.disposedBy
import com.brilelix.uicvideoplayer.controller.VideoPlayerController
import com.brilelix.uicvideoplayer.model.PlayerAsset
import com.brilelix.uicvideoplayer.model.PlayerState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import java.util.concurrent.TimeUnit

/**
 * Tracks these video events, with 'Videos' as the event category and the event name as the
 * action:
 *
 *  - Initial Start
 *  - Start
 *  - Progress <10|20|30|40|50|60|70|80|90>%
 *  - Resume Live
 *  - Skip Forward
 *  - Skip Backward
 *  - Highlight - <name>
 *  - Watch to End
 *  - Pause
 *  - Stop
 *  - Idle
 *  - Buffering
 *  - Pos
 *  - Error
 */
interface VideoAnalyticsController {

    fun attachToPlayerController(
        asset: PlayerAsset,
        playerController: VideoPlayerController,
        disposables: CompositeDisposable
    ) {
        // This must run before the listeners, because listenForLiveProgress reports Initial Start
        // straight away and every on-method drops its event while the asset is null.
        playerAsset = asset

        if (asset.isLive) {
            listenForLiveProgress(playerController, disposables)
        } else {
            listenForProgress(playerController, disposables)
        }

        listenForState(playerController, disposables)
        listenForSeek(playerController, disposables)
    }

    fun listenForLiveProgress(playerController: VideoPlayerController, disposables: CompositeDisposable) {
        onVideoInitialStart()
        // Reports the live position in seconds once a minute
        Observable.interval(60, TimeUnit.SECONDS)
            .subscribe {
                // Integer division truncates to whole seconds, so 125900 reports 125. The first
                // report comes only after the first 60 seconds.
                onVideoPositionUpdate(playerController.player.defaultPositionMs / 1000)
            }
            .disposedBy(disposables)
    }

    fun listenForProgress(playerController: VideoPlayerController, disposables: CompositeDisposable) {
        // Buckets progress into tens: 37000 of 100000 gives 3.7, truncated to 3, times 10 = 30.
        // distinctUntilChanged sends a bucket only when it differs from the previous one, and the
        // filter drops 0 and 100, so only 10 to 90 are reported.
        Observables.combineLatest(
            playerController.contentPlaybackPosition,
            playerController.contentDuration
        ) { pos, dur -> (pos.toFloat() * 10 / dur).toLong() * 10 }
            .distinctUntilChanged()
            .filter { pct -> 10 <= pct && pct < 91 }
            .subscribe { pct -> onVideoProgress(pct) }
            .disposedBy(disposables)
    }

    fun listenForState(playerController: VideoPlayerController, disposables: CompositeDisposable) {
        playerController.playerState.subscribe {
            when (it) {
                PlayerState.IDLE -> onVideoIdle()
                PlayerState.BUFFERING -> onVideoBuffering()
                PlayerState.PLAYING -> onVideoStart()
                // READY_TO_PLAY is reported as Pause, so a player that is ready but not playing
                // counts as paused.
                PlayerState.READY_TO_PLAY -> onVideoPause()
                PlayerState.STATE_ENDED -> onVideoEnd()
            }
        }
            .disposedBy(disposables)
    }

    /**
     * Only the sign of delta matters: negative is Skip Backward, positive is Skip Forward and zero
     * is Resume Live.
     */
    fun listenForSeek(playerController: VideoPlayerController, disposables: CompositeDisposable) {
        playerController.userSeek.subscribe { delta ->
            when {
                delta < 0 -> onVideoSkipBackward()
                delta > 0 -> onVideoSkipForward()
                else -> onVideoResumeLive()
            }
        }
            .disposedBy(disposables)
    }

    fun onVideoBuffering() {
        playerAsset?.let { trackVideoEvent(it, "Buffering") }
    }

    fun onVideoEnd() {
        playerAsset?.let { trackVideoEvent(it, "Watch to End") }
    }

    fun onVideoError() {
        playerAsset?.let { trackVideoEvent(it, "Error") }
    }

    fun onVideoHighlights(highlight: String) {
        playerAsset?.let { trackVideoEvent(it, "Highlight - $highlight") }
    }

    fun onVideoIdle() {
        playerAsset?.let { trackVideoEvent(it, "Idle") }
    }

    fun onVideoInitialStart() {
        playerAsset?.let { trackVideoEvent(it, "Initial Start") }
    }

    fun onVideoPause() {
        playerAsset?.let { trackVideoEvent(it, "Pause") }
    }

    /**
     * This is the only event that passes livePosition, giving the position as text.
     */
    fun onVideoPositionUpdate(position: Long) {
        playerAsset?.let { trackVideoEvent(it, "Pos", "$position") }
    }

    fun onVideoProgress(progress: Long) {
        playerAsset?.let { trackVideoEvent(it, "Progress $progress" + "%") }
    }

    fun onVideoResumeLive() {
        playerAsset?.let { trackVideoEvent(it, "Resume Live") }
    }

    fun onVideoSkipBackward() {
        playerAsset?.let { trackVideoEvent(it, "Skip Backward") }
    }

    fun onVideoSkipForward() {
        playerAsset?.let { trackVideoEvent(it, "Skip Forward") }
    }

    fun onVideoStart() {
        playerAsset?.let { trackVideoEvent(it, "Start") }
    }

    fun onVideoStop() {
        playerAsset?.let { trackVideoEvent(it, "Stop") }
    }

    /**
     * Each implementer supplies this method. livePosition stays null except for Pos events.
     */
    fun trackVideoEvent(
        asset: PlayerAsset,
        action: String,
        livePosition: String? = null
    )

    companion object {
        fun getDefaultVideoTrackingParams(asset: PlayerAsset): Map<String, String> =
            with(asset) {
                // The live and match flags pick the type, so a live asset without a match gives
                // "live event" and an asset with neither gives "vod".
                val videoType = when {
                    isLive && isMatch -> "live match"
                    isMatch -> "match replay"
                    isLive -> "live event"
                    else -> "vod"
                }

                // A null title or competition becomes an empty string, and the title fills both
                // event_label and video_title.
                mapOf(
                    "event_category" to "Videos",
                    "page_type" to "video",
                    "event_label" to title.orEmpty(),
                    "video_title" to title.orEmpty(),
                    "competition" to competition.orEmpty(),
                    "video_id" to "$videoId",
                    "video_type" to videoType
                )
            }

        // Held in the companion, so all implementations share one value. Each attach overwrites
        // it, and nothing here resets it to null.
        var playerAsset: PlayerAsset? = null
    }
}
