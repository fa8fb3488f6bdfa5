/*
 * Drives an end card shown after a video: it counts down toward automatically playing a chosen
 * next item, while listing related items from either a playlist or a named bucket of a section.
 * setup must run first. It records the finished and next items, whose ids are then hidden in the
 * related grid, starts the countdown, and wires card clicks to playback at a stored resume
 * position. One loadData overload then fetches page 1, stores the ids that later page loads and
 * playlist progress updates rely on, and hides the other grid. Before either playback path hands
 * off to the router, the items of both grids are passed to the interactor for caching.
 */
package com.bradara.uefatv.tv.ui.video.endcard.viewmodel

import android.os.CountDownTimer
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableLong
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.commonui.extentions.addOnPropertyChanged
import com.bradara.uefatv.logic.dataaccess.metadata.model.BucketData
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistVideoResponse
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistVideoResponseViewModel
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel
import com.bradara.uefatv.tv.ui.section.viewmodel.PaginatedViewModel
import com.bradara.uefatv.tv.ui.video.endcard.analytics.EndCardAnalyticsController
import com.bradara.uefatv.tv.ui.video.endcard.interactor.EndCardInteractor
import com.bradara.uefatv.tv.ui.video.endcard.router.EndCardRouter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class EndCardViewModel(interactor: EndCardInteractor,
                       router: EndCardRouter,
                       analyticsController: EndCardAnalyticsController) :
    BaseViewModel<EndCardInteractor, EndCardRouter, EndCardAnalyticsController>(interactor, router, analyticsController) {

    /**
     * The item that just finished; its id joins excludedIds so it is not offered again in the
     * related grid.
     */
    val excludedItem = ObservableField<CollectionItemViewModel>()
    /**
     * Played by onPlayNext when the countdown completes; its id is excluded from the grid too.
     */
    val nextItem = ObservableField<CollectionItemViewModel>()
    val itemEventHandler = BindingListEventHandler<CollectionItemViewModel>()
    /**
     * Any change of this flag, in either direction, disposes the countdown, so auto-play never
     * fires after it.
     */
    val relatedHasFocus = ObservableBoolean(false)
    val hidePlaylistGrid = ObservableBoolean(false)
    val hideBucketGrid = ObservableBoolean(false)
    /**
     * Current tick of the countdown, rising from 0 up to countDownMax.
     */
    val countDownProgress = ObservableLong()
    val countDownMax = ObservableInt()
    /**
     * Set only in playlist mode; playback paths check it to decide whether to report playlist
     * progress, and paging needs it.
     */
    private var playlistId : Int? = null
    private var bucketName : String? = null
    private var diceSectionId : String? = null
    var timerDisposable: Disposable? = null
    private var timer: CountDownTimer? = null
    /**
     * Ids of the finished and next items; loaded cards with these ids are marked hidden.
     */
    private val excludedIds = arrayListOf<Int>()

    fun setup(excludedItem: CollectionItem, nextItem: CollectionItem) {
        this.excludedItem.set(CollectionItemViewModel(excludedItem))
        this.nextItem.set(CollectionItemViewModel(nextItem))

        excludedItem.id?.let { excludedIds.add(it) }
        nextItem.id?.let { excludedIds.add(it) }

        setupTimer()

        itemEventHandler.clickObserver
            .flatMap {
                // Cards without a data id start at 0 ms; otherwise the interactor's resume
                // position is fetched and zipped with the click so both reach the subscriber
                // together.
                val seekPosition = it.item.dataId.get()?.let { videoId -> interactor.getResumePositionMs(videoId) }
                    ?: Observable.just(0L)

                Observable.just(it).zipWith(seekPosition)
            }
            .subscribeBy { (cardViewModel, seekPosition) ->
                playlistId?.also {
                    interactor.updatePlaylistProgress(cardViewModel.item?.data?.id)
                }
                // Done before leaving, as in onPlayNext, so the interactor holds the grids' items.
                storeCachedContents()
                router.playVideo(cardViewModel.item, seekPosition)
            }.disposedBy(disposables)
    }

    private fun setupTimer() {
         interactor.getPlayNextTimeoutMs()
             .doOnSuccess {  }
             .flatMapObservable {
                 // Integer division in 50 ms steps: a 5030 ms timeout gives max 100, ticks 0
                 // through 100, the last at 5000 ms.
                 countDownMax.set((it/50).toInt())
                 // max + 1 ticks, 50 ms apart; plays the next video once finished
                 Observable.intervalRange(0, it / 50 + 1, 0, 50, TimeUnit.MILLISECONDS)
             }
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .doOnComplete {
                 // Reached only if every tick runs; disposal through a focus change or
                 // pauseDisposables skips it.
                 onPlayNext()
             }
            .subscribeBy {
                countDownProgress.set(it)
            }.apply { timerDisposable = this }?.disposedBy(pauseDisposables)

        relatedHasFocus.addOnPropertyChanged {
            timerDisposable?.dispose()
        }
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
        // The child grid view models are cleared with this one.
        playlistResponseViewModel.onCleared()
        bucketDataViewModel.onCleared()
    }

    fun loadData(playlistId: Int) {
        loadInitialPlaylistData(playlistId)
        // A playlist end card shows only the playlist grid.
        hideBucketGrid.set(true)
    }

    fun loadData(bucketName: String, sectionId: String) {
        loadInitialBucketData(sectionId, bucketName)
        // A bucket end card shows only the bucket grid.
        hidePlaylistGrid.set(true)
    }

    val playlistResponseViewModel : PlaylistVideoResponseViewModel = PlaylistVideoResponseViewModel().apply {
        // The grid calls this with the next page number when it needs more items.
        loadMoreDataFunction = ::loadMorePlaylistData
    }

    private fun loadInitialPlaylistData(id: Int) {
        // Stored before the request so paging and the progress updates see it.
        this.playlistId = id
        interactor.loadPlaylistData(id, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Timber.e(it)
            }, onSuccess = {
                onPlaylistDataLoaded(it)
            }).disposedBy(disposables)
        // Keeps the grid's selection in step with the focused card; a page load may later move it
        // off a hidden card.
        itemEventHandler.focusObserver
            .subscribeBy {
                playlistResponseViewModel.selectedPosition = it.position
            }.disposedBy(disposables)
    }
    private fun loadInitialBucketData(diceSectionId: String, bucketName: String) {
        this.bucketName = bucketName
        this.diceSectionId = diceSectionId
        interactor.getBucketPage(diceSectionId, bucketName, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                Timber.e(it)
            }, onSuccess = {
                onBucketDataLoaded(it)
            }).disposedBy(disposables)
        itemEventHandler.focusObserver
            .subscribeBy {
                bucketDataViewModel.selectedPosition = it.position
            }.disposedBy(disposables)
    }

    val bucketDataViewModel : BucketDataViewModel = BucketDataViewModel().apply {
        loadMoreDataFunction = ::loadMoreBucketData
    }

    internal fun loadMorePlaylistData(playlist: PaginatedViewModel<PlaylistVideoResponse, CollectionItem, CollectionItemViewModel>, pageToLoad: Int): Single<PlaylistVideoResponse> {
        // Without a playlist id the returned Single never emits, so no further page arrives.
        return playlistId?.let {
            interactor.loadPlaylistData(it, pageToLoad)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { response ->
                    onPlaylistDataLoaded(response)
                }
                .doOnError {
                    onErrorOccurred(it)
                }
                .map {
                    // The page was already applied by doOnSuccess; this only shapes the result for
                    // the grid.
                    it.videos
                }
        } ?: Single.never()
    }

    internal fun loadMoreBucketData(bucket: PaginatedViewModel<BucketData, CollectionItem, CollectionItemViewModel>, pageToLoad: Int): Single<BucketData> {
        // Local copy so the null check holds for both the request and the name lookup below.
        val currentBucketName = bucketName
        return if (currentBucketName != null && diceSectionId != null) {
            interactor.getBucketPage(diceSectionId!!, currentBucketName, pageToLoad)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { response ->
                    onBucketDataLoaded(response)
                }
                .map<BucketData> {
                    // A response can hold several buckets; only the one named at load time is
                    // returned.
                    it.buckets.firstOrNull {it.name == currentBucketName}
                }
                .doOnError {
                    onErrorOccurred(it)
                }
        } else Single.never()
    }

    private fun onPlaylistDataLoaded(response: PlaylistResponse) {
        onDataLoaded()
        playlistResponseViewModel.updateData(response, false)
        playlistResponseViewModel.contents.forEach {
            // Runs over all loaded cards after every page, including earlier pages; re-marking a
            // card is harmless.
            if (excludedIds.contains(it.data?.id)) {
                it.isHidden = true
            }
        }
        // Move the selection off a hidden item onto the first visible one
        if (playlistResponseViewModel.contents.getOrNull(playlistResponseViewModel.selectedPosition)?.isHidden == true) {
            // Example: cards [finished, B, C] with selection 0 move to 1. If every card is hidden,
            // indexOfFirst gives -1.
            playlistResponseViewModel.selectedPosition = playlistResponseViewModel.contents.indexOfFirst { it.isHidden == false }
        }
    }

    private fun onBucketDataLoaded(response: CollectionResponse) {
        onDataLoaded()
        // Picks the bucket named at load time; updateData gets null when none matches.
        bucketDataViewModel.updateData(response.buckets.firstOrNull { it.name == bucketName })
        bucketDataViewModel.contents.forEach {
            if (excludedIds.contains(it.data?.id)) {
                it.isHidden = true
            }
        }
        // Move the selection off a hidden item onto the first visible one
        if (bucketDataViewModel.contents.getOrNull(bucketDataViewModel.selectedPosition)?.isHidden == true) {
            bucketDataViewModel.selectedPosition = bucketDataViewModel.contents.indexOfFirst { it.isHidden == false }
        }
    }

    fun onPlayNext() {
        playlistId?.also {
            // Progress is reported for the next item only in playlist mode.
            interactor.updatePlaylistProgress(nextItem.get()?.data?.id)
        }

        storeCachedContents()
        // Unlike the click path, no seek position is passed.
        router.playVideo(nextItem.get())
    }

    private fun storeCachedContents() {
        // Cards without data are skipped, while hidden cards are still included.
        val cachedItems = arrayListOf<CollectionItem>()
        playlistResponseViewModel.contents.forEach {
            it.data?.also {cachedItems.add(it)}
        }
        bucketDataViewModel.contents.forEach {
            it.data?.also {cachedItems.add(it)}
        }
        interactor.storeCachedContents(cachedItems)
    }
}
