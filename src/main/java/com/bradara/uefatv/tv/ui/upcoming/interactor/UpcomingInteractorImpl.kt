/*
 * Supplies the upcoming screen's data from the metadata, middleware, config and auth repositories,
 * with each call returning a Single. Item lookups, login state and the background image are
 * subscribed on the IO scheduler and delivered on the main thread. waitForLiveVideoStream reads a
 * polling threshold from config and waits until that many milliseconds before the item's start
 * date. It then polls the metadata repository until a manifest with an HLS URL appears, so the
 * Single stays pending until a stream exists.
 */
package com.bradara.uefatv.tv.ui.upcoming.interactor

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.LiveVideoManifest
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.ext.withTransientItemCompetition
import com.bradara.uefatv.logic.util.applySingleSchedulers

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import kotlin.math.max

class UpcomingInteractorImpl(
        private val metadataRepo: MetadataDataRepository,
        private val middlewareRepo: MiddlewareRepository,
        private val configRepo: ConfigDataRepository,
        private val authDataRepository: AuthDataRepository
) : UpcomingInteractor {
    /**
     * Interval between stream checks in pollDice, and also the pause before polling resumes after
     * a failed check.
     */
    private val dicePollingFrequencyInSeconds: Long = 60

    override fun getMatchDetails(matchId: Int): Single<MatchDetails> =
            middlewareRepo.getMatchDetails(matchId).compose(applySingleSchedulers())

    /**
     * The pollingThreshold is read from the upcoming section of the loaded config.
     */
    override fun waitForLiveVideoStream(item: CollectionItem): Single<LiveVideoManifest> =
            configRepo.load()
                    .map { it.upcomingConfig.pollingThreshold }
                    .flatMap { pollingThreshold ->
                        val delayToDicePolling = getDelayToDicePolling(item, pollingThreshold)
                        // A null delay, meaning the item has no start date, reaches the throw
                        // inside flatMap. RxJava delivers that exception as an error on the
                        // returned Single.
                        delayToDicePolling?.let {
                            Single.timer(delayToDicePolling, TimeUnit.MILLISECONDS)
                                    .flatMap { pollDice(item.id ?: 0) }
                        } ?: throw Exception("Start date unavailable?")
                    }.compose(applySingleSchedulers())

    /**
     * Calculates a delay until the start of the dice polling.
     * This is simply calculated with the item.startDate in comparison to now()
     * with the pollingThreshold as an offset (as an anticipation) of the polling.
     * The delay is never negative.
     *
     * @return Can be null if start date of the match is not available.
     */
    private fun getDelayToDicePolling(item: CollectionItem, pollingThreshold: Long): Long? {
        val itemStartDate = item.startDate
        return itemStartDate?.let {
            // For example, startDate 1,000,000 ms, now 400,000 ms and threshold 300,000 ms give
            // 600,000 − 300,000 = 300,000 ms. A match already inside the threshold gives a
            // negative value, which is clamped to 0 so polling starts at once.
            val timeUntilDicePolledInMillis = it.minus(System.currentTimeMillis()).minus(pollingThreshold)
            max(0, timeUntilDicePolledInMillis)
        }
    }

    /**
     * The first check fires 5 seconds after subscription and later checks follow every 60 seconds.
     * After a failed check, retryWhen waits 60 seconds and resubscribes, which restarts the
     * 5-second initial wait. Manifests without an hlsUrl are filtered out, and take(1) stops
     * polling at the first one that has a URL.
     */
    private fun pollDice(eventId: Int): Single<LiveVideoManifest> =
            Observable.interval(5, dicePollingFrequencyInSeconds, TimeUnit.SECONDS)
                    .flatMapSingle { metadataRepo.checkLiveVideoStream(eventId) }
                    .retryWhen { errors -> errors.delay(dicePollingFrequencyInSeconds, TimeUnit.SECONDS) }
                    .filter { !it.hlsUrl.isNullOrEmpty() }
                    .take(1)
                    .singleOrError()

    /**
     * The VoD endpoint is tried first, and any error from it falls through to the live endpoint.
     * An id unknown to both endpoints therefore surfaces the live lookup's error.
     */
    override fun getVideoById(collectionItemId: Int): Single<CollectionItem> {
        val itemFetch = metadataRepo
                .getVoD(collectionItemId)
                .onErrorResumeNext { metadataRepo.getLive(collectionItemId) }

        return itemFetch
                .withTransientItemCompetition(middlewareRepo.getCompetitions())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Logged in is defined as not a guest login, so the repository's flag is inverted.
     */
    override fun isUserLoggedIn(): Single<Boolean> =
            authDataRepository.isGuestLogin()
                    .map { isGuestLogin -> !isGuestLogin }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    override fun loadBackgroundImage(): Single<String> =
            configRepo.load()
                    .map { it.backgroundAssets?.let { assets -> assets.baseUrl + assets.upcoming } }
                    .map { it }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
