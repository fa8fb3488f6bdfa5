/*
 * Serves home pages, bucket pages and single items from the metadata repository, each enriched
 * with the middleware repository's competitions. loadHomeData keeps one cached CollectionResponse
 * and fetches a page again only when forced, when the gigyaUserId differs from the previous call,
 * or when that page's last fetch is older than the configured minutes limit. Fetched pages after
 * page 1 are merged vertically into the cache, while bucket pages merge horizontally and need a
 * cached response already present. Home and bucket work runs on the io scheduler, and results
 * arrive on the Android main thread.
 */
package com.bradara.uefatv.logic.home

import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.ext.withTransientCompetition
import com.bradara.uefatv.logic.ext.withTransientItemCompetition
import com.bradara.uefatv.logic.extensions.mergeHorizontalPagination
import com.bradara.uefatv.logic.extensions.mergeVerticalPagination

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

import timber.log.Timber

class HomeRepositoryImpl(private val metadataDataRepository: MetadataDataRepository,
                         private val middlewareRepository: MiddlewareRepository,
                         private val configDataRepository: ConfigDataRepository,
                         private val authDataRepository: AuthDataRepository) : HomeRepository {

    companion object {
        private const val MIN_TO_MS = 60 * 1000L
    }

    @Volatile private var collectionResponse: CollectionResponse? = null
    @Volatile private var latestCredentials: AuthenticationResponse? = null
    /**
     * Maps a page number to the millisecond time its last fetch started; it is cleared on a forced
     * refresh or a user change, and an entry is dropped when its fetch fails.
     */
    private var pageFetchTimes = ConcurrentHashMap<Int, Long>()
    /**
     * Read once, on first use, by blocking on the config load; a missing home config or limit
     * gives 0, so every page is then treated as stale.
     */
    private val minutesLimit by lazy {
        configDataRepository.load()
                .map { it.homeConfig?.requestLimitMin ?: 0 }
                .blockingGet()
    }

    override fun loadHomeData(forceToRefresh: Boolean, page: Int): Single<CollectionResponse> {
        return authDataRepository.loadAuth()
                .flatMap {
                    Single.fromCallable {
                        // Compared before latestCredentials is replaced, so on the first call this
                        // is false unless gigyaUserId is itself null.
                        val isSameUser = it.gigyaUserId == latestCredentials?.gigyaUserId
                        synchronized(this) {
                            latestCredentials = it
                        }
                        if (forceToRefresh || !isSameUser) {
                            pageFetchTimes.clear()
                        }
                        // For example, with a 5 minute limit and page 2 last fetched 3 minutes
                        // ago, this yields false and the cached response is reused.
                        forceToRefresh || !isSameUser || shouldFetchPage(page)
                    }
                }
                .flatMap {
                    val collectionResponse = collectionResponse
                    // A cache hit returns the whole merged response, not only the requested page.
                    if (!it && collectionResponse != null) {
                        Single.just(collectionResponse)
                    } else {
                        fetchHomeData(page).map { newCollectionResponse ->
                            mergeCollectionResponse(newCollectionResponse)
                        }.doOnError { Timber.e(it) }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    @Synchronized private fun mergeCollectionResponse(newCollectionResponse: CollectionResponse): CollectionResponse {
        val collectionResponse = collectionResponse
        // Page 1 replaces the cache outright, so later pages are appended to a fresh first page.
        val response = if (collectionResponse != null && newCollectionResponse.page != 1) {
            collectionResponse.mergeVerticalPagination(newCollectionResponse)
        } else {
            newCollectionResponse
        }
        updateCachedResponse(response)
        return this.collectionResponse!!
    }

    private fun fetchHomeData(page: Int): Single<CollectionResponse> {
        // Stamped when the request is built; the error handler removes the stamp so a failed page
        // is fetched again on the next call.
        pageFetchTimes[page] = System.currentTimeMillis()
        return metadataDataRepository.loadCollection("home", page)
                .withTransientCompetition(middlewareRepository.getCompetitions())
                .doOnError { pageFetchTimes.remove(page) }
    }

    private fun shouldFetchPage(page: Int): Boolean {
        val currentTime = System.currentTimeMillis()
        val pageTime = pageFetchTimes[page] ?: 0L
        val difference = currentTime - pageTime
        // A page never fetched uses time 0, so the difference exceeds any limit and the page is
        // fetched.
        return difference >= minutesLimit * MIN_TO_MS
    }

    override fun getVoD(videoId: Int): Single<CollectionItem> {
        return metadataDataRepository.getVoD(videoId)
                .withTransientItemCompetition(middlewareRepository.getCompetitions())
    }

    override fun getLive(eventId: Int): Single<CollectionItem> {
        return metadataDataRepository.getLive(eventId)
                .withTransientItemCompetition(middlewareRepository.getCompetitions())
    }

    override fun loadBucketPage(sectionId: String, page: Int): Single<CollectionResponse> {
        return metadataDataRepository.getBucketPage("home", sectionId, page)
                .withTransientCompetition(middlewareRepository.getCompetitions())
                .map { appendBucketPage(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Requires loadHomeData to have cached a response first; otherwise the !! throws.
     */
    @Synchronized private fun appendBucketPage(newPageResponse: CollectionResponse) : CollectionResponse {
        return collectionResponse!!.mergeHorizontalPagination(newPageResponse)
                .apply { updateCachedResponse(this) }
    }

    private fun updateCachedResponse(newResponse: CollectionResponse) {
        collectionResponse = newResponse
    }


}
