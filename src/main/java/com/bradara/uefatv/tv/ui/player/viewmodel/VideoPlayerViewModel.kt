/*
 * Drives playback of one collection item: setCollectionItem stores the item, fetches a live or VoD
 * manifest that starts the player, and loads match details and then match events for the overlay.
 * Once a video is playing, a self-rescheduling heartbeat chain reads the player position, sends a
 * heartbeat, saves the resume position and waits for the interval the server returned.
 * pausePlayer, stopPlayer and onCleared end the chain, and resumePlayer starts a new one. A 401
 * heartbeat error reloads the item through setCollectionItem and restarts the whole flow, and the
 * ended player state closes the screen.
 */
package com.bradara.uefatv.tv.ui.player.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.commonui.extentions.getAnalyticsName
import com.bradara.uefatv.commonui.extentions.isSupported
import com.bradara.uefatv.commonui.extentions.setUpTransientTeams
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.Heartbeat
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeartbeatResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.ManifestData
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchDetails
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import com.bradara.uefatv.logic.dataaccess.middleware.model.Team
import com.bradara.uefatv.logic.error.HeartbeatConflictException
import com.bradara.uefatv.logic.error.HeartbeatGeneralException
import com.bradara.uefatv.logic.manager.playback.VideoSession
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.player.PlayerAssetUtil
import com.bradara.uefatv.tv.ui.player.analytics.VideoPlayerAnalyticsController
import com.bradara.uefatv.tv.ui.player.interactor.VideoPlayerInteractor
import com.bradara.uefatv.tv.ui.player.interactor.VideoPlayerInteractorImpl
import com.bradara.uefatv.tv.ui.player.router.VideoPlayerRouter
import com.bradara.uefatv.tv.ui.player.ui.VideoPlaybackView
import com.brilelix.uicvideoplayer.controller.VideoPlayerController
import com.brilelix.uicvideoplayer.model.PlayerState
import com.brilelix.uicvideoplayer.ui.PlayerView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import retrofit2.HttpException
import timber.log.Timber
import java.net.HttpURLConnection
import java.util.concurrent.TimeUnit

