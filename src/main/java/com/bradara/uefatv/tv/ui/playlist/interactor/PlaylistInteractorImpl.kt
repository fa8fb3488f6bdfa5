/*
 * Wraps the repositories and playback managers for the playlist screen. Each reactive call is
 * subscribed on the IO scheduler and observed on the Android main thread, so callers can touch
 * views in their callbacks. The synchronous checks pass the managers' values straight through with
 * no scheduling.
 */
package com.bradara.uefatv.tv.ui.playlist.interactor

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.manager.playback.EndCardManager
import com.bradara.uefatv.logic.manager.playback.ResumeManager
import com.bradara.uefatv.logic.manager.playlist.PlaylistRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class PlaylistInteractorImpl(
    private val metadataRepo: MetadataDataRepository,
    private val playlistRepo: PlaylistRepository,
    private val endCardManager: EndCardManager,
    private val authDataRepository: AuthDataRepository,
    private val resumeManager: ResumeManager,
) : PlaylistInteractor {

    /**
     * Logged in is the inverse of a guest login: a guest gives false and a non-guest gives true.
     */
    override fun isUserLoggedIn(): Single<Boolean> {
        return authDataRepository.isGuestLogin()
            .map { !it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun addToWatchLater(collectionItem: CollectionItem): Completable {
        val id = collectionItem.id
        // Only a VoD item with a non-null id goes to the repository, and the id is narrowed with
        // toInt().
        return if (collectionItem.isVoD && id != null) {
            metadataRepo.addFavouriteVod(id.toInt())
        } else {
            // The rejection arrives as an onError on the main thread, because the scheduler calls
            // below also wrap this error Completable.
            Completable.error(Throwable("Only VoDs can be added to favourites!"))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun removeFromWatchLater(collectionItem: CollectionItem): Completable {
        val id = collectionItem.id
        return if (collectionItem.isVoD && id != null) {
            metadataRepo.deleteFavouriteVod(id.toInt())
        } else {
            Completable.error(Throwable("Only VoDs can be removed from favourites!"))
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun loadPlaylistData(playlistId: Int, page: Int): Single<PlaylistResponse> =
        playlistRepo.loadPlaylistData(playlistId, page)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun refreshVideoData(item: CollectionItem): Single<CollectionItem> {
        // A missing id throws at call time, before any Single exists, instead of reaching the
        // subscriber as onError.
        val id = item.id ?: throw IllegalStateException("Id must not be null!")
        // Playlists are returned unchanged with no fetch; live items are fetched with getLive and
        // all other items with getVoD.
        val action = if (item.isPlaylist) Single.just(item)
        else if (item.isTypeLive) metadataRepo.getLive(id.toInt())
        else metadataRepo.getVoD(id.toInt())
        return action.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Delegates to consumeLastPlayedId, and null means the repository has no id to report.
     */
    override fun checkForLastPlayedId(): Int? =
        playlistRepo.consumeLastPlayedId()

    override fun checkForEndCardId(): Int? =
        endCardManager.consumeEndCard()

    /**
     * Returns the end-card manager's list directly, so changes the caller makes to it affect the
     * manager's list.
     */
    override fun checkForCachedContents(): ArrayList<CollectionItem> =
        endCardManager.cachedContents

    /**
     * The !! throws NullPointerException right away if the resume manager returns null; otherwise
     * its result is turned into an Observable.
     */
    override fun getResumePositionMs(videoId: Int): Observable<Long> =
        resumeManager.getResumePositionMs(videoId)!!.toObservable()

}
