// Part of the player stand-in (README "Stand-ins"): a player that decodes nothing. It reads the
// asset's HLS playlist off the main thread (a master playlist's variant chosen by the streaming
// settings) for the duration, and keeps the state and a position that runs with the main
// looper's clock (SystemClock.uptimeMillis) while playing. A live playlist has no end: its live
// edge moves on with the clock from the window that was read.
package com.brilelix.uicvideoplayer.player

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.brilelix.uicvideoplayer.adaptive.AdaptiveStreamingSettings
import com.brilelix.uicvideoplayer.adaptive.NetworkClassifier
import com.brilelix.uicvideoplayer.adaptive.StreamQualityV2
import com.brilelix.uicvideoplayer.model.PlayerAsset
import com.brilelix.uicvideoplayer.model.PlayerState
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import kotlin.concurrent.thread

class HlsPlayer(
    private val httpClient: OkHttpClient,
    private val networkClassifier: NetworkClassifier,
    private val adaptiveSettings: AdaptiveStreamingSettings,
) {
    /** Called on the main thread. */
    interface Listener {
        fun onStateChanged(state: PlayerState)
        fun onDurationChanged(durationMs: Long)
        fun onPositionChanged(positionMs: Long)
    }

    private companion object {
        private const val TAG = "HlsPlayer"
        private const val TICK_MS = 500L
    }

    /** A position that runs on from positionMs at uptimeMs when running. */
    private class Anchor(val positionMs: Long, val uptimeMs: Long, val running: Boolean)

    var listener: Listener? = null

    @Volatile
    var state: PlayerState = PlayerState.IDLE
        private set

    /** Wall-clock time of the start of the playlist window (what position 0 stands for). */
    @Volatile
    var windowStartMs: Long = 0L
        private set

    private val handler = Handler(Looper.getMainLooper())
    private val tick = Runnable { onTick() }
    private var playWhenReady = true
    private var loadGeneration = 0
    private var loaded = false

    @Volatile private var anchor = Anchor(0L, 0L, false)
    @Volatile private var isLive = false
    @Volatile private var playlistDurationMs = 0L
    @Volatile private var loadedAtUptimeMs = 0L

    /**
     * For a live playlist, the live edge as last reported with the duration (as a player's live
     * window default position, it moves on at each update, and playback at the edge runs past it
     * until the next); else 0.
     */
    val defaultPositionMs: Long
        get() = if (isLive) reportedEdgeMs else 0L

    @Volatile private var reportedEdgeMs = 0L

    val positionMs: Long
        get() {
            val current = anchor
            val position = current.positionMs +
                if (current.running) SystemClock.uptimeMillis() - current.uptimeMs else 0L
            return if (current.running) position.coerceAtMost(endMs()) else position
        }

    /** Starts reading the asset's playlist; plays it when read. */
    fun load(asset: PlayerAsset) {
        val generation = ++loadGeneration
        loaded = false
        playWhenReady = true
        setState(PlayerState.BUFFERING)
        anchor = Anchor(asset.startAtPositionMs, SystemClock.uptimeMillis(), false)
        thread(name = "hls-playlist", isDaemon = true) {
            val result = runCatching { readMediaPlaylist(asset.contentUrl.toHttpUrl()) }
            handler.post { if (generation == loadGeneration) onLoaded(asset, result) }
        }
    }

    fun pause() {
        playWhenReady = false
        if (state == PlayerState.PLAYING) setState(PlayerState.READY_TO_PLAY)
    }

    fun resume() {
        playWhenReady = true
        if (state == PlayerState.READY_TO_PLAY) setState(PlayerState.PLAYING)
    }

    fun restart() {
        playWhenReady = true
        seekTo(0L)
        resume()
    }

    /** Positions count from the start of the playlist window; a seek stays within it. */
    fun seekTo(positionMs: Long) {
        if (!loaded) {
            // Before the playlist is read, the seek becomes the start position.
            anchor = Anchor(positionMs.coerceAtLeast(0L), SystemClock.uptimeMillis(), false)
            return
        }
        val target = positionMs.coerceIn(0L, endMs())
        anchor = Anchor(target, SystemClock.uptimeMillis(), anchor.running)
        listener?.onPositionChanged(target)
        when {
            !isLive && target >= playlistDurationMs -> setState(PlayerState.STATE_ENDED)
            state == PlayerState.STATE_ENDED ->
                setState(if (playWhenReady) PlayerState.PLAYING else PlayerState.READY_TO_PLAY)
            state == PlayerState.PLAYING -> scheduleTick()
        }
    }

    fun backToLive() {
        if (loaded && isLive) seekTo(liveEdgeMs())
    }

    /** Drops a playlist being read and stops the clock; the position stays. */
    fun stop() {
        loadGeneration++
        loaded = false
        setState(PlayerState.IDLE)
    }

    fun release() {
        stop()
        listener = null
    }

    private fun readMediaPlaylist(url: HttpUrl): HlsPlaylist {
        val playlist = HlsPlaylist.parse(download(url))
        if (playlist.variants.isEmpty()) return playlist
        val variant = chooseVariant(playlist.variants)
        val variantUrl = url.resolve(variant.uri) ?: throw IOException("Bad variant URI ${variant.uri}")
        return HlsPlaylist.parse(download(variantUrl))
    }

    private fun chooseVariant(variants: List<HlsPlaylist.Variant>): HlsPlaylist.Variant = when {
        adaptiveSettings.streamingQuality == StreamQualityV2.DATA_SAVER -> variants.minByOrNull { it.bandwidth }!!
        adaptiveSettings.useHighestQualityOnWifi && networkClassifier.isUnmeteredNetwork() ->
            variants.maxByOrNull { it.bandwidth }!!
        // As HLS clients do, start with the first variant the playlist lists.
        else -> variants.first()
    }

    private fun download(url: HttpUrl): String =
        httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            response.body?.string() ?: throw IOException("No body for $url")
        }

    private fun onLoaded(asset: PlayerAsset, result: Result<HlsPlaylist>) {
        val playlist = result.getOrElse { error ->
            Log.w(TAG, "Cannot read the playlist ${asset.contentUrl}", error)
            setState(PlayerState.IDLE)
            return
        }
        loaded = true
        isLive = playlist.isLive
        playlistDurationMs = playlist.durationMs
        loadedAtUptimeMs = SystemClock.uptimeMillis()
        // Without a date in the playlist, the live window is taken to end now.
        windowStartMs = playlist.startDateTimeMs
            ?: if (isLive) System.currentTimeMillis() - playlist.durationMs else 0L

        reportedEdgeMs = liveEdgeMs()
        val requested = anchor.positionMs
        val start = if (isLive && requested <= 0L) liveEdgeMs() else requested.coerceIn(0L, endMs())
        anchor = Anchor(start, SystemClock.uptimeMillis(), false)
        listener?.onDurationChanged(endMs())
        listener?.onPositionChanged(start)
        setState(
            when {
                !isLive && start >= playlistDurationMs -> PlayerState.STATE_ENDED
                playWhenReady -> PlayerState.PLAYING
                else -> PlayerState.READY_TO_PLAY
            }
        )
    }

    private fun liveEdgeMs() = playlistDurationMs + SystemClock.uptimeMillis() - loadedAtUptimeMs

    private fun endMs() = if (isLive) liveEdgeMs() else playlistDurationMs

    private fun setState(newState: PlayerState) {
        if (newState == state) return
        anchor = Anchor(positionMs, SystemClock.uptimeMillis(), newState == PlayerState.PLAYING)
        state = newState
        handler.removeCallbacks(tick)
        listener?.onStateChanged(newState)
        if (newState == PlayerState.PLAYING) scheduleTick()
    }

    private fun scheduleTick() {
        handler.removeCallbacks(tick)
        val untilEnd = if (isLive) TICK_MS else playlistDurationMs - positionMs
        handler.postDelayed(tick, untilEnd.coerceIn(0L, TICK_MS))
    }

    private fun onTick() {
        if (state != PlayerState.PLAYING) return
        if (isLive) {
            reportedEdgeMs = liveEdgeMs()
            listener?.onDurationChanged(reportedEdgeMs)
        }
        val position = positionMs
        listener?.onPositionChanged(position)
        if (!isLive && position >= playlistDurationMs) {
            setState(PlayerState.STATE_ENDED)
        } else {
            scheduleTick()
        }
    }
}
