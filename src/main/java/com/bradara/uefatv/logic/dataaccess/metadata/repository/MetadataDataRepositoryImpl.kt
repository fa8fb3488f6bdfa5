/*
 * Fetches content collections, playlists, video manifests, favourites and heartbeats as RxJava
 * Singles and Completables, each chain asking EndpointProvider for a URL and then calling a lazily
 * created DiceDataClient with it. Most chains share one retry policy: retry while the attempt
 * count is below RETRY_COUNT and the refresh token has not expired. When retries end, they share
 * one recovery step: if the token has expired, Gigya logout runs and RefreshTokenExpired is
 * emitted, otherwise the original error is re-emitted. Collection and playlist responses are then
 * post-processed so each item gets a background URL taken from Config.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.repository

import android.net.Uri

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.model.Config
import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.client.DiceDataClient
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.FavouritesResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.Heartbeat
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeartbeatResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.LiveVideoManifest
import com.bradara.uefatv.logic.dataaccess.metadata.model.VoDVideoData
import com.bradara.uefatv.logic.dataaccess.metadata.model.VoDVideoManifest
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceDataProvider
import com.bradara.uefatv.logic.error.RefreshTokenExpired
import com.bradara.uefatv.logic.extensions.flatMapEachInSingleList

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

@Suppress("ReactiveStreamsUnusedPublisher")
class MetadataDataRepositoryImpl(
    private val endpointProvider: EndpointProvider,
    diceDataProvider: DiceDataProvider,
    private val authDataRepository: AuthDataRepository,
    private val configRepo: ConfigDataRepository
) : MetadataDataRepository {

    /**
     * Built on first access, so provider setup is deferred until the first request.
     */
    private val client: DiceDataClient by lazy {
        diceDataProvider.createClient()
    }

    override fun loadCollection(diceSectionId: String, verticalPage: Int, horizontalPage: Int): Single<CollectionResponse> {
        // Passes horizontalPage before verticalPage. The static-image step runs after recovery, so
        // a failed config load is not retried.
        return endpointProvider.getDiceCollectionsUrl(diceSectionId, horizontalPage, verticalPage)
            .flatMap { client.getContent(it) }
            .retry { times, _ -> shouldRetry(times) }
            .onErrorResumeNext { recoverFromError(it) }
            .flatMap { applyCollectionResponseStaticImage(it) }
            .doOnError { Timber.e(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun loadPlaylist(playlistId: Int, page: Int, resultsPerPage: Int): Single<com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse> {
        return endpointProvider.getDicePlaylistUrl(playlistId.toString(), page, resultsPerPage)
            .flatMap { client.getPlaylistData(it) }
            .flatMap { applyCollectionResponseStaticImage(it) }
            .compose(::composeCommonProperties)
    }

    /**
     * Items in the list are mutated in place, and the same response object is emitted once every
     * item has been processed. A null videos field throws inside fromCallable and surfaces as an
     * error.
     */
    private fun applyCollectionResponseStaticImage(response: com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse): Single<com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse> {
        return Single.fromCallable { response.videos!!.vods }
            .flatMapEachInSingleList { applyStaticImageUrl(it) }
            .map { response }
    }

    private fun applyCollectionResponseStaticImage(response: CollectionResponse): Single<CollectionResponse> {
        // Flattens buckets into their content items and loads config once per item. toList waits
        // for all of them. With no buckets or empty content lists it still emits the response
        // unchanged.
        return Single.fromCallable { response.buckets }
            .toObservable()
            .flatMapIterable { it }
            .flatMapIterable { it.contentList }
            .flatMap { applyStaticImageUrl(it).toObservable() }
            .toList()
            .map { response }
    }

    private fun applyStaticImageUrl(item: CollectionItem): Single<CollectionItem> {
        return configRepo.load().map { setStaticBackground(item, it) }
    }

    private fun setStaticBackground(item: CollectionItem, config: Config): CollectionItem {
        // Branch order sets precedence: an item flagged both upcoming and live gets the upcoming
        // asset.
        val backgroundUrl = when {
            item.isUpcomingLiveEvent -> config.backgroundAssets?.upcoming
            item.isPlaylist -> config.backgroundAssets?.playlist
            item.isLiveNow -> config.backgroundAssets?.live
            else -> null
        }

        // Items matching no flag keep their existing staticBackgroundUrl. For example, baseUrl
        // "a/" with live "b.png" gives "a/b.png".
        backgroundUrl?.let {
            item.staticBackgroundUrl = config.backgroundAssets?.baseUrl + it
        }

        return item
    }

    override fun getBucketPage(diceSectionId: String, bucketName: String, page: Int): Single<CollectionResponse> {
        // The bucket name is URI-encoded so spaces or slashes stay inside a single path segment.
        // The requested page goes in the first paging slot, and the other slot is fixed at 1.
        return endpointProvider.getDiceCollectionsUrl("$diceSectionId/${Uri.encode(bucketName)}", page, 1)
            .flatMap { client.getContent(it) }
            .flatMap { applyCollectionResponseStaticImage(it) }
            .compose(::composeCommonProperties)
    }

    /**
     * The sport, property and tournament ids are fixed at "1". Retry and recovery wrap the data
     * call here, and composeCommonProperties wraps the whole chain again, so a failed manifest
     * fetch resubscribes from the URL step.
     */
    override fun requestLiveVideo(contentItemId: Int): Single<LiveVideoManifest> {
        return endpointProvider.getDicePlayLiveEventUrl(
            sportId = "1",
            propertyId = "1",
            tournamentId = "1",
            eventId = contentItemId.toString()
        ).flatMap { client.getLiveEventData(it) }
            .retry { times, _ -> shouldRetry(times) }
            .onErrorResumeNext { recoverFromError(it) }
            .map { it.playerUrlCallback + "&dvr=true" }
            .flatMap { client.getLiveEventManifest(it) }
            .compose(::composeCommonProperties)
    }

    /**
     * Unlike requestLiveVideo, it has no retry or recovery, does not append the dvr flag, and
     * delivers on the main thread. A null playerUrlCallback fails the Single through the non-null
     * assertion.
     */
    override fun checkLiveVideoStream(contentItemId: Int): Single<LiveVideoManifest> {
        return endpointProvider.getDicePlayLiveEventUrl(
            sportId = "1",
            propertyId = "1",
            tournamentId = "1",
            eventId = contentItemId.toString()
        ).flatMap { client.getLiveEventData(it) }
            .map { it.playerUrlCallback!! }
            .flatMap { client.getLiveEventManifest(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun requestVideo(videoId: Int): Single<VoDVideoManifest> {
        return endpointProvider.getDicePlayVodUrl(videoId.toString())
            .flatMap { client.getVoDData(it) }
            .retry { times, _ -> shouldRetry(times) }
            .onErrorResumeNext { recoverFromError(it) }
            .map(VoDVideoData::playerUrlCallback)
            .flatMap { client.getVoDManifest(it) }
            .compose(::composeCommonProperties)
    }

    override fun getVoD(videoId: Int): Single<CollectionItem> {
        return endpointProvider.getVodUrl(videoId)
            .flatMap { client.getContentItem(it) }
            .compose(::composeCommonProperties)

    }

    override fun getLive(eventId: Int): Single<CollectionItem> {
        return endpointProvider.getLiveUrl(eventId)
            .flatMap { client.getContentItem(it) }
            .compose(::composeCommonProperties)
    }

    /**
     * Uses observeOn rather than subscribeOn, so only downstream delivery moves to the io
     * scheduler. Errors are logged after recovery, so the logged error may be RefreshTokenExpired.
     */
    private fun<T>composeCommonProperties(single: Single<T>) = single.compose {
        it.retry { times, _ -> shouldRetry(times) }
            .onErrorResumeNext { recoverFromError(it) }
            .observeOn(Schedulers.io())
            .doOnError { Timber.e(it) }
    }

    override fun sendHeartbeat(heartbeat: Heartbeat): Single<HeartbeatResponse> {
        return endpointProvider.getHeartbeatUrl()
            .flatMap { client.sendHeartbeat(it, listOf(heartbeat)) }
            .compose(::composeCommonProperties)
    }

    override fun getFavouriteVods(page: Int, resultsPerPage: Int): Single<FavouritesResponse> {
        return endpointProvider.getFavouriteVodsUrl(page, resultsPerPage)
            .flatMap { client.getFavourites(it) }
            .compose(::composeCommonProperties)
    }

    /**
     * Has no retry or recovery, so a failure reaches the subscriber directly.
     */
    override fun addFavouriteVod(vodId: Int): Completable {
        return endpointProvider.addFavouriteVod(vodId)
            .flatMapCompletable { client.addFavorite(it) }
            .subscribeOn(Schedulers.io())
    }

    override fun deleteFavouriteVod(vodId: Int): Completable {
        return endpointProvider.deleteFavouriteVod(vodId)
            .flatMapCompletable { client.deleteFavourite(it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Blocks the retrying thread until the expiry observer emits its first value. RxJava counts
     * retries from 1, so with RETRY_COUNT 3 a chain gets at most two retries, three attempts in
     * total.
     */
    private fun shouldRetry(times: Int): Boolean {
        val refreshTokenExpired = authDataRepository.getRefreshTokenExpiredObserver().take(1).blockingLast()
        return times < RETRY_COUNT && !refreshTokenExpired
    }

    private fun<T> recoverFromError(error: Throwable): Single<T> {
        // If the observer completes without emitting, singleOrError fails with
        // NoSuchElementException instead of the original error.
        return authDataRepository.getRefreshTokenExpiredObserver()
            .take(1).singleOrError()
            .flatMap { refreshTokenExpired -> handleExpiredToken(refreshTokenExpired, error) }
    }

    private fun<T> handleExpiredToken(refreshTokenExpired: Boolean, error: Throwable): Single<T> {
        val finalError: Throwable
        val completable: Completable

        if (refreshTokenExpired) {
            finalError = RefreshTokenExpired()
            completable = authDataRepository.logoutGigya()
        } else {
            finalError = error
            completable = Completable.complete()
        }

        // The error is emitted only after logout completes. If logout fails, its error replaces
        // finalError.
        return completable.andThen(Single.error(finalError))
    }

    companion object {
        @Deprecated("Fixed retry count")
        private const val RETRY_COUNT = 3L
    }
}
