/*
 * Keeps the user's favourite videos as one merged, paged list in a BehaviorSubject and pushes
 * every change to observers. A change in whether the auth repository holds a user reloads every
 * loaded page. Adding re-fetches from the server, removing edits the cache locally after the
 * server delete, and each fetched page is merged in at its page offset. Network work runs on the
 * io scheduler, and results arrive on the Android main thread.
 */
package com.bradara.uefatv.logic.manager.favourites

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.FavouritesResponse
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.ext.withTransientFavouritesCompetition

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

class FavouritesManagerImpl(
    private val metadataDataRepository: MetadataDataRepository,
    private val middlewareRepository: MiddlewareRepository,
    authDataRepository: AuthDataRepository
) : FavouritesManager {

    /**
     * Starts empty, and a new subscriber gets the latest merged response at once.
     */
    private val cachedFavourites: BehaviorSubject<FavouritesResponse> = BehaviorSubject.create()
    private var disposable: Disposable

    init {
        // Only switches between having and not having a user trigger a reload. Reload errors are
        // logged and completed, so one failure doesn't end this subscription.
        disposable = authDataRepository.gigyaUserObservable()
            .map { it.value != null }
            .distinctUntilChanged()
            .flatMapCompletable { refreshFavourites().doOnError { Timber.e(it) }.onErrorComplete() }
            .subscribeBy(
                onError = { Timber.e(it) },
                onComplete = {}
            )
    }

    /**
     * A null id is sent as 0. After the add, a full reload places the new item in server order.
     */
    override fun addFavourite(collectItem: CollectionItem): Completable =
        metadataDataRepository.addFavouriteVod(collectItem.id ?: 0)
            .andThen(refreshFavourites())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The server delete is followed by a local edit of the cache instead of a re-fetch.
     */
    override fun removeFavourite(collectionItem: CollectionItem): Completable =
        metadataDataRepository.deleteFavouriteVod(collectionItem.id ?: 0)
            .andThen(
                Completable.fromAction {
                    // With nothing cached yet there is nothing to edit, so the cache stays empty.
                    cachedFavourites.value?.let {
                        val newCollection = it.vods
                            .filter { item ->
                                item.id != collectionItem.id
                            }
                            .toList()
                        // Remove the item by hand for updating the cache
                        val totalFavourites = it.totalResults ?: 0
                        // Clamped so a zero or missing total can't go negative.
                        val totalResults = maxOf(0, totalFavourites - 1)
                        // Rounded up: 5 results at 5 per page gives 1, and 4 gives 1 too.
                        val perPage = it.resultsPerPage ?: 1
                        val totalPages = (totalResults + perPage - 1) / perPage
                        cachedFavourites.onNext(
                            it.copy(
                                vods = newCollection,
                                totalResults = totalResults,
                                totalPages = totalPages,
                                page = minOf(totalPages, it.page ?: 1)
                            )
                        )

                    }
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Requests a page of RPP items, then merges it into the cache; it does not reset what is
     * already there.
     */
    override fun fetchFavourites(page: Int): Completable {
        return metadataDataRepository.getFavouriteVods(page = page, resultsPerPage = RPP)
            .withTransientFavouritesCompetition(middlewareRepository.getCompetitions())
            .flatMapCompletable { response -> appendFavourites(response) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Emits the current cache first, then each later update.
     */
    override fun getFavourites(): Observable<FavouritesResponse> {
        return cachedFavourites
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Force a load of all pages for the current user
     */
    private fun refreshFavourites(): Completable {
        // These reads happen when the method is called, not when the Completable is subscribed, so
        // the cache at call time decides how many pages are reloaded.
        val currentValue = cachedFavourites.value
        val currentPage = currentValue?.page ?: 1
        val currentResultsPerPage = currentValue?.resultsPerPage ?: 1
        // Pages of RPP covering what was loaded, e.g. page 3 at 5 per page gives 15 / 5 = 3. With
        // no cache, 1 * 1 / 5 = 0, raised to 1 below.
        val totalToFetch = currentPage * currentResultsPerPage / RPP

        // Resetting first drops stale items, so the pages fetched next rebuild the list from
        // empty.
        return Completable.fromAction {
            cachedFavourites.onNext(
                FavouritesResponse(emptyList(), page = 1, totalResults = 0, totalPages = 1, resultsPerPage = RPP)
            )
        }.andThen(
            Observable.range(1, maxOf(1, totalToFetch))
                .flatMapCompletable { page ->
                    fetchFavourites(page)
                }
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    private fun appendFavourites(response: FavouritesResponse): Completable {
        return Completable
            .fromAction {
                // Pages fetched in parallel may finish on different io threads, so the read and
                // the write must not interleave.
                synchronized(cachedFavourites) {
                    val newResponse = cachedFavourites.value
                        ?.let {
                            mergeResponse(it, response)
                        }
                        ?: response
                    cachedFavourites.onNext(newResponse)
                }
            }
    }

    /**
     * Items in the response replace any copies with the same id, then go in at the page's offset.
     * Total, page count and page come from the response.
     */
    private fun mergeResponse(
        current: FavouritesResponse,
        response: FavouritesResponse
    ): FavouritesResponse {
        val newTotalPages = response.totalPages
        val newTotalResults = response.totalResults
        val newPage = response.page

        val currentElements = current.vods.toMutableList()
        val resultsPerPage = response.resultsPerPage ?: RPP
        val currentPageStart =
            (response.page ?: 1) * resultsPerPage - resultsPerPage
        response.vods.forEach { vod -> currentElements.removeAll { it.id == vod.id } }
        // For page 2 at 5 per page the offset is 5. With only 3 items (last index 2) the page is
        // appended, which keeps out-of-order pages in order.
        if (currentPageStart > currentElements.lastIndex) {
            currentElements.addAll(response.vods)
        } else {
            currentElements.addAll(currentPageStart, response.vods)
        }

        return current.copy(
            vods = currentElements.toList(),
            totalPages = newTotalPages,
            totalResults = newTotalResults,
            page = newPage
        )
    }

    private companion object {
        /**
         * Page size used for requests, for the reload count and as the fallback in merging.
         */
        @Deprecated("Temporal value", ReplaceWith("RPP"))
        private const val RPP = 5
    }
}
