// Stand-in for the player module's ExoPlayerVideoView (README "Stand-ins"). It renders no video:
// it is a plain surface, black while nothing is loaded or playback has ended, a solid slate
// colour while content is loading, paused or playing.
package com.brilelix.uicvideoplayer.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.brilelix.uicvideoplayer.model.PlayerState

class ExoPlayerVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerView {

    private companion object {
        private const val NO_CONTENT_COLOUR = Color.BLACK
        private const val CONTENT_COLOUR = 0xFF2E4057.toInt()
    }

    init {
        setBackgroundColor(NO_CONTENT_COLOUR)
    }

    override fun showPlayerState(state: PlayerState) {
        val hasContent = state != PlayerState.IDLE && state != PlayerState.STATE_ENDED
        setBackgroundColor(if (hasContent) CONTENT_COLOUR else NO_CONTENT_COLOUR)
    }
}
