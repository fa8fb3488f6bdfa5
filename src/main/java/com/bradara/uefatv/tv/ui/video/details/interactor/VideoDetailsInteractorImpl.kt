/*
 * Implements the video details data operations by delegating to the auth, metadata and middleware
 * repositories and the resume and end-card managers. The remote calls are attached to the
 * competitions list from the middleware repository, run on the IO scheduler and deliver results on
 * the Android main thread. Resume position and end-card lookups are passed through without
 * scheduler changes.
 */
package com.bradara.uefatv.tv.ui.video.details.interactor

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.ext.withTransientCompetition
import com.bradara.uefatv.logic.ext.withTransientItemCompetition
import com.bradara.uefatv.logic.manager.playback.EndCardManager
import com.bradara.uefatv.logic.manager.playback.ResumeManager
import com.bradara.uefatv.logic.util.applySingleSchedulers
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class VideoDetailsInteractorImpl(
    private val authDataRepository: AuthDataRepository,
    private val metadataDataRepository: MetadataDataRepository,
    private val middlewareRepository: MiddlewareRepository,
    private val resumeManager: ResumeManager,
    private val endCardManager: EndCardManager
) : VideoDetailsInteractor {
    /**
     * A user counts as logged in exactly when the repository reports no guest login.
     */
    override fun isUserLoggedIn(): Single<Boolean> =
        authDataRepository.isGuestLogin().map { !it }.compose(applySingleSchedulers())

    /**
     * A missing id throws right here, when the method is called, instead of coming back as an
     * error from the returned Single.
     */
    override fun refreshVideoData(item: CollectionItem): Single<CollectionItem> =
        (item.id ?: throw IllegalStateException("Id must not be null!")).let { videoId ->
            (if (item.isPlaylist) {
                // Playlists are not fetched again. The same item is re-emitted, but it still
                // passes through the competition step and the thread switching below.
                Single.just(item)
            } else if (item.isTypeLive) {
                metadataDataRepository.getLive(videoId)
            } else {
                metadataDataRepository.getVoD(videoId)
            }).withTransientItemCompetition(middlewareRepository.getCompetitions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * Tries the VoD endpoint first and switches to the live endpoint on any VoD error. If both
     * fail, the live error reaches the subscriber.
     */
    override fun getVideoById(collectionItemId: Int): Single<CollectionItem> =
        metadataDataRepository.getVoD(collectionItemId).onErrorResumeNext {
            metadataDataRepository.getLive(collectionItemId)
        }.withTransientItemCompetition(middlewareRepository.getCompetitions())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * After loading, each content item in every bucket is given its bucket's id. The objects are
     * changed in place, so the same response is returned.
     */
    override fun getBucketPage(diceSectionId: String, bucketName: String, page: Int): Single<CollectionResponse> =
        metadataDataRepository.getBucketPage(diceSectionId, bucketName, page)
            .withTransientCompetition(middlewareRepository.getCompetitions())
            .map { response: CollectionResponse ->
                response.buckets.forEach { bucketData ->
                    bucketData.contentList.forEach { it.bucketId = bucketData.bucketId }
                }
                return@map response
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only a VoD with a non-null id reaches the repository. Any other item fails with an error
     * Completable, and that error is still delivered on the main thread.
     */
    override fun addToWatchLater(collectionItem: CollectionItem): Completable =
        when {
            collectionItem.isVoD && collectionItem.id != null -> metadataDataRepository.addFavouriteVod(collectionItem.id!!)
            else -> Completable.error(Throwable("Only VoDs can be added to favourites!"))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    override fun removeFromWatchLater(collectionItem: CollectionItem): Completable =
        when {
            // Same check as for adding, so a non-VoD or id-less item never reaches the delete
            // call.
            collectionItem.isVoD && collectionItem.id != null -> metadataDataRepository.deleteFavouriteVod(collectionItem.id!!)
            else -> Completable.error(Throwable("Only VoDs can be removed from favourites!"))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * A null id gives an immediate error Single. Unlike the other calls, no scheduler switching is
     * added here.
     */
    override fun getResumePositionMs(item: CollectionItem): Single<Long> =
        item.id?.let { resumeManager.getResumePositionMs(it) }
            ?: Single.error(Throwable("Video id cannot be null!"))

    /**
     * Delegates directly to the end-card manager and returns its result as is, which may be null.
     */
    override fun checkForEndCardId(): Int? =
        endCardManager.consumeEndCard()

    /**
     * Returns the end-card manager's cachedContents list directly.
     */
    override fun checkForCachedContents(): ArrayList<CollectionItem> =
        endCardManager.cachedContents
}
