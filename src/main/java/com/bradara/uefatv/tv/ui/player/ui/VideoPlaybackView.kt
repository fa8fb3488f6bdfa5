package com.bradara.uefatv.tv.ui.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.LayoutVideoPlayerControlsBinding
import com.bradara.uefatv.tv.ui.player.viewmodel.PlayerOverlayModel
import com.brilelix.uicvideoplayer.controller.VideoPlayerController
import com.brilelix.uicvideoplayer.model.PlayerState
import com.brilelix.uicvideoplayer.ui.PlayerOverlayView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.max

class VideoPlaybackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PlayerOverlayView, OverlayEventHandler {

    private companion object {
        /**
         * Value for delaying overlay hiding.
         */
        private const val OVERLAY_DISMISS_INSTANTLY = 0L
        private const val OVERLAY_DISMISS_DELAY_MS = 5000L

        private const val SEEK_RW_PERIOD_MS = 15000L
        private const val SEEK_FF_PERIOD_MS = 30000L
    }

    override val moreMenuObservable: PublishSubject<Any> = PublishSubject.create()

    /**
     * PlayerOverlay View Model used for data binding and communication with the view.
     */
    var overlayModel: PlayerOverlayModel = PlayerOverlayModel(this)

    /**
     * Composite disposable subscriptions bag.
     */
    private var disposables = CompositeDisposable()

