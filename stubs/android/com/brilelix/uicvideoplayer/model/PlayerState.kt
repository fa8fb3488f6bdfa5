// Stand-in for the player module's PlayerState (the vendor player library is served by no
// registry; see README "Stand-ins"). The states the app reads, and no others.
package com.brilelix.uicvideoplayer.model

enum class PlayerState {
    /** Nothing loaded, stopped, or the playlist could not be read. */
    IDLE,
    /** The playlist is being read. */
    BUFFERING,
    /** Loaded and paused. */
    READY_TO_PLAY,
    PLAYING,
    /** The position reached the end of an ended (non-live) playlist. */
    STATE_ENDED
}
