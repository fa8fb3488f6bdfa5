// Stand-in for the player module's PlayerView (README "Stand-ins"): the surface the controller
// shows the player on.
package com.brilelix.uicvideoplayer.ui

import com.brilelix.uicvideoplayer.model.PlayerState

interface PlayerView {
    /** Called with the player's state when the view is set and on every state change. */
    fun showPlayerState(state: PlayerState)
}
