/*
 * Runs a paginated playlist screen. It loads page 1 of a playlist through the interactor and
 * pushes each response into a PlaylistVideoResponseViewModel, which holds the items and the
 * selection. It also turns list focus and click events into selection changes and playback, and
 * the list model fetches later pages by calling loadMorePlaylistData. Playback and watch-later
 * actions first ask the interactor whether the user is logged in and otherwise route to login. On
 * each resume it reselects the last played or end-card video, reloads page 1 with a forced
 * position update, and tracks the page view from the first response.
 */
package com.bradara.uefatv.tv.ui.playlist.viewmodel

import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.PlaylistVideoResponse
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.playlist.analytics.PlaylistAnalyticsController
import com.bradara.uefatv.tv.ui.playlist.interactor.PlaylistInteractor
import com.bradara.uefatv.tv.ui.playlist.router.PlaylistRouter
import com.bradara.uefatv.tv.ui.section.viewmodel.PaginatedViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import io.reactivex.subjects.SingleSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PlaylistViewModel(
    interactor: PlaylistInteractor,
    router: PlaylistRouter,
    analyticsController: PlaylistAnalyticsController) :
    BaseViewModel<PlaylistInteractor, PlaylistRouter, PlaylistAnalyticsController>(interactor, router, analyticsController) {

    /**
     * Set by loadData; onResume reloads only when this is non-null.
     */
    var playlistId: Int? = null
    /**
     * Kept outside the shared disposables so each new refresh can cancel the previous one;
     * onCleared disposes it explicitly.
     */
    private var watchLaterDisposable: Disposable? = null

    val itemEventHandler = BindingListEventHandler<CollectionItemViewModel>()
    /**
     * A SingleSubject keeps only its first success, so later pages and reloads do not change it,
     * and every onResume subscriber receives that first response.
     */
    private val playlistDataLoadedObservable = SingleSubject.create<PlaylistResponse>()
    /**
     * The list model calls back into this view model whenever it needs another page.
     */
    val playlistResponseViewModel = PlaylistVideoResponseViewModel().apply {
        loadMoreDataFunction = ::loadMorePlaylistData
    }

    fun loadData(playlistId: Int)
    {
        this.playlistId = playlistId

        interactor.loadPlaylistData(playlistId, 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onSuccess = { data ->
                    onPlaylistDataLoaded(data)
                },
                onError = { error ->
                    Timber.e(error)
                })
            .disposedBy(disposables)

        // Focus moves only update the selected position and trigger no loading.
        itemEventHandler.focusObserver.subscribeBy(
            onNext = { data ->
                playlistResponseViewModel.selectedPosition = data.position
            })
            .disposedBy(disposables)

        // Each click is paired with the item's stored resume position, or 0 when the item has no
        // dataId, before the login check decides between playing and the login screen.
        itemEventHandler.clickObserver
            .flatMap { event ->
                Observable.just(event)
                    .zipWith(
                        event.item.dataId.get()?.let { id ->
                            interactor.getResumePositionMs(id)
                        } ?: Observable.just(0L))
            }
            .subscribeBy(
                onNext = { pair ->

                    val event = pair.first
                    val resumePoint = pair.second

                    doWhenUserLoggedIn({

                       // When the user is not logged in, handleUserLoggedIn sends event.item.data
                       // to the login route instead.
                       router.play(event.item, resumePoint)

                    }, event.item.data )
                })
            .disposedBy(disposables)
    }

    override fun onResume() {

        // Held in pauseDisposables, so this subscription lasts one resume cycle and is re-created
        // on the next resume.
        playlistDataLoadedObservable.subscribeBy(onSuccess = {data ->
            trackPage(playlistId, data.videos?.vods?.firstOrNull()?.competition?.analyticsPath, data.videos?.vods?.firstOrNull()?.competition?.season)
        }).disposedBy(pauseDisposables)

        interactor.checkForLastPlayedId()?.let { id ->
            playlistResponseViewModel.selectedPosition = getIndexOf(id)
        }
        // Runs after the last-played check, so a pending end card decides the final selection;
        // getIndexOf can return -1 here when the id is found nowhere.
        interactor.checkForEndCardId()?.let { id ->
            playlistResponseViewModel.selectedPosition = getIndexOf(id)
            showEndCard(id)
        }
        // Reloads page 1 with forceUpdatePosition set, so the list model applies the position
        // selected above.
        this.playlistId?.let { id ->
            interactor.loadPlaylistData(id, 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onSuccess = { data ->
                        onPlaylistDataLoaded(data, true)
                    },
                    onError = { error ->
                        Timber.e(error)
                    })
                .disposedBy(disposables)
        }
    }

    /**
     * Nothing is tracked unless the analytics controller is a BaseAnalyticsController.
     */
    private fun trackPage(playlistId: Int?, analyticsPath: String?, season: Int?)
    {
        (analyticsController as? BaseAnalyticsController)?.screenViewed(
            analyticsPath = analyticsPath,
            id = playlistId?.toString(),
            competitionYear = season)
    }

    private fun showEndCard(videoId: Int)
    {
        //Assume sequential navigation
        val indexOfLastPlayed = getIndexOf(videoId)
        // With five items and the last played video at index 4, index 5 is null, so the next video
        // wraps to index 0; an unknown id gives index -1, lastPlayed becomes null and no end card
        // is shown.
        val lastPlayed = fetchItem(indexOfLastPlayed)
        val nextVideo = fetchItem(indexOfLastPlayed + 1)
            ?: fetchItem(0) //wrap around to the start

        if (playlistId != null && lastPlayed != null && nextVideo != null)
            // The !! is needed because playlistId is a mutable property that Kotlin cannot
            // smart-cast.
            router.showEndCard(playlistId!!, lastPlayed, nextVideo)
    }

    private fun getIndexOf(videoId: Int): Int
    {
        // Searches the loaded list first, then the interactor's cached contents, and returns -1
        // when neither has the id.
        val indexOfItem = playlistResponseViewModel.contents
            .indexOfFirst { item ->
                item.data?.id == videoId
            }
        return if (indexOfItem < 0)
            interactor.checkForCachedContents()
                .indexOfFirst { item ->
                    item.id == videoId
                }
        else
            indexOfItem
    }

    private fun fetchItem(index: Int): CollectionItem?
    {
        val model = playlistResponseViewModel.contents.getOrNull(index)?.data
        // The fallback works per index, so a gap in the loaded list is filled from the cache at
        // the same position.
        return model ?: interactor.checkForCachedContents().getOrNull(index)
    }

    /**
     * Resolves to the page's videos; when the model is not a PlaylistVideoResponseViewModel or has
     * no id, it returns Single.never() and never emits.
     */
    internal fun loadMorePlaylistData(playlist: PaginatedViewModel<PlaylistVideoResponse, CollectionItem, CollectionItemViewModel>, pageToLoad: Int): Single<PlaylistVideoResponse> {

        super.loadData()

        val singleObservable : Single<PlaylistVideoResponse>
        val playlistId = (playlist as? PlaylistVideoResponseViewModel)?.id

        if (playlistId != null) {

            // The full response also goes through onPlaylistDataLoaded without a forced position,
            // and only then is it narrowed to its videos.
            singleObservable = interactor.loadPlaylistData(playlistId, pageToLoad)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { data ->
                    onPlaylistDataLoaded(data)
                }
                .doOnError { error ->
                    onErrorOccurred(error)
                }
                .map { it.videos }
        }
        else {
            singleObservable = Single.never()
        }

        return singleObservable
    }

    private fun onPlaylistDataLoaded(data: PlaylistResponse, forceUpdatePosition: Boolean = false) {

        playlistResponseViewModel.updateData(data, forceUpdatePosition)
        playlistDataLoadedObservable.onSuccess(data)
    }

    fun onWatchLaterClicked() {

        doWhenUserLoggedIn(
            {
                // Acts only when an item is selected and has data; the favourite flag picks
                // removal or addition.
                playlistResponseViewModel.selectedItem.get()?.let { item ->

                    item.data?.let { videoDetailData ->

                        (if (videoDetailData.favourite == true)
                            interactor.removeFromWatchLater(videoDetailData)
                        else
                            interactor.addToWatchLater(videoDetailData))
                            .delay(2, TimeUnit.SECONDS)
                            .doOnSubscribe {
                                // The updating state is set on subscribe and cleared by
                                // updateWatchLaterButton after the two-second delay, on success or
                                // error.
                                item.setWatchLaterIsUpdating()
                            }
                            .doFinally {
                                // Always refresh data from server
                                updateWatchLaterButton(item)
                            }
                            .doOnError { error ->
                                Timber.e(error)
                            }
                            .subscribe()
                            .disposedBy(disposables)
                    }
                }
            })
    }

    override fun onCleared() {
        super.onCleared()
        // The refresh subscription is not in disposables, so it must be disposed here.
        watchLaterDisposable?.dispose()
        playlistResponseViewModel.onCleared()
    }

    private fun updateWatchLaterButton(selectedItem: CollectionItemViewModel?) {

        // Cancels a refresh still in flight, so an older response cannot overwrite a newer one.
        watchLaterDisposable?.dispose()

        // The updating state is cleared whether the refresh succeeds or fails.
        selectedItem?.data?.let { item ->

            watchLaterDisposable = interactor.refreshVideoData(item)
                .subscribeBy(
                    onSuccess = { data ->

                        selectedItem.updateData(data)
                        selectedItem.setWatchLaterIsUpdated()
                    },
                    onError = { error ->
                        Timber.e(error)
                        selectedItem.setWatchLaterIsUpdated()
                    })
        }
    }

    /**
     * The item is passed only so the login route can receive it.
     */
    private fun doWhenUserLoggedIn(doWhenLoggedIn: () -> Unit, item: CollectionItem? = null) {
        interactor.isUserLoggedIn().subscribeBy(
            onSuccess = { isLoggedIn ->
                handleUserLoggedIn(isLoggedIn, doWhenLoggedIn, item)
            },
            onError = { error ->
                Timber.e(error)
            })
            .disposedBy(disposables)
    }

    private fun handleUserLoggedIn(isLoggedIn: Boolean, doWhenLoggedIn: () -> Unit, item: CollectionItem?) {
        if (isLoggedIn) {
            doWhenLoggedIn()
        }
        else {
            router.navigateToLogin(item)
        }
    }
}
