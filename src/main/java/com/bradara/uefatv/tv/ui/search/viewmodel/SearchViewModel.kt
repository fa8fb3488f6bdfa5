/*
 * Runs a TV search screen: text typed into searchInput is pushed through searchTrigger, stripped
 * of leading whitespace, deduplicated and debounced, and then loadData either runs four searches
 * in parallel or, for empty text, loads configured suggestions. Results are flattened into one
 * list in which each non-empty group starts with its header object. Focus and click events from
 * the result and keyboard lists switch the category filter, collapse or expand the keyboard, copy
 * suggestion titles into keyboardClipboard, or open content through the router. A playback action
 * that needs login is parked in doAfterSuccessfulLogin and retried on onResume.
 */
package com.bradara.uefatv.tv.ui.search.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.commonui.extentions.addOnPropertyChanged
import com.bradara.uefatv.commonui.shared.ui.search.ZippedSearchResponse
import com.bradara.uefatv.commonui.shared.ui.search.ext.toSearchCompetitionDataItem
import com.bradara.uefatv.commonui.shared.ui.search.interactor.SearchInteractor
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem.AdapterType
import com.bradara.uefatv.logic.dataaccess.search.SearchSuggestion
import com.bradara.uefatv.logic.dataaccess.search.model.PaginatedSearchResponse
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult
import com.bradara.uefatv.logic.error.GeoBlockedContentException
import com.bradara.uefatv.logic.helper.NonNullObservableField
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.search.analytics.SearchAnalyticsController
import com.bradara.uefatv.tv.ui.search.router.SearchRouter
import com.bradara.uefatv.tv.ui.search.ui.KeyboardView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import retrofit2.HttpException
import timber.log.Timber
import java.util.concurrent.TimeUnit

