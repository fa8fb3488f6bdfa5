/*
 * Keeps a position-indexed list of lazily filled item models and loads the server pages that hold
 * and surround the selected position. Setting selectedPosition, or calling loadItem, works out
 * page numbers from the page-1 response's resultsPerPage and calls loadMoreDataFunction for each
 * page that is not yet loaded or loading. Each page that arrives goes through updateData, which
 * fills the matching slice of contents and publishes snapshots of the loaded, loading and errored
 * page sets. Nothing loads until a page-1 response is in pages, because every page calculation
 * needs it.
 */
package com.bradara.uefatv.tv.ui.section.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.bradara.uefatv.logic.dataaccess.metadata.model.PaginatedResponse
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.common.viewmodel.LazyLoadedViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.ReplaySubject
import kotlin.reflect.KFunction2

/**
 * T is one page of response, DATA is one item and DATA_VIEW_MODEL wraps one position whose content
 * is null until its page has been applied.
 */
abstract class PaginatedViewModel<T : PaginatedResponse, DATA, DATA_VIEW_MODEL : LazyLoadedViewModel<DATA>> {

    /**
     *  The selected index.
     *
     *  Setting this will cause the UI to scroll and loads the pages around it
     */
    open var selectedPosition : Int = 0
        set(value) {
            // The field is stored first so that currentPage, nextPageToLoad and previousPageToLoad
            // below are computed from the new position.
            field = value
            scrollTo.set(value)
            onPageSelected(value)

            // The current page is requested before its neighbours; each call is skipped if that
            // page is already loaded or loading, so repeated selections on one page start no new
            // requests.
            handlePagination(currentPage)
            handlePagination(nextPageToLoad)
            handlePagination(previousPageToLoad)
        }
    val scrollTo = ObservableInt()

    /**
     * These sets are mutated only on the main thread through the callbacks and updateData;
     * pagesLoading stops a second request for a page that is in flight.
     */
    private val pagesLoading = HashSet<Int>()
    private val pagesLoaded = HashSet<Int>()
    private val pagesErrored = HashSet<Int>()

    /**
     * Each subject receives a fresh HashSet copy, so subscribers never see later changes to the
     * live sets; the latest copy is replayed to new subscribers, which selectNextItem relies on.
     */
    private val pagesErroredSubject : BehaviorSubject<HashSet<Int>> = BehaviorSubject.create()
    private val pagesLoadedSubject : BehaviorSubject<HashSet<Int>> = BehaviorSubject.create()
    private val pagesLoadingSubject : BehaviorSubject<HashSet<Int>> = BehaviorSubject.create()

    fun pagesLoadedObservable(): Observable<HashSet<Int>> = pagesLoadedSubject

    val totalPages = ObservableInt()

    // The contents that are visible in the adapter
    val contents = ObservableArrayList<DATA_VIEW_MODEL>()
    /**
     * Filled together with contents in ensureContentsInitialised, holding the same placeholder
     * models.
     */
    val contentsSet = HashSet<DATA_VIEW_MODEL>()

    /**
     * True once a page-1 response has been stored in pages.
     */
    val isInit: Boolean
        get() = baseResponse != null

    /**
     *  The function used to load additional data.
     *
     *  It is invoked with this view model and the page to load.
     */
    var loadMoreDataFunction : KFunction2<PaginatedViewModel<T, DATA, DATA_VIEW_MODEL>, Int, Single<T>?>? = null

    /**
     * Loads the page holding the given position if that page still needs loading.
     */
    fun loadItem(position: Int) {
        // The result is null before page 1 has arrived, and handlePagination then does nothing.
        val page = getPageForSelection(position)
        handlePagination(page)
    }

    private val currentPage : Int?
        get() = getPageForSelection(selectedPosition)

    /**
     * Pages are 1-based: with 20 results per page, selection 45 gives 45 / 20 + 1 = page 3, and
     * selection 0 gives page 1.
     */
    private fun getPageForSelection(selection: Int): Int? {
        val resultsPerPage = baseResponse?.resultsPerPage
        if (resultsPerPage != null) {
            return (selection / resultsPerPage + 1)
        }
        return null
    }

