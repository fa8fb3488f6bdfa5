/*
 * Implements the end card's data access by delegating to repositories and playback managers. It
 * adds threading for the network-style loads. Bucket and playlist pages are fetched on the IO
 * scheduler and delivered on the Android main thread. Bucket pages are also post-processed so each
 * item knows its bucket. Resume position, playlist progress and content caching pass straight
 * through to their managers. The play-next timeout is read from the loaded config with a zero
 * default.
 */
package com.bradara.uefatv.tv.ui.video.endcard.interactor

import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.manager.playback.EndCardManager
import com.bradara.uefatv.logic.manager.playback.ResumeManager
import com.bradara.uefatv.logic.manager.playlist.PlaylistRepository

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList

class EndCardInteractorImpl(
    private val metadataDataRepository: MetadataDataRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val playlistRepo: PlaylistRepository,
    private val configDataRepository: ConfigDataRepository,
    private val endCardManager: EndCardManager,
    private val resumeManager: ResumeManager
) : EndCardInteractor {

    override fun storeCachedContents(contents: ArrayList<CollectionItem>) {
        endCardManager.storeCachedContents(contents)
    }

    override fun getResumePositionMs(videoId: Int): Observable<Long> {
        // The !! throws NullPointerException if the resume manager returns null instead of a
        // stream.
        return resumeManager.getResumePositionMs(videoId)!!.toObservable()
    }

    override fun updatePlaylistProgress(videoId: Int?) {
        // A null id leaves the playlist position unchanged.
        videoId?.let {
            playlistRepo.updatePlaylistPosition(it)
        }
    }

    override fun loadPlaylistData(playlistId: Int, page: Int) =
        playlistRepo.loadPlaylistData(playlistId, page).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun getBucketPage(diceSectionId: String, bucketName: String, page: Int) =
        metadataDataRepository.getBucketPage(diceSectionId, bucketName, page)
            .map(::putBucketIdsOnItems)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    // Tags every item with the id of the bucket it belongs to
    private fun putBucketIdsOnItems(response: CollectionResponse): CollectionResponse {
        // Mutates the items in place and returns the same response object. For example, a bucket
        // with id "b1" holding items A and B leaves both A and B with bucketId "b1".
        response.buckets.forEach { bucket ->
            bucket.contentList.forEach { item -> item.bucketId = bucket.bucketId }
        }
        return response
    }

    override fun getPlayNextTimeoutMs(): Single<Long> {
        // A missing playerSettings or a null timeout yields 0. No schedulers are applied here, so
        // the config load runs on the subscriber's thread.
        return configDataRepository.load().map { it.playerSettings?.playNextTimeoutMs ?: 0L }
    }
}