class SearchViewModel(interactor: SearchInteractor, router: SearchRouter, analyticsController: SearchAnalyticsController) :
        BaseViewModel<SearchInteractor, SearchRouter, SearchAnalyticsController>(interactor, router, analyticsController) {

    companion object {
        /**
         * Anchored pattern for spaces, tabs and line breaks at the start, so "  goal" and "goal"
         * become the same query before distinctUntilChanged.
         */
        @Deprecated("")
        private const val HEADING_SPACE_REGEX = "^[ \t\r\n]*"
        @Deprecated("")
        private const val DEBOUNCE_TIME_MILLIS = 500L
        /**
         * Passed with offset 0 to the video, playlist and live searches; the competition search
         * takes no paging.
         */
        @Deprecated("")
        private const val PAGE_SIZE = 1000
    }

    /**
     * Set when login is required, cleared once the action runs, and retried on every onResume
     * until then.
     */
    private var doAfterSuccessfulLogin: (() -> Unit)? = null
    /**
     * The last clicked result; onStart copies it into restoreSearchFocus.
     */
    private var focusedItem: SearchListItem? = null

    val searchInput = NonNullObservableField("")
    val keyboardClipboard = NonNullObservableField("")
    /**
     * Becomes true when a result gains focus while there is a query, and false again when a
     * keyboard key gains focus.
     */
    val keyboardCollapsed = ObservableBoolean(false)

    private val searchTrigger = PublishSubject.create<String>()
    /**
     * Holds only the in-flight four-way search, so each loadData call disposes it and an older
     * query cannot overwrite newer results; suggestion loads are not tracked here.
     */
    private var searchDisposable: Disposable? = null

    val searchResults = ObservableField<List<SearchListItem>>(emptyList())
    /**
     * A one-element list naming the category whose header last had focus; trackScreenView uses it
     * for the analytics label.
     */
    val filterTypes = ObservableField<List<AdapterType>>(arrayListOf(AdapterType.VOD_ITEM))

    val searchResultEventHandler = BindingListEventHandler<SearchListItem>()
    val keyboardEventHandler = BindingListEventHandler<KeyboardView.Key>()

    val restoreSearchFocus = ObservableField<SearchListItem>()

    init {
        onDataLoaded()

        // Every change to the field pushes the raw text, including whitespace.
        searchInput.addOnPropertyChanged { searchTrigger.onNext(it.get()) }

        // For example, typing "a" then "b" within 500 ms yields a single loadData("ab"); RxJava's
        // debounce emits on its computation scheduler by default.
        searchTrigger
                .map { it.replace(Regex(HEADING_SPACE_REGEX), "") }
                .distinctUntilChanged()
                .debounce(DEBOUNCE_TIME_MILLIS, TimeUnit.MILLISECONDS)
                .subscribe(::loadData)
                .disposedBy(disposables)

        setupGeneralItemClick()
        setupCategoryChangeTrigger()
        setupKeyboardCollapseTigger()
        setupKeyboardExpandTrigger()
        // The initial empty query bypasses the debounce and loads suggestions at once.
        loadData("")
    }

    override fun onResume() {

        trackScreenView()

        // The login check is repeated, so a still logged-out user is sent to the login screen
        // again.
        doAfterSuccessfulLogin?.let { doWhenUserLoggedIn(it) }
    }

    private fun trackScreenView() {

        // Empty input gives no label; otherwise the first matching category wins, and a LIVE_ITEM
        // filter falls through to null.
        val searchType = when {
            searchInput.get().isEmpty() -> null
            filterTypes.get()?.contains(AdapterType.VOD_ITEM) == true -> "videos"
            filterTypes.get()?.contains(AdapterType.PLAYLIST_ITEM) == true -> "playlists"
            filterTypes.get()?.contains(AdapterType.COMPETITION_ITEM) == true -> "competitions"
            else -> null
        }

        (analyticsController as? BaseAnalyticsController)?.screenViewed(searchType)

    }

    private fun setupKeyboardExpandTrigger() {
        keyboardEventHandler
                .focusObserver
                .subscribe {
                    if (keyboardCollapsed.get()) {
                        keyboardCollapsed.set(false)
                    }
                }
                .disposedBy(disposables)
    }

    private fun setupKeyboardCollapseTigger() {
        searchResultEventHandler
                .focusObserver
                .subscribe {
                    // The keyboard collapses only when there is a query, so with suggestions on
                    // screen it stays open.
                    if (searchInput.get().isNotEmpty() && keyboardCollapsed.get().not()) {
                        keyboardCollapsed.set(true)
                    }

                }
                .disposedBy(disposables)
    }

    private fun setupGeneralItemClick() {
        searchResultEventHandler
                .clickObserver
                .doOnNext {
                    focusedItem = it.item
                    // Video and live items are fetched before routing; all other types, including
                    // suggestions and headers, go straight to the router, and suggestions then
                    // also reach the clipboard branch below, which also clears restoreSearchFocus.
                    when {
                        it.item.adapterType == AdapterType.VOD_ITEM -> handleVideoClick(it.item)
                        it.item.adapterType == AdapterType.LIVE_ITEM -> handleLiveItemClick(it.item)
                        else -> router.handleSearchResultClick(it.item)
                    }
                }
                .filter { it.item.adapterType == AdapterType.SUGGESTION_ITEM }
                .subscribeBy(
                        onNext = {
                            restoreSearchFocus.set(null)
                            keyboardClipboard.set(it.item.title)
                            keyboardClipboard.notifyChange()
                        }
                )
                .disposedBy(disposables)

    }

    /**
     * Uses id 0 when the payload is not a SearchResult; a live item without play access goes
     * through the login flow with the fetched item handed to the login screen.
     */
    private fun handleLiveItemClick(item: SearchListItem) {

        interactor
                .getLive((item.payload as? SearchResult)?.id ?: 0)
                .subscribeBy(
                    onError = ::checkForGeoBlockError,
                    onSuccess = {
                        if (it.hasAccessToPlayVideo){
                            router.handleLiveAndUpcoming(it)
                        } else{
                            doWhenUserLoggedIn({
                                router.handleLiveAndUpcoming(it)
                            }, it)
                        }
                    })
                .disposedBy(disposables)
    }

    private fun doWhenUserLoggedIn(action: () -> Unit, collectionItem: CollectionItem? = null) {

        interactor
                .isUserLoggedIn()
                .subscribeBy(
                        onSuccess = { handleUserLoggedIn(it, action, collectionItem) },
                        onError = { Timber.e(it) }
                )
                .disposedBy(disposables)
    }

    /**
     * When logged in the action runs at once and any parked action is dropped; otherwise the
     * action is parked for onResume.
     */
    private fun handleUserLoggedIn(isLoggedIn: Boolean, doWhenLoggedIn: () -> Unit, collectionItem: CollectionItem? = null) {

        if (isLoggedIn) {
            doWhenLoggedIn.invoke()
            doAfterSuccessfulLogin = null
        } else {
            doAfterSuccessfulLogin = doWhenLoggedIn
            router.navigateToLogin(collectionItem)
        }
    }

    /**
     * The fetched video only gates navigation: on success the router receives the original list
     * item, and failures go through the geo-block check.
     */
    private fun handleVideoClick(item: SearchListItem) {

        val single = interactor
                .getVoD((item.payload as? SearchResult)?.id ?: 0)
                .observeOn(AndroidSchedulers.mainThread())

        single.subscribeBy(onError = {
            checkForGeoBlockError(it)
        }, onSuccess = {
            router.handleSearchResultClick(item)
        }).disposedBy(disposables)
    }

    internal fun checkForGeoBlockError(throwable: Throwable) {
        // An HTTP 404 is reported as geo-blocked content; every other error is passed on
        // unchanged.
        if ((throwable as? HttpException)?.code() == 404) {
            onErrorOccurred(GeoBlockedContentException())
        } else {
            onErrorOccurred(throwable)
        }
    }

    /**
     * Focus on a category header sets the filter; a null or unrecognised payload type maps to
     * COMPETITION_ITEM, and the list comparison keeps repeated focus on the same header from
     * re-sending analytics.
     */
    private fun setupCategoryChangeTrigger() {
        searchResultEventHandler
                .focusObserver
                .filter { it.item.adapterType == AdapterType.CATEGORY_HEADER }
                .subscribeBy(onNext = {

                    val type = when (((it.item.payload as? PaginatedSearchResponse<*>)?.type)) {
                        "VOD_VIDEO" -> AdapterType.VOD_ITEM
                        "LIVE_EVENT" ->     AdapterType.LIVE_ITEM
                        "VOD_PLAYLIST" -> AdapterType.PLAYLIST_ITEM
                        else -> AdapterType.COMPETITION_ITEM
                    }
                    val newList = arrayListOf(type)
                    if (filterTypes.get() != newList) {
                        filterTypes.set(newList)
                        trackScreenView()
                    }

                }).disposedBy(disposables)
    }

    private fun loadData(input: String) {
        // Cancels the previous search even when the new input is empty.
        searchDisposable?.dispose()
        if(input.isNotEmpty()) {
            super.loadData()

            // zip succeeds only if all four searches succeed, so one failure reports an error for
            // the whole query.
            Single.zip(
                    interactor.searchVoD(input, 0, PAGE_SIZE),
                    interactor.searchPlaylist(input, 0, PAGE_SIZE),
                    interactor.searchLive(input, 0, PAGE_SIZE),
                    interactor.searchCompetition(input),
                    Function4 { vod, playList, live, competitions -> return@Function4 ZippedSearchResponse(vod, playList, live, competitions)
                    })
                    .subscribeBy(
                            onSuccess = { handleDataLoaded(it) },
                            onError = { onErrorOccurred(it) })
                    .also { searchDisposable = it }
                    .disposedBy(disposables)
        } else {
            // For empty input the configured suggestion strings are wrapped as list items and
            // replace the results.
            interactor.loadConfig()
                    .map { it.suggestions }
                    .map { it.map { SearchSuggestion(it) } }
                    .subscribeBy(
                            onError = { onErrorOccurred(it) },
                            onSuccess = {
                                searchResults.set(it)
                                onDataLoaded()
                            }
                    )
                    .disposedBy(disposables)
        }
    }

    /**
     * Groups appear in the order videos, playlists, live, competitions; for example 2 videos, 0
     * playlists and 1 live result give [videoHeader, v1, v2, liveHeader, l1].
     */
    internal fun handleDataLoaded(results: ZippedSearchResponse) {

        super.onDataLoaded()

        val data = ArrayList<SearchListItem>()

        data.addAll(handleResults(results.vod))
        data.addAll(handleResults(results.playlist))
        data.addAll(handleResults(results.live))

        // The competition result object serves as its own header, and its items are converted one
        // by one.
        if (results.competitionResult.competitionItems.isNotEmpty()) {
            data.addAll(listOf(results.competitionResult))
            data.addAll(results.competitionResult.competitionItems.map { it.toSearchCompetitionDataItem() })
        }

        searchResults.set(data)
    }

    private fun handleResults(paginatedSearchResponse: PaginatedSearchResponse<SearchResult>): List<SearchListItem> {
        val data = ArrayList<SearchListItem>()

        // The response object itself serves as the group header, and empty groups add nothing,
        // header included.
        return if (paginatedSearchResponse.results.isNotEmpty()) {
            data.add(paginatedSearchResponse)
            data.addAll(paginatedSearchResponse.results)
            data
        } else {
            emptyList()
        }
    }

    override fun retryAfterError() {
        super.retryAfterError()
        // Retries with the current raw text, skipping the whitespace trim, the dedupe and the
        // debounce.
        loadData(searchInput.get())
    }

    fun onStart() {
        restoreSearchFocus.set(focusedItem)
    }
}