    /**
     * Binding for the view layout.
     */
    private val binding: LayoutVideoPlayerControlsBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_video_player_controls, this, true)

    /**
     * Delayed action subscription that could be canceled.
     */
    private var delaySubscription: Disposable? = null

    /**
     * The currently used controller.
     */
    private var controller: VideoPlayerController? = null

    /**
     * Current player state.
     */
    private var playerState: PlayerState = PlayerState.IDLE

    /**
     * Whether overlay is enabled and can be shown/hidden by touches.
     */
    var overlayEnabled = true

    /**
     * This is lazy, so the init block below can bind it even though it is declared in between.
     */
    val eventHandler: BindingListEventHandler<MatchEvent> by lazy { BindingListEventHandler<MatchEvent>() }

    init {
        binding.playerOverlayModel = overlayModel
        binding.eventHandler = eventHandler
    }

    var matchEventHandler: ((MatchEvent) -> Unit)? = null

    override fun onMatchEventClick(event: MatchEvent) {
        matchEventHandler?.invoke(event)
    }

    override fun setController(controller: VideoPlayerController) {
        this.controller = controller
        subscribeToControllerEvents()
    }

    fun release() {
        controller = null
        overlayModel.dispose()
        unsubscribeFromControllerEvents()
    }

    /**
     * Sets all the data of the video that should show in the view.
     */
    fun setVideoData(thumbnailUrl: String?, title: String?, isLive: Boolean?) {
        thumbnailUrl?.let { url ->
            if (overlayModel.thumbnailUrl.get() != null) {
                overlayModel.isThumbnailVisible.set(true)
            }

            overlayModel.thumbnailUrl.set(url)
        }
        title?.let { overlayModel.title.set(it) }
        isLive?.let { overlayModel.isLive.set(it) }
    }

    fun setMatchData(matchDetails: MatchDetails, matchEvents: List<MatchEvent>) {
        overlayModel.setMatchEvents(matchDetails, matchEvents)
    }

    /**
     * Initializes subscriptions to the player controller.
     */
    private fun subscribeToControllerEvents() {
        controller?.let {
            it.playerState.subscribeBy(onNext = ::updatePlayerState).disposedBy(disposables)
            it.contentDuration.subscribeBy(onNext = ::updateDuration).disposedBy(disposables)
            it.contentPlaybackPosition.subscribeBy(onNext = ::updatePosition).disposedBy(disposables)
        }

        eventHandler
            .clickObserver
            .map { it.item }
            .subscribeBy {
                // For live streams the event time is made relative to the HLS window start. With
                // an event at 3,600,000 and a window start of 3,000,000, the seek goes to 600,000.
                // Without a controller, the window start counts as 0.
                if (overlayModel.isLive.get()) {
                    val window = controller?.hlsWindowStartMs() ?: 0L
                    onSeekToPosition(it.eventTimeInMs - window)
                } else {
                    onSeekToPosition(it.videoTime)
                }
            }.disposedBy(disposables)
    }

    internal fun updateDuration(duration: Long) {
        overlayModel.duration.set(duration)
    }

    internal fun updatePosition(position: Long) {
        if (overlayModel.isLive.get()) {
            // Live positions of zero or below leave the delay and label as they were.
            if (position > 0L) {
                overlayModel.liveDelay.set(calculateLiveDelay(position))
                overlayModel.liveLabelVisible.set(shouldLiveLabelBeVisible())
            }
        } else {
            overlayModel.liveLabelVisible.set(false)
        }

        overlayModel.seekBwdVisibility.set(getRewindVisibility(position))
        overlayModel.seekFwdVisibility.set(getForwardVisibility(position))
        overlayModel.playbackPosition.set(position)
    }

    /**
     * The live label shows only when the delay is exactly 0.
     */
    private fun shouldLiveLabelBeVisible() = overlayModel.liveDelay.get() == 0L

    private fun calculateLiveDelay(currentPosition: Long): Long {
        // The live delay is the distance behind the controller's default position, clamped at 0. A
        // default of 120,000 and a position of 90,000 give 30,000. A position past the default
        // gives 0.
        return max(0, (controller?.defaultContentPositionMs() ?: 0L) - currentPosition)
    }

    private fun getForwardVisibility(position: Long): Int {
        // Forward is hidden only when both conditions hold: less than 30 s remain and the live
        // delay is exactly 0. A duration of 600,000 and a position of 580,000 is past the 570,000
        // limit.
        return if (position > overlayModel.duration.get() - SEEK_FF_PERIOD_MS && shouldLiveLabelBeVisible()) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Unsubscribes from all the controller's subscriptions.
     */
    private fun unsubscribeFromControllerEvents() {
        // A disposed CompositeDisposable also disposes anything added to it later. A fresh one is
        // needed so a later setController can subscribe again.
        disposables.dispose()
        disposables = CompositeDisposable()
    }

    /**
     * Hides the overlay delayed.
     */
    fun hideOverlayDelayed() {
        runDelayed(OVERLAY_DISMISS_DELAY_MS, ::hideOverlay)
    }

    /**
     * Changes the overlay visibility instantly.
     * */
    fun toggleOverlayNow() {
        // A zero delay still goes through the timer and runs later on the main thread. It also
        // cancels any pending delayed hide.
        runDelayed(OVERLAY_DISMISS_INSTANTLY, ::changeOverlayVisibility)
    }

    /**
     * Toggles the overlay visibility only if feature is enabled.
     */
    internal fun changeOverlayVisibility() {
        if (!overlayEnabled) return

        val isVisible = !overlayModel.overlayVisible.get()
        overlayModel.overlayVisible.set(isVisible)

        // A newly shown overlay hides itself after the dismiss delay.
        if (isVisible) {
            hideOverlayDelayed()
        }
    }

    /**
     * Hides the overlay.
     */
    internal fun hideOverlay() {
        overlayModel.overlayVisible.set(false)
    }

    /**
     * Changes the controls visibility.
     */
    fun changeControlsVisibility(isVisible: Boolean) {
        // The overlay is always shown here. Only the controls follow isVisible, and only visible
        // controls schedule a hide.
        overlayModel.overlayVisible.set(true)
        overlayModel.controlsVisible.set(isVisible)

        if (isVisible) {
            hideOverlayDelayed()
        }
    }

    /**
     * Runs delayed action with the provided delay.
     */
    private fun runDelayed(delayMs: Long, action: () -> Unit) {
        // Only one delayed action can be pending. Scheduling a new one cancels the previous, so a
        // toggle or a fresh hide restarts the timer instead of stacking.
        delaySubscription?.dispose()
        delaySubscription = Single.timer(delayMs, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy { action() }
    }

    /**
     * Hides the thumbnail and the overlay.
     */
    fun hideThumbnailAndOverlay() {
        overlayModel.isThumbnailVisible.set(false)
        overlayModel.overlayVisible.set(false)
    }

    internal fun updatePlayerState(newState: PlayerState) {
        playerState = newState

        if (playerState == PlayerState.PLAYING) {
            overlayModel.isThumbnailVisible.set(false)
        }

        overlayModel.isPlaying.set(playerState == PlayerState.PLAYING)

        overlayModel.isLoading.set(playerState == PlayerState.BUFFERING)
    }

    /**
     * Handles play/pause click action.
     */
    override fun onPlayPauseClick() {
        when {
            // An ended stream restarts instead of resuming.
            playerState == PlayerState.STATE_ENDED -> controller?.restart()
            // Buffering counts as playing, so a click pauses it.
            playerState == PlayerState.PLAYING || playerState == PlayerState.BUFFERING -> controller?.pause()
            else -> controller?.resume()
        }

        hideOverlayDelayed()
    }

    /**
     * Handles seek backward button click action.
     */
    override fun onSeekBwdClick() {
        seekBy(-SEEK_RW_PERIOD_MS)
    }

    /**
     * Handles seek forward button click action.
     */
    override fun onSeekFwdClick() {
        seekBy(SEEK_FF_PERIOD_MS)
    }

    /**
     * Seeks the players to the offset of the current video position.
     */
    private fun seekBy(period: Long) {
        // Live seeks start from the controller's raw position, or 0 without a controller.
        // Otherwise they start from the last displayed position.
        val actualPlaybackPosition =
            if (overlayModel.isLive.get()) controller?.rawContentPositionMs() ?: 0L else overlayModel.playbackPosition.get()
        val seekPosition = actualPlaybackPosition + period
        // The seek offset is published, not the target position.
        controller?.userSeek?.onNext(period)
        onSeekToPosition(seekPosition)
    }

    /**
     * Handles the change of the seek bar position by the user interaction.
     */
    override fun onSeekTo(percentage: Int) {
        onSeekToPosition(calculatePlaybackPosition(percentage))
    }

    override fun onSeekToMatchEvent(event: MatchEvent) {
        if (overlayModel.isLive.get()) {
            val playbackPosition = event.eventTimeInMs - (controller?.hlsWindowStartMs() ?: 0L)
            controller?.seekTo(playbackPosition)
        } else {
            controller?.seekTo(event.videoTime)
        }
    }

    override fun onBackToLive() {
        controller?.backToLive()
        controller?.resume()
        // Returning to live is reported as a zero offset.
        controller?.userSeek?.onNext(0L)
        overlayModel.liveDelay.set(0L)
        overlayModel.liveLabelVisible.set(shouldLiveLabelBeVisible())
    }

    /**
     * Performs the seek operation and update the overlay.
     */
    private fun onSeekToPosition(positionMs: Long) {
        if (overlayModel.isLive.get()) {
            overlayModel.liveDelay.set(calculateLiveDelay(positionMs))
            overlayModel.liveLabelVisible.set(shouldLiveLabelBeVisible())
        }

        controller?.seekTo(positionMs)
        hideOverlayDelayed()
    }

    /**
     * Calculates the playback position by percentage and duration.
     */
    private fun calculatePlaybackPosition(percentage: Int) = (overlayModel.duration.get() * (percentage / 100f)).toLong()

    /**
     * Prevent overlay from being hide when delay hide is running.
     */
    fun onForceKeepOverlay() {
        // This cancels the pending delayed action but keeps the reference. The next runDelayed
        // disposes it again.
        delaySubscription?.dispose()
    }

    /**
     * Provides the visibility state of the Rewind button depending by the player position.
     *
     * Button is visible when the position of the player is not at the start of the playback.
     */
    private fun getRewindVisibility(position: Long): Int {
        // Rewind appears only once at least 15 s have played, so position 14,999 hides it and
        // 15,000 shows it.
        return if (position >= SEEK_RW_PERIOD_MS) View.VISIBLE else View.INVISIBLE
    }
}
