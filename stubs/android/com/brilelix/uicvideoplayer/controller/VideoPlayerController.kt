// Stand-in for the player module's VideoPlayerController (README "Stand-ins"): the app's handle on
// the stand-in player (player/HlsPlayer), with its state, duration and position as observables.
// Positions are in ms from the start of the playlist window.
package com.brilelix.uicvideoplayer.controller

import com.brilelix.uicvideoplayer.adaptive.AdaptiveStreamingSettings
import com.brilelix.uicvideoplayer.model.PlayerAsset
import com.brilelix.uicvideoplayer.model.PlayerState
import com.brilelix.uicvideoplayer.player.HlsPlayer
import com.brilelix.uicvideoplayer.player.PlayerFactory
import com.brilelix.uicvideoplayer.ui.PlayerView
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class VideoPlayerController(
    playerFactory: PlayerFactory,
    adaptiveSettings: AdaptiveStreamingSettings,
) : HlsPlayer.Listener {

    val player: HlsPlayer = playerFactory.createPlayer(adaptiveSettings).also { it.listener = this }

    private val stateSubject = BehaviorSubject.createDefault(PlayerState.IDLE)
    private val durationSubject = BehaviorSubject.create<Long>()
    private val positionSubject = BehaviorSubject.create<Long>()

    val playerState: Observable<PlayerState> = stateSubject
    /** The playlist's duration; for a live playlist, the live edge as it moves on. */
    val contentDuration: Observable<Long> = durationSubject
    val contentPlaybackPosition: Observable<Long> = positionSubject

    /** Seek offsets the user asked for (0 for back to live), for the app's analytics. */
    val userSeek: PublishSubject<Long> = PublishSubject.create()

    private var videoView: PlayerView? = null

    fun setVideoView(view: PlayerView) {
        videoView = view
        view.showPlayerState(player.state)
    }

    fun playVideo(asset: PlayerAsset) = player.load(asset)

    fun pause() = player.pause()

    fun resume() = player.resume()

    fun restart() = player.restart()

    fun seekTo(positionMs: Long) = player.seekTo(positionMs)

    fun backToLive() = player.backToLive()

    fun stop() = player.stop()

    fun releasePlayer() {
        player.release()
        videoView = null
    }

    fun rawContentPositionMs(): Long = player.positionMs

    /** The position when subscribed. */
    fun lastContentPositionMs(): Single<Long> = Single.fromCallable { player.positionMs }

    fun defaultContentPositionMs(): Long = player.defaultPositionMs

    fun hlsWindowStartMs(): Long = player.windowStartMs

    override fun onStateChanged(state: PlayerState) {
        stateSubject.onNext(state)
        videoView?.showPlayerState(state)
    }

    override fun onDurationChanged(durationMs: Long) = durationSubject.onNext(durationMs)

    override fun onPositionChanged(positionMs: Long) = positionSubject.onNext(positionMs)
}
