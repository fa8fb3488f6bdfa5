/*
 * Contract for the end card's data needs: paged bucket and playlist content, playback resume
 * position, playlist progress updates, caching of content and the play-next countdown timeout.
 */
package com.bradara.uefatv.tv.ui.video.endcard.interactor

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse

import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList

interface EndCardInteractor {
    /**
     * Fetches one page of a named bucket within a section.
     */
    fun getBucketPage(diceSectionId: String, bucketName: String, page: Int): Single<CollectionResponse>
    fun loadPlaylistData(playlistId: Int, page: Int): Single<PlaylistResponse>
    /**
     * The id may be null; the implementation skips the update in that case.
     */
    fun updatePlaylistProgress(videoId: Int?)
    fun getResumePositionMs(videoId: Int): Observable<Long>
    fun storeCachedContents(contents: ArrayList<CollectionItem>)
    /**
     * Timeout in milliseconds before the next item plays.
     */
    fun getPlayNextTimeoutMs(): Single<Long>
}