class VideoPlayerViewModel(
    interactor: VideoPlayerInteractor,
    router: VideoPlayerRouter,
    analyticsController: VideoPlayerAnalyticsController
) : BaseViewModel<VideoPlayerInteractor, VideoPlayerRouter, VideoPlayerAnalyticsController>(
    interactor,
    router,
    analyticsController
) {
    /**
     * Read only when the manifest request succeeds, so a value set after the manifest has arrived
     * does not change the current playback.
     */
    private var startAtMs: Long = 0

    val matchEvents: ObservableField<List<MatchEvent>> = ObservableField()
    val matchData: ObservableField<MatchDetails> = ObservableField()
    val videoManifest: ObservableField<ManifestData> = ObservableField()
    /**
     * setPlayerOverlayView replaces this instance with the overlay model's own ObservableBoolean,
     * so anything bound before that call still observes the initial instance.
     */
    var overlayVisible: ObservableBoolean = ObservableBoolean(false)
    val collectionItem: ObservableField<CollectionItem> = ObservableField()
    /**
     * Cleared before each attach in playVideo, so analytics subscriptions only follow the latest
     * asset; onCleared clears it again.
     */
    protected val analyticsDisposable = CompositeDisposable()

    val eventHandler = BindingListEventHandler<MatchEvent>()
    /**
     * Reports a highlight selection to analytics, using the event's analytics name.
     */
    val matchEventClickHandler: (MatchEvent) -> Unit = {
        analyticsController.onVideoHighlights(it.getAnalyticsName())
    }

    private var homeTeam: Team? = null
    private var awayTeam: Team? = null
    /**
     * Holds the running heartbeat chain; scheduleNextHeartbeat disposes the old one before
     * assigning, so at most one chain runs at a time.
     */
    private var heartbeatDisposable: Disposable? = null
    private var videoSession: VideoSession? = null
    /**
     * Guard for watchPlayerState, so the player state is subscribed to at most once per view
     * model.
     */
    private var playerStateWatched = false

    /**
     * A BehaviorSubject replays the latest item to a new subscriber, so onResume reports a screen
     * view for an item set before resume and again for each later item.
     */
    private val collectionItemObserver = BehaviorSubject.create<CollectionItem>()

    /**
     * Created on first use by whichever player method runs first.
     */
    private val playerController: VideoPlayerController by lazy {
        interactor.getVideoPlayerController()
    }

    override fun onResume() {
        // Tied to pauseDisposables, so each onResume adds a fresh subscription to that container.
        collectionItemObserver.subscribeBy(
            onNext = { item ->
                analyticsController.screenViewed(item)
            }
        )
            .disposedBy(pauseDisposables)
    }

    /**
     * Sets the collection item to play. A null value only starts watching the player state.
     */
    fun setCollectionItem(value: CollectionItem?) {
        // Subscribes to the player state on the first call only; later calls, such as a refresh
        // after login, keep that subscription.
        watchPlayerState()

        if (value != null) {
            setCollectionItemInternal(value)
        }
    }

    /**
     * The item is stored first because the manifest callback, match detail error handling and
     * heartbeats all read collectionItem.get(); the screen-view emission comes last.
     */
    private fun setCollectionItemInternal(value: CollectionItem) {
        collectionItem.set(value)

        // Set manifest and load content data
        getManifest(value)
        getMatchDetails(value)

        collectionItemObserver.onNext(value)
    }

    fun setPlayerView(playerView: PlayerView) {
        playerController.setVideoView(playerView)
    }

    fun setPlayerOverlayView(playbackView: VideoPlaybackView) {
        playbackView.setController(playerController)
        overlayVisible = playbackView.overlayModel.overlayVisible

        if (overlayVisible.get()) {
            playbackView.hideOverlayDelayed()
        }
    }

    fun setStartAtMs(startAtMs: Long) {
        this.startAtMs = startAtMs
    }

    private fun getManifest(collectionItem: CollectionItem) {
        // An item without an id is ignored here, so no manifest is loaded and nothing plays.
        val id = collectionItem.id ?: return

        // Only true selects the live manifest; any other value loads the VoD manifest.
        val single = when (collectionItem.isTypeLive) {
            true -> interactor.getLiveEventManifest(id)
            else -> interactor.getVoDManifest(id)
        }.observeOn(AndroidSchedulers.mainThread())

        single.subscribeBy(
            onError = ::handleVideoError,
            onSuccess = { manifestData ->
                videoManifest.set(manifestData)
                manifestData.hlsUrl?.let { url ->
                    playVideo(url, collectionItem, startAtMs)
                }
            }
        ).disposedBy(disposables)
    }

    private fun getMatchDetails(collectionItem: CollectionItem) {
        // Runs only when matchId is non-null; the request passes matchId itself, and the video id
        // falls back to 0.
        collectionItem.matchId?.toInt()?.let {
            interactor.getMatchDetails(collectionItem.matchId ?: 0).subscribeBy(
                onError = ::handleMatchDetailsError,
                onSuccess = { handleMatchDetails(it, collectionItem.id ?: 0) }
            ).disposedBy(disposables)
        }
    }

    @VisibleForTesting
    internal fun handleMatchDetailsError(throwable: Throwable) {
        // When match details fail, events are still loaded with the item's matchId: live items are
        // polled, others are fetched once. homeTeam and awayTeam keep their previous values, which
        // are null on the first load.
        collectionItem.get()?.let { item ->
            val isLive = collectionItem.get()?.isTypeLive == true
            if (isLive) {
                interactor.pollMatchEvents(item.matchId ?: 0)
                    .subscribeBy(
                        onError = ::onErrorOccurred,
                        onNext = ::handleMatchEvents
                    )
                    .disposedBy(disposables)
            } else {
                interactor.getMatchEvents(item.matchId ?: 0, item.id)
                    .subscribeBy(
                        onError = ::onErrorOccurred,
                        onSuccess = ::handleMatchEvents
                    )
                    .disposedBy(disposables)
            }
        }
    }

    /**
     * Teams are stored before the events request because handleMatchEvents passes them to each
     * event.
     */
    private fun handleMatchDetails(matchDetails: MatchDetails, videoId: Int) {
        homeTeam = matchDetails.homeTeam
        awayTeam = matchDetails.awayTeam
        matchData.set(matchDetails)

        val isLive = collectionItem.get()?.isTypeLive == true
        if (isLive) {
            interactor.pollMatchEvents(matchDetails.id ?: 0)
                .subscribeBy(
                    onError = ::onErrorOccurred,
                    onNext = ::handleMatchEvents
                )
                .disposedBy(disposables)
        } else {
            interactor.getMatchEvents(matchDetails.id ?: 0, videoId)
                .subscribeBy(
                    onError = ::onErrorOccurred,
                    onSuccess = ::handleMatchEvents
                )
                .disposedBy(disposables)
        }
    }

    @VisibleForTesting
    internal fun handleMatchEvents(events: List<MatchEvent>) {
        events.map { it.setUpTransientTeams(homeTeam, awayTeam) }

        // Only events passing isSupported are published; an empty list publishes an empty list.
        val event = events.filter { it.isSupported() }

        matchEvents.set(event)
    }

    private fun playVideo(url: String, collectionItem: CollectionItem, startAtPositionMs: Long) {
        // The asset carries the start position, so playback begins at startAtMs.
        val asset = PlayerAssetUtil.create(url, collectionItem, startAtPositionMs)
        playerController.playVideo(asset)

        analyticsDisposable.clear()
        analyticsController.attachToPlayerController(
            asset,
            playerController,
            analyticsDisposable
        )

        // Heartbeats begin only after the controller has been given the asset.
        startHeartbeats()
    }

    private fun startHeartbeats() {
        // Without a current item, no session is created and no heartbeat is scheduled.
        collectionItem.get()?.let { item ->
            videoSession = VideoSession.startNewSession(item.id!!, "firetv")
            scheduleNextHeartbeat(null)
        }
    }

    @VisibleForTesting
    internal fun scheduleNextHeartbeat(heartbeatResponse: HeartbeatResponse?) {
        heartbeatDisposable?.dispose() // stop previous sequence

        // Each run reads the position, sends one heartbeat, saves the resume point, then holds the
        // result for the interval of the response passed in (0 s on the first call). The next run
        // starts from onSuccess, so heartbeats keep going until heartbeatDisposable is disposed.
        // After an error other than an HTTP one, the chain is retried after 1 s; an HTTP error goes
        // to handleHeartbeatError.
        heartbeatDisposable = calculateProgress()
            .map(::createHeartbeat)
            .flatMap { heartbeat ->
                interactor
                    .sendHeartbeat(heartbeat!!)
                    .flatMap { response ->
                        val progress = TimeUnit.MILLISECONDS
                            .convert(
                                heartbeat.progress?.toLong() ?: 0L,
                                TimeUnit.SECONDS
                            )

                        // The resume position is rebuilt from whole seconds, so the sub-second
                        // part is dropped: 125 s is saved as 125000 ms.
                        interactor.saveResumePosition(collectionItem.get()!!, progress)
                            .andThen(Single.just(response))
                    }
            }
            .delay(heartbeatResponse?.interval?.toLong() ?: 0, TimeUnit.SECONDS)
            .retryWhen { errors -> errors.map { if (it is HttpException) throw it else it }.delay(1, TimeUnit.SECONDS) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = ::handleHeartbeatError,
                onSuccess = ::scheduleNextHeartbeat
            )
    }

    @VisibleForTesting
    internal fun handleHeartbeatError(throwable: Throwable) {
        // A 401 reloads the item, which restarts heartbeats once playVideo runs again. A 403 or
        // 409 is reported as a heartbeat-specific error, and other HTTP codes are reported as they
        // are. Any non-HTTP error restarts the chain with no delay, as on the first call.
        when (throwable) {
            is HttpException -> {
                when (throwable.code()) {
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        collectionItem.get()?.let { refreshAfterLogin(it) }
                    }
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        onErrorOccurred(HeartbeatGeneralException())
                    }
                    HttpURLConnection.HTTP_CONFLICT -> {
                        onErrorOccurred(HeartbeatConflictException())
                    }
                    else -> onErrorOccurred(throwable)
                }
            }
            else -> scheduleNextHeartbeat(null)
        }
    }

    /**
     * Tries to refresh model and restarts flow
     */
    private fun refreshAfterLogin(collectionItem: CollectionItem) {
        // A VoD item is fetched again by id and any other item is reused as is; either result goes
        // through setCollectionItem, which reloads the manifest and match data.
        val id = collectionItem.id ?: return

        (if (collectionItem.isVoD) {
            interactor.getVoDById(id)
        } else {
            Single.just(collectionItem)
        })
            .subscribeBy(
                onError = ::onErrorOccurred,
                onSuccess = ::setCollectionItem
            )
            .disposedBy(disposables)
    }

    /**
     * The conversion truncates, so a position of 125900 ms becomes 125 s.
     */
    private fun calculateProgress(): Single<Int> {
        return playerController.lastContentPositionMs()
            .map {
                return@map TimeUnit.SECONDS
                    .convert(it, TimeUnit.MILLISECONDS)
                    .toInt()
            }
    }

    private fun createHeartbeat(progressSeconds: Int): Heartbeat? {
        // Returns null when there is no current item or no session yet.
        val collectionItem = collectionItem.get() ?: return null
        val videoSession = videoSession ?: return null

        // Live heartbeats carry no progress; VoD heartbeats include the position in seconds. The
        // choice uses the live field, not isTypeLive.
        return when (collectionItem.live) {
            true -> Heartbeat.createLive(
                videoId = videoSession.videoId,
                sessionId = videoSession.sessionId,
                startedAt = videoSession.startedAt
            )
            else -> Heartbeat.createVod(
                videoId = videoSession.videoId,
                sessionId = videoSession.sessionId,
                startedAt = videoSession.startedAt,
                progress = progressSeconds
            )
        }
    }

    private fun watchPlayerState() {
        if (playerStateWatched) return
        playerStateWatched = true
        // distinctUntilChanged makes a repeated ended state close the player only once per
        // transition.
        playerController.playerState
            .distinctUntilChanged()
            .subscribeBy(
                onNext = { state ->
                    if (state == PlayerState.STATE_ENDED) {
                        closePlayer()
                    }
                }
            )
            .disposedBy(disposables)
    }

    @VisibleForTesting
    @Suppress("ComplexMethod")
    internal fun handleVideoError(throwable: Throwable?) {
        // Reported for every video error, including a null throwable.
        analyticsController.onVideoError()

        when (throwable) {
            is VideoPlayerInteractorImpl.NotAuthorizedToWatchError -> {
                // A viewer who is not authorised is sent to login with the current item.
                router.navigateToLogin(collectionItem.get())
            }
            null -> Timber.w("Unknown video error occurred")
            else -> onErrorOccurred(throwable)
        }
    }

    private fun stopHeartbeats() {
        heartbeatDisposable?.dispose()
    }

    private fun closePlayer() {
        // Without an item id, the end card is not reported and the screen stays open.
        val itemId = collectionItem.get()?.id ?: return

        interactor.notifyEndCard(itemId)
        router.closePlayerScreen()
    }

    /**
     * Heartbeats and playback stop before the player is released; super runs last.
     */
    override fun onCleared() {
        stopHeartbeats()
        stopPlayer()
        playerController.releasePlayer()
        analyticsDisposable.clear()
        super.onCleared()
    }

    fun resumePlayer() {
        playerController.resume()
        // Each resume starts a new VideoSession, so heartbeats after a pause carry a new session.
        startHeartbeats()
    }

    fun pausePlayer() {
        // Heartbeats stop before pausing, so no heartbeat is sent while paused.
        stopHeartbeats()
        playerController.pause()
    }

    fun stopPlayer() {
        stopHeartbeats()
        playerController.stop()
        analyticsController.onVideoStop()
    }

    override fun retryAfterError() {
        super.retryAfterError()
    }

    override fun goBackAfterError() {
        super.goBackAfterError()
        // The player screen closes after the base error handling.
        router.closePlayerScreen()
    }
}
