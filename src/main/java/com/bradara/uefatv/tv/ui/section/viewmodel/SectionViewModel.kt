/*
 * Turns focus and click events from the hero carousel and the section's item rows into hero
 * selection, auto-stepping, page loading and navigation. Section data comes from the interactor;
 * each bucket it returns gets loadMoreDataForBucket as its page loader before the bucket is put
 * into buckets. Clicks on live items without play access go through a login check, which can store
 * the action in doAfterSuccessfulLogin and send the user to login; onResume replays the stored
 * action. Every subscription is added to disposables.
 */
package com.bradara.uefatv.tv.ui.section.viewmodel

import androidx.databinding.ObservableArrayList
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.logic.dataaccess.metadata.model.BucketData
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.components.HeroCarouselModel
import com.bradara.uefatv.tv.ui.section.analytics.SectionAnalyticsController
import com.bradara.uefatv.tv.ui.section.interactor.SectionInteractor
import com.bradara.uefatv.tv.ui.section.router.SectionRouter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Both constants are debounce windows in milliseconds, one for hero focus and one for item focus.
 */
const val HERO_FOCUS_DELAY : Long = 200
const val ITEM_FOCUS_DELAY_MS : Long = 500

class SectionViewModel(interactor: SectionInteractor, router: SectionRouter, analyticsController: SectionAnalyticsController) :
        BaseViewModel<SectionInteractor, SectionRouter, SectionAnalyticsController>(interactor, router, analyticsController) {
    private var diceSectionId: String? = null
    val buckets = ObservableArrayList<BucketDataViewModel>()
    /**
     * Holds the one running auto-step timer, replaced by each setAutoStepping call.
     */
    private var autoSteppingDisposable: Disposable? = null
    /**
     * An action held back until login, replayed by onResume and cleared once it has run.
     */
    private var doAfterSuccessfulLogin: (() -> Unit)? = null

    override fun onPause() {

    }

    val bucketEventHandler = BindingListEventHandler<BucketDataViewModel>()
    val collectionEventHandler = BindingListEventHandler<CollectionItemViewModel>()

    val heroCarouselModel = HeroCarouselModel()

    init {

        // When the hero loses focus, the carousel resumes auto-stepping.
        heroCarouselModel.heroEventHandler.focusLostObserver
                .subscribeBy { setAutoStepping(true) }
                .disposedBy(disposables)

        // Only a hero focus that lasts 200 ms with no newer focus event selects its page.
        heroCarouselModel.heroEventHandler.focusObserver
                .debounce(HERO_FOCUS_DELAY, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    setAutoStepping(true)
                    heroCarouselModel.selectPage(it.item)
                }.disposedBy(disposables)

        // doOnNext runs for every focus event before the debounce, so hiding the hero pager,
        // stopping auto-stepping and moving the bucket's selection happen at once; only the hero
        // item update waits for 500 ms with no further focus.
        collectionEventHandler.focusObserver
                .doOnNext {
                    heroCarouselModel.showHeroPager.set(false)
                    setAutoStepping(false)
                    val bucket = findBucketForCollectionItem(it.item)
                    // Setting selectedPosition makes the bucket request the pages around this
                    // position.
                    bucket?.selectedPosition = it.position
                    handleVerticalPagination(bucket)
                }
                .debounce(ITEM_FOCUS_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    setHeroItem(it.item)
                }.disposedBy(disposables)

        setupHeroClick(router)
        setupVodClick(router)
        setupSectionClick(router)
    }

    override fun onResume() {
        // Each resume reports a screen view, refreshes the live buckets and retries any stored
        // post-login action.
        interactor.getAnalyticsPathForSection(diceSectionId)
                .subscribeBy { competitionData ->
                    analyticsController.screenView(competitionData.value)
                }.disposedBy(disposables)

        refreshData()
        doAfterSuccessfulLogin?.let {
            // With ignoreNotLoggedIn true, a user who is still logged out is not sent to the login
            // screen again, and the stored action stays in place.
            doWhenUserLoggedIn(it, true)
        }
    }

    private fun setupHeroClick(router: SectionRouter) {
        heroCarouselModel.heroEventHandler.clickObserver
                .subscribeBy {
                    router.handleTileClick(it.item)
                }.disposedBy(disposables)
    }

    private fun setupSectionClick(router: SectionRouter) {
        collectionEventHandler.clickObserver
                .map { it.item }
                .filter { it.isSectionLink }.subscribe {
                    // A missing sectionId is passed as an empty string.
                    router.openSectionPage(it.sectionId ?: "")
                }.disposedBy(disposables)
    }

    private fun setupVodClick(router: SectionRouter) {
        // Tiles that are not section links are treated as CollectionItem data and handled by
        // onTileClick.
        collectionEventHandler.clickObserver
                .map { it.item }
                .filter { it.isSectionLink.not() }
                .map { it.data }
                .map { it as CollectionItem }.subscribe { collectionItem ->
                    onTileClick(router, collectionItem)
                }.disposedBy(disposables)
    }

    private fun onTileClick(router: SectionRouter, collectionItem: CollectionItem) {
        // Only live items without play access need the login check; every other tile opens at
        // once.
        if (collectionItem.isTypeLive && collectionItem.hasAccessToPlayVideo.not()) {
            doWhenUserLoggedIn({
                // The bucket is looked up when the action runs, which can be after login, against
                // the buckets present at that time.
                val bucket = buckets.find { it.id.get() == collectionItem.bucketId }
                router.handleTileClick(collectionItem, bucket, interactor.loadedSectionId())
            }, ignoreNotLoggedIn = false, collectionItem = collectionItem)
        } else {
            val bucket = buckets.find { it.id.get() == collectionItem.bucketId }
            router.handleTileClick(collectionItem, bucket, interactor.loadedSectionId())
        }
    }

    private fun doWhenUserLoggedIn(doWhenLoggedIn: () -> Unit, ignoreNotLoggedIn: Boolean = false, collectionItem: CollectionItem? = null) {
        interactor.isUserLoggedIn()
                .subscribeBy(onSuccess = { handleUserLoggedIn(it, doWhenLoggedIn, ignoreNotLoggedIn, collectionItem) },
                        onError = { Timber.e(it) })
                .disposedBy(disposables)
    }

    private fun handleUserLoggedIn(isUserLoggedIn: Boolean, doWhenLoggedIn: () -> Unit, ignoreNotLogged: Boolean = false, collectionItem: CollectionItem? = null) {
        // Logged in: run the action and clear any stored one. Logged out: store the action and
        // open login for the item, unless ignoreNotLogged is set.
        if (isUserLoggedIn) {
            doWhenLoggedIn()
            doAfterSuccessfulLogin = null
        } else {
            if (ignoreNotLogged) return
            doAfterSuccessfulLogin = doWhenLoggedIn
            router.navigateToLogin(collectionItem)
        }
    }

    private fun handleVerticalPagination(bucketDataViewModel: BucketDataViewModel?) {
        // Called with a null bucket when the focused item belongs to no bucket; results replace
        // the buckets and heroes through onSectionDataLoaded.
        interactor.loadNextVerticalPage(bucketDataViewModel)
                .subscribeBy { onSectionDataLoaded(it.first, it.second) }.disposedBy(disposables)
    }

    fun showCarousel() {
        heroCarouselModel.showHeroPager.set(true)
        // Reselects the last selected page, or page 0 if none has been selected.
        val page = heroCarouselModel.pageSelected.get() ?: 0
        heroCarouselModel.selectPage(page)
    }


    private fun findBucketForCollectionItem(collectionItem: CollectionItemViewModel): BucketDataViewModel? {
        return buckets.find { it.has(collectionItem) }
    }

    private fun setHeroItem(collectionItem: CollectionItemViewModel?) {
        collectionItem ?: return
        heroCarouselModel.setFocusedItem(collectionItem)
    }

    fun setAutoStepping(enabled: Boolean) {
        // Disposing first leaves at most one timer running, so enabling twice does not double the
        // step rate.
        autoSteppingDisposable?.dispose()
        if (enabled) {
            // While enabled, the carousel moves to its next page every 5 seconds.
            autoSteppingDisposable = Observable.interval(5, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { heroCarouselModel.selectNextPage() }
            autoSteppingDisposable?.disposedBy(disposables)
        }
    }

    fun loadSectionData(diceSectionId: String?) {
        loadDataDelayed()
        this.diceSectionId = diceSectionId
        // Page 1 is requested; both success and error end with onDataLoaded.
        interactor.loadSectionData(diceSectionId, 1)
                .subscribeBy(onSuccess = { (buckets, heroes) ->
                    onSectionDataLoaded(buckets, heroes)
                    onDataLoaded()
                },
                        onError = {
                            onErrorOccurred(it)
                            onDataLoaded()
                        })
                .disposedBy(disposables)
    }

    private fun onSectionDataLoaded(buckets: List<BucketDataViewModel>, heroes: List<HeroData>) {
        onBucketsLoaded(buckets)
        // A null section id marks the carousel as the home page.
        heroCarouselModel.isHomePage.set(diceSectionId == null)
        heroCarouselModel.setData(heroes)
    }

    internal fun onBucketsLoaded(buckets: List<BucketDataViewModel>) {
        // The loader is set before the buckets are published, so a bound list can request pages
        // right away.
        applyLoadMoreDataFunction(buckets)
        this.buckets.clear()
        this.buckets.addAll(buckets)
    }

    fun setupBranding(diceSectionId: String?) {
        // A competition that is found is stored and maps to true; an error maps to false, so
        // default branding is used exactly when no competition was found.
        interactor.getCompetition(diceSectionId).doOnSuccess {
                    heroCarouselModel.competitionData.set(it)
                }.map { true }
                .onErrorReturn { false }
                .subscribeBy {
                    heroCarouselModel.useDefaultBranding.set(it.not())
                }.disposedBy(disposables)

        interactor.getBrandingForSection(diceSectionId)
                .subscribeBy { it ->
                    heroCarouselModel.setup(it)
                }.disposedBy(disposables)

    }

    /**
     * Only a BucketDataViewModel with a bucketName loads pages: it fetches that page and keeps the
     * bucket whose name matches.
     */
    internal fun loadMoreDataForBucket(bucketDataViewModel: PaginatedViewModel<BucketData, CollectionItem, CollectionItemViewModel>,
                                       pageToLoad: Int): Single<BucketData> {
        val bucketTitle = (bucketDataViewModel as? BucketDataViewModel)?.bucketName
        return if (bucketTitle != null) {
            interactor.loadBucketData(bucketTitle, pageToLoad)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map<BucketData> { it.buckets.find { bucketData -> bucketData.name == bucketTitle } }
                    .doOnError { onErrorOccurred(it) }
        } else {
            // This Single never emits, so the requested page stays in the bucket's loading set.
            Single.never()
        }
    }

    private fun applyLoadMoreDataFunction(buckets: List<BucketDataViewModel>) {
        for (bucket in buckets) {
            // A bound reference to this view model, matching the (bucket, page) loader signature
            // that PaginatedViewModel expects.
            bucket.loadMoreDataFunction = ::loadMoreDataForBucket
        }
    }

    override
    fun retryAfterError() {
        // Reloads branding and section data for the stored section id.
        super.retryAfterError()
        setupBranding(diceSectionId)
        loadSectionData(diceSectionId)
    }

    override fun goBackAfterError() {
        super.goBackAfterError()
        router.popBackstack()
    }

    private fun refreshData() {
        // The refreshed buckets replace the current ones through onBucketsLoaded, which also gives
        // them the page loader; errors are only logged.
        interactor.refreshLiveBuckets()
                .subscribeBy(onSuccess = ::onBucketsLoaded,
                        onError = Timber::e).disposedBy(disposables)
    }
}
