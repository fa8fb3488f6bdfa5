/*
 * Holds the observable state that a data-bound player overlay reads, and forwards the overlay's
 * event callbacks to the handler passed in. setMatchEvents puts the overlay into match mode, sets
 * the team codes and event list, and subscribes to clicks on event cards. A click on a card either
 * reports and seeks to its match event or returns to the live position. Each subscription is
 * collected in disposables and released by dispose.
 */
package com.bradara.uefatv.tv.ui.player.viewmodel

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong

import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.player.adapter.MatchEventCard
import com.bradara.uefatv.tv.ui.player.ui.OverlayEventHandler

import io.reactivex.disposables.CompositeDisposable

/**
 * Kotlin class delegation sends every OverlayEventHandler method to eventHandlerRelay, so the
 * calls in the click subscription reach that handler.
 */
class PlayerOverlayModel(
        private val eventHandlerRelay: OverlayEventHandler
) : OverlayEventHandler by eventHandlerRelay {

    /**
     * Subscriptions made in setMatchEvents are added here, and dispose releases them all at once.
     */
    var disposables = CompositeDisposable()
    val matchEventHandler = BindingListEventHandler<MatchEventCard>()

    val overlayVisible = ObservableBoolean(true)
    val controlsVisible = ObservableBoolean(true)
    val duration = ObservableLong()
    val playbackPosition = ObservableLong()
    val liveDelay = ObservableLong(0L)
    val isPlaying = ObservableBoolean()
    val title = ObservableField<String>()
    val thumbnailUrl = ObservableField<String?>()
    val isThumbnailVisible = ObservableBoolean(true)
    val isLive = ObservableBoolean()
    /**
     * INVISIBLE hides the seek hints but keeps their layout space, unlike GONE.
     */
    val seekFwdVisibility = ObservableInt(View.INVISIBLE)
    val seekBwdVisibility = ObservableInt(View.INVISIBLE)
    val liveLabelVisible = ObservableBoolean(false)
    val isLoading = ObservableBoolean(true)
    val isMatch = ObservableBoolean(false)
    val homeTeam = ObservableField<String>()
    val awayTeam = ObservableField<String>()
    val matchEvents = ObservableField<List<MatchEvent>>()

    fun setMatchEvents(details: MatchDetails, events: List<MatchEvent>) {
        isMatch.set(true)
        // A missing team leaves its code field null rather than keeping an earlier value.
        homeTeam.set(details.homeTeam?.code)
        awayTeam.set(details.awayTeam?.code)
        matchEvents.set(events)
        matchEventHandler.clickObserver
                .subscribe {
                    // Cards without a match event lead back to the live position
                    it.item.matchEvent?.let { matchEvent ->
                        onMatchEventClick(matchEvent)
                        // The click is reported first, then the seek runs, both with the same
                        // event.
                        onSeekToMatchEvent(matchEvent)
                    } ?: onBackToLive()
                }.disposedBy(disposables)
    }

    fun dispose() {
        disposables.dispose()
    }

}
