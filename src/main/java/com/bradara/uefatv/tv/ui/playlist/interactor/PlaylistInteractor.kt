/*
 * Contract the playlist ViewModel uses for login state, watch-later changes, paged playlist
 * loading, item refresh and resume positions.
 */
package com.bradara.uefatv.tv.ui.playlist.interactor

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.ArrayList

interface PlaylistInteractor {

    fun isUserLoggedIn(): Single<Boolean>
    fun addToWatchLater(collectionItem: CollectionItem): Completable
    fun removeFromWatchLater(collectionItem: CollectionItem): Completable
    fun loadPlaylistData(playlistId: Int, page: Int): Single<PlaylistResponse>
    fun refreshVideoData(item: CollectionItem): Single<CollectionItem>
    /**
     * These three are plain synchronous reads of values held by the playlist repository and the
     * end-card manager.
     */
    fun checkForLastPlayedId(): Int?
    fun checkForEndCardId(): Int?
    fun checkForCachedContents(): ArrayList<CollectionItem>
    fun getResumePositionMs(videoId: Int): Observable<Long>

}
