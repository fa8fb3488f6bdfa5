/*
 * Runs a video details screen: setup loads one collection item, either from page 1 of a named
 * bucket (which also becomes the related row) or directly by id. Once the item is known, update
 * refreshes its watch-later flag and resume position, and the item is pushed into
 * collectionItemSetupObserver, which onResume reads to report a screen view. Play, resume and
 * watch-later actions go through doWhenUserLoggedIn; when the user is logged out, the action is
 * kept in doAfterSuccessfulLogin and replayed on a later onResume. onResume also asks the
 * interactor for an end-card video id and may route to an end card for the next related item.
 */
package com.bradara.uefatv.tv.ui.video.details.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.logic.dataaccess.metadata.model.BucketData
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.error.GeoBlockedContentException
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel
import com.bradara.uefatv.tv.ui.section.viewmodel.PaginatedViewModel
import com.bradara.uefatv.tv.ui.video.details.analytics.VideoDetailsAnalyticsController
import com.bradara.uefatv.tv.ui.video.details.interactor.VideoDetailsInteractor
import com.bradara.uefatv.tv.ui.video.details.router.VideoDetailsRouter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.TimeUnit

class VideoDetailsViewModel(
    interactor: VideoDetailsInteractor,
    router: VideoDetailsRouter,
    analyticsController: VideoDetailsAnalyticsController
) : BaseViewModel<VideoDetailsInteractor, VideoDetailsRouter, VideoDetailsAnalyticsController>(interactor, router, analyticsController) {

    /**
     * Starts with an empty view model so bindings have an object before data arrives; update
     * returns early while its data is still null.
     */
    val collectionItem = ObservableField<CollectionItemViewModel>().apply {
        set(CollectionItemViewModel())
    }

    //Related items
    val bucket: ObservableField<BucketDataViewModel> = ObservableField()

    val collectionEventHandler = BindingListEventHandler<CollectionItemViewModel>()
    /**
     * Sent with every bucket-page request, as an empty string when null; showEndCard gives up when
     * it is null.
     */
    var diceSectionId: String? = null
    /**
     * Action saved when an explicit click found the user logged out; onResume retries it without
     * redirecting to login again, and it is cleared once it runs.
     */
    private var doAfterSuccessfulLogin: (() -> Unit)? = null
    val addedToWatchLater = ObservableBoolean()
    val relatedHasFocus = ObservableBoolean(false)
    val addToWatchLaterEnabled = ObservableBoolean(false)
    val showRelatedSection = ObservableBoolean(false)
    val buttonsVisible = ObservableBoolean(false)

    /**
     * A BehaviorSubject, so the subscription made in onResume still gets the latest item even if
     * loading finished first; each resume subscribes again under pauseDisposables.
     */
    internal val collectionItemSetupObserver = BehaviorSubject.create<CollectionItem>()

    fun setup(collectionItemId: Int, bucketName: String?, relatedPosition: Int, diceSectionId: String?) {
        this.diceSectionId = diceSectionId
        loadDataDelayed()
        // With a bucket name, the item is found inside that bucket's first page; without one, it
        // is fetched on its own by id.
        if (bucketName != null) {
            interactor.getBucketPage(
                diceSectionId.orEmpty(),
                bucketName,
                1
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = ::onErrorOccurred,
                onSuccess = {
                    val bucketDataViewModel = BucketDataViewModel().apply {
                        enableSectionLink = false
                        // Each successful load emits a pair; only when its first element has the
                        // requested id, e.g. 42, does the content view model wrapping that item
                        // become collectionItem. If no content matches, collectionItem becomes
                        // null, update then does nothing, but the item is still emitted.
                        successfullyLoadedData.subscribeBy(
                            onNext = {
                                if (it.first.id == collectionItemId) {
                                    val collectionModel = contents.firstOrNull { data ->
                                        data.data == it.first
                                    }
                                    collectionItem.set(collectionModel)
                                    update()
                                    collectionItemSetupObserver.onNext(it.first)
                                }
                            }
                        ).disposedBy(disposables)
                    }
                    bucketDataViewModel.updateData(it.buckets.firstOrNull())
                    bucketDataViewModel.loadMoreDataFunction = ::loadMoreDataForBucket
                    bucketDataViewModel.selectedPosition = relatedPosition

                    bucket.set(bucketDataViewModel)

                    setupRelatedItems()
            }).disposedBy(disposables)
        } else {
            // No bucket, so no related row: doOnSubscribe and doFinally bracket the base loading
            // state around this single request.
            interactor.getVideoById(collectionItemId)
                .doOnSubscribe {
                    super.loadData()
                }
                .doFinally {
                    super.onDataLoaded()
                }
                .subscribeBy(
                    onSuccess = {
                        onCollectionItemReceived(it)
                        update()
                        collectionItemSetupObserver.onNext(it)
                    },
                    onError = ::checkForGeoBlockError
                ).disposedBy(disposables)
        }
    }

    /**
     * Only a BucketDataViewModel carries a bucket name; for any other paginated model Single.never
     * is returned, which never emits, so no further page arrives. The response may hold several
     * buckets, and the one whose name matches is picked.
     */
    internal fun loadMoreDataForBucket(bucket: PaginatedViewModel<BucketData, CollectionItem, CollectionItemViewModel>, nextPage: Int): Single<BucketData> {
        val bucketName = (bucket as? BucketDataViewModel)?.bucketName
        return if (bucketName != null) {
            interactor.getBucketPage(diceSectionId.orEmpty(), bucketName, nextPage)
                .observeOn(AndroidSchedulers.mainThread())
                .map<BucketData> {
                    it.buckets.firstOrNull { bucket -> bucket.name == bucketName }
                }
                .doOnError { onErrorOccurred(it) }
        } else {
            Single.never()
        }
    }

    /**
     * A 404 closes the screen and reports a GeoBlockedContentException; any other error is
     * reported unchanged.
     */
    internal fun checkForGeoBlockError(t: Throwable) {
        val networkError = t as? HttpException
        // A 404 is treated as geo-blocked content
        if (networkError?.code() == 404) {
            router.goBack()
            onErrorOccurred(GeoBlockedContentException())
        } else {
            onErrorOccurred(t)
        }
    }

    override fun onResume() {

        collectionItemSetupObserver
            .subscribeBy(
                onNext = {
                    analyticsController.screenViewed(
                        it.competition?.analyticsPath,
                        it.id.toString(),
                        it.isTypeLive,
                        it.competition?.shortCode,
                        it.competition?.season
                    )
                }
            )
            .disposedBy(pauseDisposables)

        // A non-null id from the interactor means showEndCard decides whether an end card follows.
        val endCardVideoId = interactor.checkForEndCardId()
        if (endCardVideoId != null) {
            showEndCard(endCardVideoId)
        }

        doAfterSuccessfulLogin?.let { doWhenLoggedIn ->
            doWhenUserLoggedIn(doWhenLoggedIn, true)
        }
    }

    /**
     * Example: three related items and the played video at index 2; index 3 is missing, so index 0
     * becomes the next item. Nothing is shown when the played item is live or missing, when the
     * bucket name or section id is null, or when the bucket has one item or fewer.
     */
    private fun showEndCard(videoId: Int) {
        val indexOfLastPlayed = getIndexOf(videoId)

        // We don't show the end card if it's been live played
        val playedItem = fetchItem(indexOfLastPlayed)
        val played = playedItem?.isTypeLive == true
        if (played) {
            return
        }

        // select the video immediately after the video recently played,
        // if no item at that index, then loop back to index 0
        val nextItem = fetchItem(indexOfLastPlayed + 1) ?: fetchItem(0) ?: return

        // the end card is only shown when the bucket is known and has more than one item
        val bucketName = bucket.get()?.bucketName ?: return
        // Counted from the bucket alone, not from cached contents.
        val hasContent = (bucket.get()?.contents?.size ?: 0) > 1
        val sectionId = diceSectionId ?: return

        if (playedItem != null && hasContent) {
            router.showEndCard(bucketName, sectionId, playedItem, nextItem)
        }
    }

    /**
     * Searches the bucket's contents first, then the interactor's cached contents; returns -1 if
     * neither holds the id, which leaves playedItem null and so no end card.
     */
    private fun getIndexOf(videoId: Int): Int {
        val index = bucket.get()?.contents?.indexOfFirst { viewModel -> viewModel.data?.id == videoId } ?: -1
        return if (index >= 0) {
            index
        } else {
            interactor.checkForCachedContents().indexOfFirst { item ->
                item.id == videoId
            }
        }
    }

    /**
     * Reads the bucket's contents at the index, falling back to the cached list at the same index
     * when the bucket is absent or too short.
     */
    private fun fetchItem(index: Int): CollectionItem? {
        return bucket.get()?.contents?.getOrNull(index)?.data
            ?: interactor.checkForCachedContents().getOrNull(index)
    }

    /**
     * Focus events keep the bucket's selectedPosition in step with the row; a click opens the
     * details page for the clicked item with the same bucket.
     */
    private fun setupRelatedItems() {
        //Observe the bucket item events
        collectionEventHandler.focusObserver.subscribe { focusData ->
            bucket.get()?.selectedPosition = focusData.position
        }.disposedBy(disposables)

        collectionEventHandler.clickObserver.subscribe { clicked ->
            router.showVideoPageFor(clicked.item, bucket.get(), diceSectionId!!)
        }.disposedBy(disposables)
    }

    /**
     * Refreshes the item, then reads its resume position; in doFinally the buttons and related
     * section are shown and loading ends whether either step failed or not.
     */
    fun update() {

        fun onError(error: Throwable) {
            Timber.e(error)
            // The success path re-enables the button in onCollectionItemReceived; this restores it
            // when the chain fails.
            addToWatchLaterEnabled.set(true)
        }

        fun onComplete(resumePositionMs: Long) {
            collectionItem.get()?.updateResumePosition(resumePositionMs)
        }

        val data = collectionItem.get()?.data
        if (data == null) {
            return
        }

        // The resume-position lookup uses the item as it was before the refresh, not the refreshed
        // copy.
        interactor.refreshVideoData(data)
            .doOnSuccess { collectionItem -> onCollectionItemReceived(collectionItem) }
            .flatMap { interactor.getResumePositionMs(data) }
            .doFinally {
                buttonsVisible.set(true)
                showRelatedSection.set(true)
                super.onDataLoaded()
            }
            .subscribeBy(
                onSuccess = ::onComplete,
                onError = ::onError
            ).disposedBy(disposables)
    }

    private fun onCollectionItemReceived(collectionItem: CollectionItem) {
        this.collectionItem.get()?.updateData(collectionItem)
        // A null favourite counts as not added.
        addedToWatchLater.set(collectionItem.favourite == true)
        addToWatchLaterEnabled.set(true)
    }

    //Button handling

    fun onPlayNowClicked() {
        val sendToPlayer: (item: CollectionItemViewModel) -> Unit =
            { item: CollectionItemViewModel ->
                router.showPlayerScreen(item)
            }
        val collectionItem = collectionItem.get() ?: return

        // Items the user may already play open at once; otherwise the login check runs first, and
        // if logged out the action waits for a later resume.
        if (collectionItem.data?.hasAccessToPlayVideo == true) {
            sendToPlayer(collectionItem)
        } else {
            doWhenUserLoggedIn({ sendToPlayer(collectionItem) })
        }
    }

    fun onResumeClicked() {
        val sendToPlayer: (item: CollectionItemViewModel) -> Unit =
            { item: CollectionItemViewModel ->
                router.showPlayerScreenWithStartPosition(item, item.resumePositionMs.get())
            }
        val collectionItem = collectionItem.get() ?: return

        if (collectionItem.data?.hasAccessToPlayVideo == true) {
            sendToPlayer(collectionItem)
        } else {
            doWhenUserLoggedIn({ sendToPlayer(collectionItem) })
        }
    }

    fun onWatchLaterClicked() {
        doWhenUserLoggedIn({
            val data = collectionItem.get()?.data ?: return@doWhenUserLoggedIn
            // The button stays disabled while the request runs; it is enabled again when update's
            // refresh ends, through onCollectionItemReceived or its error.
            addToWatchLaterEnabled.set(false)

            // Toggles on the current favourite flag: removes a favourite, adds anything else.
            val watchLaterOperation =
                if (collectionItem.get()?.data?.favourite == true) {
                    interactor.removeFromWatchLater(data)
                } else {
                    interactor.addToWatchLater(data)
                }
            watchLaterOperation
                .doOnSubscribe { super.loadData() }
                .delay(2, TimeUnit.SECONDS)
                .doFinally { super.onDataLoaded() }
                .subscribeBy(
                    onComplete = ::update,
                    onError = {
                        Timber.e(it)
                        update()
                    }
                ).disposedBy(disposables)
        })
    }

    /**
     * With ignoreIfNotLogged false, a logged-out user is sent to login; the resume path passes
     * true, so a logged-out user is left on the screen. Errors from the login check are only
     * logged.
     */
    private fun doWhenUserLoggedIn(doWhenLoggedIn: () -> Unit, ignoreIfNotLogged: Boolean = false) {
        interactor.isUserLoggedIn()
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { isLoggedIn -> handleUserLoggedIn(isLoggedIn, doWhenLoggedIn, ignoreIfNotLogged) }
            ).disposedBy(disposables)
    }

    /**
     * On success the action runs and the pending one is dropped; when logged out and not ignored,
     * the action is stored before navigating to login for the current item.
     */
    private fun handleUserLoggedIn(isLoggedIn: Boolean, doWhenLoggedIn: () -> Unit, ignoreNotLogged: Boolean = false) {
        if (isLoggedIn) {
            doWhenLoggedIn()
            doAfterSuccessfulLogin = null
        } else {
            //Just need to notify the user if the item was explicitly clicked on
            if (!ignoreNotLogged) {
                doAfterSuccessfulLogin = doWhenLoggedIn
                router.navigateToLogin(collectionItem.get()?.data)
            }
        }
    }
}
