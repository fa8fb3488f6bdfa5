/*
 * Declares the data and control operations a video player screen needs: loading live and on-demand
 * manifests and catalog items, reporting heartbeats, resume positions and end cards, checking the
 * user's login state, and fetching or polling match details and events.
 */
package com.bradara.uefatv.tv.ui.player.interactor

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.Heartbeat
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeartbeatResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.LiveVideoManifest
import com.bradara.uefatv.logic.dataaccess.metadata.model.VoDVideoManifest
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import com.brilelix.uicvideoplayer.controller.VideoPlayerController
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface VideoPlayerInteractor {

    fun getVideoPlayerController(): VideoPlayerController
    fun getLiveEventManifest(eventId: Int): Single<LiveVideoManifest>
    fun getVoDManifest(videoId: Int): Single<VoDVideoManifest>
    fun getVoDById(videoId: Int): Single<CollectionItem>
    fun getLiveEventById(videoId: Int): Single<CollectionItem>
    fun notifyEndCard(videoId: Int)
    fun saveResumePosition(item: CollectionItem, positionMs: Long): Completable
    fun sendHeartbeat(heartbeat: Heartbeat): Single<HeartbeatResponse>
    /**
     * Answers true for a signed-in user; the shown implementation negates the guest-login flag.
     */
    fun hasActiveUser(): Single<Boolean>

    fun getMatchDetails(matchId: Int): Single<MatchDetails>
    fun getMatchEvents(matchId: Int, videoId: Int?): Single<List<MatchEvent>>
    /**
     * Unlike getMatchEvents, returns an Observable, so callers receive repeated event lists until
     * they dispose of it.
     */
    fun pollMatchEvents(matchId: Int): Observable<List<MatchEvent>>
}