    fun onPageLoading(page: Int) {
        pagesLoading.add(page)
        // Publishes a copy of the set so that later mutations do not reach subscribers.
        pagesLoadingSubject.onNext(HashSet(pagesLoading))
    }

    /**
     * The page counts as loaded before updateData runs, and updateData then publishes all three
     * sets again.
     */
    fun onPageFinishedLoading(page: Int, data: T) {
        pagesLoading.remove(page)
        pagesLoaded.add(page)
        updateData(data)
        pagesLoadedSubject.onNext(HashSet(pagesLoaded))
        pagesLoadingSubject.onNext(HashSet(pagesLoading))
    }

    /**
     * The page leaves the loading set, so a later selection can request it again, because
     * needsToLoadPage does not check pagesErrored.
     */
    private fun onPageErrored(page: Int, error: Throwable) {
        pagesLoading.remove(page)
        pagesErrored.add(page)
        pagesLoadingSubject.onNext(HashSet(pagesLoading))
        pagesErroredSubject.onNext(HashSet(pagesErrored))
    }

    /**
     * Checks if there is any more to load
     *
     * note that this is independent of `pagesErrored`
     */
    fun hasAllResults() : Boolean {
        // True when the count of loaded pages equals the current value of totalPages.
        return pagesLoaded.size == totalPages.get()
    }

    /**
     * Checks the current page and the next page, but not the previous one.
     */
    fun needsToLoadMorePages(): Boolean {
        val nextPage = nextPageToLoad
        return needsToLoadPage(currentPage) || needsToLoadPage(nextPage)
    }

    // This is the list of data that is loaded
    val loadedData = ReplaySubject.create<Pair<DATA, Int>>()
    /**
     * Receives an (item, position) pair for each position that updateData fills with non-null
     * content.
     */
    val successfullyLoadedData = ReplaySubject.create<Pair<DATA, Int>>()

    val pages = HashSet<T>()
    /**
     * The page-1 response supplies resultsPerPage and totalPages for all the page calculations;
     * find relies on T's page field.
     */
    val baseResponse : T?
        get() = pages.find { it.page == 1 }

    // The page after the one holding the selected position, rounding the position up to a page boundary
    val nextPageToLoad : Int?
        get() {
            val resultsPerPage = baseResponse?.resultsPerPage

            if (resultsPerPage != null) {
                // The position is rounded up to a page boundary: with 20 per page, position 45
                // gives (45 + 19) / 20 = 3, then page 4; position 40 gives (40 + 19) / 20 = 2,
                // then page 3.
                return ((selectedPosition + (resultsPerPage - 1)) / resultsPerPage) + 1
            }
            return null
        }

    // The page holding the position one page before the selected position
    val previousPageToLoad : Int?
        get() {
            val resultsPerPage = baseResponse?.resultsPerPage

            if (resultsPerPage != null) {
                // With 20 per page, position 45 gives (45 - 19) / 20 = 1, then page 2. Position 5
                // gives -14 / 20, which truncates to 0 in Kotlin, then page 1.
                return ((selectedPosition - (resultsPerPage - 1)) / resultsPerPage) + 1
            }
            return null
        }

    private val disposables = CompositeDisposable()

    private fun handlePagination(page: Int?) {
        // A null page, a page outside 1..totalPages, or a page already loaded or loading is
        // skipped.
        if (!hasAllResults() && needsToLoadPage(page) && page != null) {
            invokeLoadFunction(page)
        }
    }

    private fun needsToLoadPage(page: Int?) : Boolean {
        return if (page != null && page > 0) {
            // A missing totalPages counts as 0, so nothing is loaded until the page-1 response
            // supplies it.
            page <= (baseResponse?.totalPages ?: 0) && !pagesLoaded.contains(page) && !pagesLoading.contains(page)
        } else {
            false
        }
    }

    private fun invokeLoadFunction(page: Int) {
        val loadFunction = loadMoreDataFunction
        if (loadFunction != null) {
            // A null function or a null Single leaves the page untouched, so it is not marked as
            // loading.
            val single = loadFunction.invoke(this, page)
            if (single != null) {
                single
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { onPageLoading(page) }
                        .doOnSuccess { onPageFinishedLoading(page, it) }
                        .doOnError { onPageErrored(page, it) }
                        .subscribe()
                        .disposedBy(disposables)
            }
        }
    }

