/*
 * Hosts a TV video player: once the view exists it hands the player view, the overlay view, the
 * navigation-supplied collection item and the start offset to the view model, and ties pausing and
 * stopping playback to the fragment lifecycle. Remote-control keys arrive through handleKeyDown
 * and handleKeyUp, which read the overlay's visibility flags and the focused overlay child to show
 * or hide the controls, switch to the match events grid, seek or toggle play/pause. The two
 * handlers share originalFocus: key-down records which overlay child had focus when a press began,
 * and key-up reads it and then clears it.
 */
package com.bradara.uefatv.tv.ui.player.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.annotation.LayoutRes
import androidx.navigation.fragment.navArgs
import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentVideoPlayerBinding
import com.bradara.uefatv.tv.ui.components.FragmentKeyUpHandler
import com.bradara.uefatv.tv.ui.player.viewmodel.VideoPlayerViewModel
import com.brilelix.uicvideoplayer.ui.ExoPlayerVideoView

class VideoPlayerFragment : BaseBindingFragment<FragmentVideoPlayerBinding, VideoPlayerViewModel>(),
    FragmentKeyUpHandler {
    override fun viewModelClass(): Class<VideoPlayerViewModel> {
        return VideoPlayerViewModel::class.java
    }

    @LayoutRes
    override fun layout(): Int {
        return R.layout.fragment_video_player
    }

    /**
     * Filled by the navigation component from the fragment's arguments and read only in
     * onViewCreated.
     */
    private val args: VideoPlayerFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated; onStart and onDestroy guard with isInitialized, while the key
     * handlers assume onViewCreated has already run.
     */
    private lateinit var playerView: ExoPlayerVideoView
    private lateinit var playerOverlayView: VideoPlaybackView

    /**
     * Focused child of the base overlay, captured at the first key-down of a press and reset to
     * null at key-up, so it is null between presses.
     */
    private var originalFocus: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the layout lacks either id, the !! throws here rather than later inside a key
        // handler.
        playerView = view.findViewById<ExoPlayerVideoView>(R.id.video_player)!!
        playerOverlayView = view.findViewById<VideoPlaybackView>(R.id.video_overlay)!!

        // When viewModel is null none of these setters run, and the player receives no item and no
        // start offset.
        viewModel?.apply {
            setPlayerView(playerView)
            setPlayerOverlayView(playerOverlayView)
            setCollectionItem(args.collectionItem)
            setStartAtMs(args.startAtMs)
        }
    }

    override fun onStart() {
        super.onStart()
        // After (re)start - show controls if the overlay is hidden
        if (::playerOverlayView.isInitialized) {
            if (!playerOverlayView.overlayModel.overlayVisible.get()) {
                showControls()
            }
        }
    }

    override fun onStop() {
        // Only pauses, so the player can carry on after onStart; the full stop waits for
        // onDestroy.
        viewModel?.pausePlayer()
        super.onStop()
    }

    override fun onDestroy() {
        viewModel?.stopPlayer()
        if (::playerOverlayView.isInitialized) {
            playerOverlayView.release()
        }
        super.onDestroy()
    }

    /**
     * Consumes only fast-forward and rewind, and only while the matching seek control is visible:
     * it reveals the controls if the base overlay is hidden and then seeks. Any other key-down
     * restarts the overlay's delayed hide and returns false, so normal handling such as D-pad
     * focus movement still happens.
     */
    override fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val overlay = binding?.videoOverlay?.findViewById<View>(R.id.base_overlay)
        val overlayVisible = overlay?.visibility == View.VISIBLE
        val seekFwdVisible = playerOverlayView.overlayModel.seekFwdVisibility.get() == View.VISIBLE
        val seekBwdVisible = playerOverlayView.overlayModel.seekBwdVisibility.get() == View.VISIBLE

        // Only the first key-down of a press records focus; auto-repeated key-downs while a key is
        // held keep that first value until handleKeyUp clears it.
        if (originalFocus == null) {
            originalFocus =
                binding?.videoOverlay?.findViewById<View>(R.id.base_overlay)?.findFocus()
        }

        return when {
            // fwd button pressed when isn't focused
            seekFwdVisible && keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD -> {
                if (!overlayVisible) {
                    showControls()
                }

                playerOverlayView.onSeekFwdClick()
                true
            }

            // bwd button pressed when isn't focused
            seekBwdVisible && keyCode == KeyEvent.KEYCODE_MEDIA_REWIND -> {
                if (!overlayVisible) {
                    showControls()
                }

                playerOverlayView.onSeekBwdClick()
                true
            }

            else -> {
                playerOverlayView.hideOverlayDelayed()
                false
            }
        }
    }

    /**
     * Branches are tried in order: BACK is settled first, then any key on a hidden overlay just
     * shows the controls. Example: DPAD_DOWN with the overlay and controls visible and focus
     * captured on control_pause_play hides the overlay when isMatch is false, and moves focus to
     * the events grid when it is true.
     */
    override fun handleKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val overlay = binding?.videoOverlay?.findViewById<View>(R.id.base_overlay)
        val overlayVisible = overlay?.visibility == View.VISIBLE

        val controls = binding?.videoOverlay?.findViewById<View>(R.id.control_overlay)
        val controlsVisible = controls?.visibility == View.VISIBLE

        val events = binding?.videoOverlay?.findViewById<View>(R.id.match_events_grid)
        val eventsVisible = events?.visibility == View.VISIBLE

        // Focus comes from the key-down snapshot, not from the view focused now.
        val focusId = originalFocus?.id
        val focusedOnSeek = R.id.control_seekbar == focusId
        val focusedOnButton = arrayListOf(
            R.id.control_seek_bwd,
            R.id.control_seek_fwd,
            R.id.control_pause_play,
        ).any {
            it == originalFocus?.id
        }
        val isMatch = playerOverlayView.overlayModel.isMatch.get()
        // Cleared before the branches run, so the next key-down captures focus afresh whichever
        // branch is taken.
        originalFocus = null

        return when {
            // not visible - don't consume key
            !overlayVisible && keyCode == KeyEvent.KEYCODE_BACK -> false

            // visible - hide
            overlayVisible && keyCode == KeyEvent.KEYCODE_BACK -> {
                playerOverlayView.toggleOverlayNow()
                true
            }

            // not visible - show
            !overlayVisible -> {
                showControls()
                true
            }

            // controls visible & controls focused
            // down --> show events for matches, hide otherwise
            controlsVisible && focusedOnButton && keyCode == KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (!isMatch) {
                    playerOverlayView.toggleOverlayNow()
                } else {
                    showEvents()
                }

                true
            }

            // seekbar focus
            // up -> hide
            controlsVisible && focusedOnSeek && keyCode == KeyEvent.KEYCODE_DPAD_UP -> {
                playerOverlayView.toggleOverlayNow()
                true
            }

            // events focus
            // up -> show controls
            eventsVisible && keyCode == KeyEvent.KEYCODE_DPAD_UP -> {
                showControls()
                true
            }

            // Reached only with the overlay visible, because a hidden overlay is handled by the
            // branch above.
            keyCode == KeyEvent.KEYCODE_MENU -> {
                playerOverlayView.toggleOverlayNow()
                true
            }

            // Also reached only with the overlay visible: on a hidden overlay the first PLAY_PAUSE
            // press just shows the controls.
            keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                playerOverlayView.onPlayPauseClick()
                true
            }

            else -> {
                playerOverlayView.hideOverlayDelayed()
                false
            }
        }
    }

    /**
     * Focusing play/pause means a later DPAD_DOWN key-up counts as focusedOnButton.
     */
    private fun showControls() {
        playerOverlayView.changeControlsVisibility(true)

        binding?.videoOverlay?.findViewById<View>(R.id.control_pause_play)?.requestFocus()
    }

    /**
     * With the events grid focused, the next DPAD_UP key-up reaches the eventsVisible branch and
     * brings the controls back.
     */
    private fun showEvents() {
        playerOverlayView.changeControlsVisibility(false)

        binding?.videoOverlay?.findViewById<View>(R.id.match_events_grid)?.requestFocus()
    }
}
