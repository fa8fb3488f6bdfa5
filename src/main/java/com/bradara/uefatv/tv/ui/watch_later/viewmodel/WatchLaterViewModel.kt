/*
 * View model for a watch-later screen that checks whether the user is logged in, loads the first
 * page of saved videos into a bindable list, and appends further pages as the list asks for them.
 * Pages are merged into a single cached response, which is the shared state every load path reads
 * and replaces. On resume, page 1 is fetched again, and if the total count changed, the cache is
 * rebuilt. Extra pages are then fetched in the background until it holds at least as many items as
 * are already shown.
 */
package com.bradara.uefatv.tv.ui.watch_later.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.logic.dataaccess.metadata.model.FavouritesResponse
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.watch_later.analytics.WatchLaterAnalyticsController
import com.bradara.uefatv.tv.ui.watch_later.interactor.WatchLaterInteractor
import com.bradara.uefatv.tv.ui.watch_later.router.WatchLaterRouter
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

class WatchLaterViewModel(
    interactor: WatchLaterInteractor,
    router: WatchLaterRouter,
    analyticsController: WatchLaterAnalyticsController
) : BaseViewModel<WatchLaterInteractor, WatchLaterRouter, WatchLaterAnalyticsController>(
    interactor, router, analyticsController
) {

    val isUserLoggedIn = ObservableBoolean()

    val eventHandler = BindingListEventHandler<CollectionItemViewModel>()
    val watchLaterItems = ObservableArrayList<CollectionItemViewModel>()

    val showCreateAccountSubject = PublishSubject.create<Any>()

    /**
     * Holds all pages fetched so far merged into one response, with page set to the last page
     * fetched; null means nothing is loaded yet, and fetchNextPage does nothing while it is null.
     */
    private var cachedResponse: FavouritesResponse? = null

    /**
     * True from subscription until a next-page request succeeds or fails; set by both user-driven
     * and background fetches.
     */
    private var isPageRequestPending = false

    init {
        eventHandler.clickObserver
            .map { it.item }
            .map { it.data }
            .map { it }
            .subscribe { router.showVideoPage(it) }
            .disposedBy(disposables)

        eventHandler.nextPageObserver
            .subscribe {
                // Scrolling can signal the next page several times; skipping while a request is in
                // flight keeps the same page from being requested twice.
                if (!isPageRequestPending) {
                    fetchNextPage(false)
                }
            }.disposedBy(disposables)

    }

    fun onStart() {
        interactor.checkUserLoggedIn()
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    isUserLoggedIn.set(it)
                    if (it) {
                        loadWatchLater()
                    } else {
                        // Logged-out users get an empty, finished list and a prompt to create an
                        // account.
                        onDataLoaded()
                        showCreateAccountSubject.onNext(Any())
                    }
                }
            ).disposedBy(disposables)
    }

    override fun onResume() {
        super.onResume()
        interactor.checkUserLoggedIn()
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = {
                    isUserLoggedIn.set(it)
                    if (it) {
                        forceReloadWatchLater()
                    }
                }
            ).disposedBy(disposables)
    }

    private fun forceReloadWatchLater() {
        interactor.getWatchLaterList(1)
            .doOnSubscribe { loadData() }
            .subscribeBy(
                onError = { e -> onErrorOccurred(e) },
                onSuccess = {
                    if (cachedResponse?.totalResults != it.totalResults) {
                        // A changed total replaces the cache with page 1 only, dropping earlier
                        // merged pages; with 45 items shown and 20 per page, background fetches
                        // follow until the cache holds at least 45 or the last page is reached.
                        cachedResponse = it
                        // Keep loading pages in the background until the cache covers the items already shown
                        if (cachedResponse?.vods?.size ?: 0 < watchLaterItems.size) {
                            fetchNextPage(true)
                        } else {
                            updateList()
                        }
                    } else {
                        // Same total is taken as unchanged, so the shown items stay as they are.
                        onDataLoaded()
                    }
                }
            ).disposedBy(disposables)
    }

    private fun loadWatchLater() {
        // An existing cache means the list is already built, so a later onStart does not reset it.
        if (cachedResponse != null) return

        interactor.getWatchLaterList(1)
            .doOnSubscribe { loadData() }
            .subscribeBy(
                onError = { e -> onErrorOccurred(e) },
                onSuccess = { response ->
                    cachedResponse = response
                    watchLaterItems.clear()
                    watchLaterItems.addAll(response.vods.map { CollectionItemViewModel(it) })
                    onDataLoaded()
                }
            ).disposedBy(disposables)
    }

    private fun fetchNextPage(isShadow: Boolean) {
        val cachedResponse = this.cachedResponse ?: return
        // Missing page or totalPages count as 1, so no further request is made; on page 2 of 5,
        // page 3 is requested.
        val currentPage = cachedResponse.page ?: 1
        val totalPages = cachedResponse.totalPages ?: 1
        if (currentPage < totalPages) {
            interactor.getWatchLaterList(currentPage.plus(1))
                .doOnSubscribe {
                    isPageRequestPending = true
                    loadData()
                }
                .subscribeBy(
                    onError = { e ->
                        isPageRequestPending = false
                        onErrorOccurred(e)
                    },
                    onSuccess = {
                        isPageRequestPending = false
                        mergeResponse(it)
                        if (!isShadow) {
                            updateList()
                        } else if (this.cachedResponse?.vods?.size ?: 0 < watchLaterItems.size) {
                            fetchNextPage(true)
                        } else {
                            updateList()
                        }
                    }
                ).disposedBy(disposables)
        } else if (isShadow) {
            // A background chain that reaches the last page still publishes the cache, even when
            // it holds fewer items than were shown.
            updateList()
        }
    }

    private fun updateList() {
        onDataLoaded()
        // The whole list is rebuilt with new item view models; a null cache gives an empty list.
        watchLaterItems.clear()
        watchLaterItems.addAll(cachedResponse?.vods?.map { CollectionItemViewModel(it) }
            ?: listOf())
    }

    private fun mergeResponse(response: FavouritesResponse) {
        onDataLoaded()
        cachedResponse = cachedResponse?.let {
            // Appends the new items and records this page number so the next fetch asks for the
            // following page; other fields keep the earlier values.
            it.copy(vods = it.vods + response.vods, page = response.page)
        } ?: response
    }

    fun onCreateAccountClicked() {
        router.navigateToLogin()
    }

}