    @Suppress("unused")
    private fun loadFunctionSingle(page: Int) : Single<T>? {
        val loadFunction = loadMoreDataFunction
        if (loadFunction != null) {
            val single = loadFunction.invoke(this, page)
            if (single != null) {
                return single
                        .doOnSubscribe { onPageLoading(page) }
                        .doOnSuccess { onPageFinishedLoading(page, it) }
                        .doOnError { onPageErrored(page, it) }
            }
        }
        return null
    }

    /**
     * Each distinct response is applied only once, because pages.contains uses T's equality; a
     * repeated response changes nothing.
     */
    open fun updateData(data: T?) {
        if (data != null && !pages.contains(data)) {
            pages.add(data)
            // Placeholders can only be created once pages holds page 1, so a later page that
            // arrives first finds contents empty and fills nothing.
            ensureContentsInitialised()
            // A missing page or resultsPerPage counts as 0.
            val page = data.page ?: 0
            val resultsPerPage = data.resultsPerPage ?: 0
            // For page 3 with 20 per page, this fills absolute indices 40 to 59 with relative
            // entries 0 to 19.
            val startingIndex = (page - 1) * resultsPerPage
            val lastIndexPlusOne = startingIndex + resultsPerPage
            for (index in startingIndex until lastIndexPlusOne) {
                updateItems(data, index, index - startingIndex)

                // getOrNull skips indices beyond the placeholder list, and null content is not
                // emitted.
                contents.getOrNull(index)?.content?.let {
                    successfullyLoadedData.onNext(Pair(it, index))
                }
            }
            // The page is also removed from pagesErrored, so a page that failed and later arrived
            // no longer counts as errored.
            pagesLoaded.add(page)
            pagesLoading.remove(page)
            pagesErrored.remove(page)
            pagesLoadedSubject.onNext(HashSet(pagesLoaded))
            pagesLoadingSubject.onNext(HashSet(pagesLoading))
            pagesErroredSubject.onNext(HashSet(pagesErrored))
        }
    }

    /**
     * Creates the placeholder list of contents, filled in as pages load.
     */
    abstract fun getEmptyLazyLoadedModels() : List<DATA_VIEW_MODEL>

    /**
     * Receives the page, the index in contents and the index within the page, as computed in
     * updateData.
     */
    protected abstract fun updateItems(data: T?, absolutePosition: Int, relativePosition: Int)

    /**
     * Runs only once, when contents is still empty and page 1 is present.
     */
    private fun ensureContentsInitialised() {
        if (isInit && contents.isEmpty()) {
            contents.addAll(getEmptyLazyLoadedModels())
            contentsSet.addAll(contents)
        }
    }

    protected open fun onPageSelected(position: Int) {}

    fun onCleared() {
        // Cancels in-flight page loads; the callbacks of a cancelled load do not run, so its page
        // stays in pagesLoading.
        disposables.clear()
    }

    /**
     * Moves the selection forward, which may start a page load, then waits for the new position's
     * page to show up as loaded or errored.
     */
    fun selectNextItem(): Single<DATA> {
        selectedPosition++
        val nextPosition = selectedPosition
        val nextPage = getPageForSelection(nextPosition)

        // Nothing is emitted until both subjects have a value; updateData and onPageErrored each
        // publish pagesErroredSubject.
        return Observable.combineLatest(pagesLoadedSubject, pagesErroredSubject, BiFunction<HashSet<Int>, HashSet<Int>, Pair<HashSet<Int>, HashSet<Int>>>() { t1: HashSet<Int>, t2: HashSet<Int> ->
            return@BiFunction Pair(t1, t2)
        })
                .filter {
                    it.first.contains(nextPage) || it.second.contains(nextPage)
                }
                .map {
                    // A loaded page returns that position's content; an errored page ends the
                    // Single with an error.
                    if (it.first.contains(nextPage)) {
                        contents[nextPosition].content!!
                    } else {
                        throw Exception()
                    }
                }.firstOrError()
    }

    fun getPositionFor(data: DATA): Int {
        // Returns -1 when no wrapper holds data, including before the placeholders are created.
        return contents.indexOfFirst { it.content == data }
    }
}
