/*
 * Callbacks from the player overlay for match-event selection, seeking, play/pause and returning
 * to live.
 */
package com.bradara.uefatv.tv.ui.player.ui

import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent

/**
 * Overlay control callbacks.
 */
interface OverlayEventHandler {
    fun onMatchEventClick(event: MatchEvent)
    fun onSeekToMatchEvent(event: MatchEvent)
    fun onSeekTo(percentage: Int)
    fun onSeekFwdClick()
    fun onSeekBwdClick()
    fun onPlayPauseClick()
    fun onBackToLive()
}
