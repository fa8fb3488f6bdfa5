// Stand-in for the player module's PlayerOverlayView (README "Stand-ins"): the controls overlay
// the app implements over the player.
package com.brilelix.uicvideoplayer.ui

import com.brilelix.uicvideoplayer.controller.VideoPlayerController
import io.reactivex.Observable

interface PlayerOverlayView {
    /** Emits when the overlay's "more" menu is asked for. */
    val moreMenuObservable: Observable<Any>

    fun setController(controller: VideoPlayerController)
}
