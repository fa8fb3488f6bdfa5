/*
 * Loads a sectioned, paged collection of content buckets and keeps one growing list of bucket view
 * models for it, plus branding, competition and live-refresh helpers. The first page of a section
 * fills the list with one view model per reported bucket, and later pages fill in the slots their
 * offset covers. Each response is enriched with competition data, and on the home section also
 * with the configured non-competition items, before bucket ids are stamped onto the content items.
 * Shared list and page state are changed inside synchronized(this) blocks because the mapping
 * steps run off the main thread.
 */
package com.bradara.uefatv.tv.ui.section.interactor

import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.model.MoreItem
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.BucketData
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.extension.findBySectionId
import com.bradara.uefatv.logic.dataaccess.middleware.model.Branding
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.ext.withTransientCompetition
import com.bradara.uefatv.logic.ext.withTransientCompetitionAndSection
import com.bradara.uefatv.logic.extensions.flatMapSingleIterable
import com.bradara.uefatv.logic.util.Optional
import com.bradara.uefatv.logic.util.applySingleSchedulers
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class SectionInteractorImpl(
    private val authDataRepository: AuthDataRepository,
    private val metadataRepo: MetadataDataRepository,
    private val middlewareRepo: MiddlewareRepository,
    private val configRepo: ConfigDataRepository
) : SectionInteractor {

    /**
     * Stays null until the first section response arrives, and blocks vertical pagination until
     * then.
     */
    var totalPages: Int? = null
    /**
     * Distance, in buckets, between the focused bucket and the first uninitialised one below which
     * the next page is fetched.
     */
    val verticalPagination = 5
    private val HOME_SECTION_ID = "home"
    var loadedSectionId: String = HOME_SECTION_ID
    /**
     * Pages already merged into allBuckets; the next page to load is one past the highest of them.
     */
    val loadedPages = HashSet<Int>()
    /**
     * Pages in flight, so the same page is not requested twice while focus keeps moving.
     */
    val loadingPages = HashSet<Int>()
    /**
     * Holds one slot per bucket the section reports, in order; slots from pages not yet loaded
     * stay uninitialised.
     */
    val allBuckets = ArrayList<BucketDataViewModel>()

    override fun isUserLoggedIn() =
        authDataRepository.isGuestLogin()
            .map { !it }
            .compose(applySingleSchedulers())

    override fun loadNextVerticalPage(currentFocusedBucket: BucketDataViewModel?): Maybe<Pair<List<BucketDataViewModel>, List<HeroData>>> {
        // With no page loaded yet, max() is null and page 1 is requested.
        return Single.fromCallable { (loadedPages.max() ?: 0) + 1 }
            .filter {
                // Load only when focus is close to the first bucket that is not initialised yet
                val selectedIndex = allBuckets.indexOf(currentFocusedBucket)
                val initIndex = allBuckets.indexOfFirst { item -> !item.isInit }
                // For example, focus at index 3 with index 7 first uninitialised gives 4, which is
                // under 5, so the page loads; focus at 2 gives 5 and nothing loads. A focused
                // bucket not in the list gives indexOf -1, so the threshold is reached one slot
                // earlier.
                initIndex != -1 && initIndex - selectedIndex < verticalPagination
            }
            .filter { totalPages != null && it <= totalPages!! && !loadingPages.contains(it) }
            .flatMap {
                // The page is marked as loading on subscribe and unmarked on success, error or
                // dispose, so a failed page can be retried.
                loadSectionData(it)
                    .doOnSubscribe { _ -> loadingPages.add(it) }
                    .doFinally { loadingPages.remove(it) }
                    .toMaybe()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Keeps the section that was last loaded, so vertical paging continues in the same section.
     */
    override fun loadSectionData(page: Int) = loadSectionData(loadedSectionId, page)

    override fun loadSectionData(
        diceSectionId: String?,
        page: Int
    ): Single<Pair<List<BucketDataViewModel>, List<HeroData>>> {
        // A null id reuses the previous section, so the default home section applies before any
        // section is chosen.
        diceSectionId?.let { loadedSectionId = it }
        return Single.zip(
            isCompetitionSection(loadedSectionId),
            fetchData(
                diceSectionId = loadedSectionId,
                page = page
            ).map { it.putBucketIdsOnItems() },
            BiFunction<Boolean, CollectionResponse, Pair<Boolean, CollectionResponse>> { isCompetition, response -> Pair(isCompetition, response) })
            .map {
                // The merge runs on the io scheduler, while the same list is read elsewhere, so it
                // is done under the lock.
                synchronized(this) { with(it) {
                    val currentPage = second.page ?: 0
                    totalPages = second.totalPages
                    loadedPages.add(currentPage)

                    // The first response fixes the list size from totalResults. Later responses
                    // only overwrite existing slots and never grow the list.
                    if (allBuckets.isEmpty()) {
                        val emptyCollection =
                            getEmptyCollectionItemViewModels(
                                initialList = second.buckets,
                                total = second.totalResults,
                                isCompetitionSection = it.first
                            )
                        allBuckets.addAll(emptyCollection)
                    } else {
                        val page = second.page ?: 0
                        val perPage = second.resultsPerPage ?: 0
                        // For example, page 2 with 5 per page covers slots 5 to 9 and takes
                        // response buckets 0 to 4. Slots past the list end are skipped, and a
                        // short response passes null to the remaining slots.
                        val offset = (page - 1) * perPage

                        (offset until (offset + perPage)).forEach { i ->
                            allBuckets.getOrNull(i)?.updateData(
                                data = second.buckets.getOrNull(i - offset)
                            )
                        }
                    }
                } }

                // Only buckets that have content are returned, so uninitialised placeholders stay
                // hidden from the caller.
                val listSection = synchronized(this) { allBuckets.filter { item -> item.contents.isNotEmpty() } }
                return@map Pair(listSection, it.second.heroes)
            }
            .doOnError { Timber.e(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds total view models by inserting at the front while counting down, which leaves them in
     * index order. With total 3 and two initial buckets, this gives [b0, b1, empty]. A null total
     * gives an empty list.
     */
    private fun getEmptyCollectionItemViewModels(
        initialList: List<BucketData>,
        total: Int?,
        isCompetitionSection: Boolean
    ): ArrayList<BucketDataViewModel> {
        val viewModels = ArrayList<BucketDataViewModel>()

        total?.let { size ->
            for (i in size - 1 downTo 0) {
                viewModels.add(
                    index = 0,
                    element = generateBucketDataViewModel(
                        baseBucket = initialList.getOrNull(i),
                        isCompetitionSection = isCompetitionSection
                    )
                )
            }
        }

        return viewModels
    }

    private fun generateBucketDataViewModel(
        baseBucket: BucketData?,
        isCompetitionSection: Boolean
    ): BucketDataViewModel {
        // Logos are hidden for buckets that belong to a competition section.
        return BucketDataViewModel().also { model ->
            model.logosVisible = !isCompetitionSection
            model.updateData(baseBucket)
        }
    }

    private fun generateBucketDataViewModelFromPreviousBucket(
        baseBucket: BucketData?,
        previous: BucketDataViewModel
    ): BucketDataViewModel {
        // Copies logo visibility and the selected position from the replaced model, so a refreshed
        // bucket keeps its scroll state.
        return BucketDataViewModel().also { model ->
            model.logosVisible = previous.logosVisible
            model.selectedPosition = previous.selectedPosition
            model.updateData(baseBucket)
        }
    }

    /**
     * Loads one bucket's page within the current section and applies the same enrichment as a
     * whole-section load.
     */
    override fun loadBucketData(bucketName: String, page: Int): Single<CollectionResponse> {
        return metadataRepo.getBucketPage(
            diceSectionId = loadedSectionId,
            bucketName = bucketName,
            page = page
        ).run {
            if (loadedSectionId == HOME_SECTION_ID) {
                withTransientCompetitionAndSection(
                    competitionList = middlewareRepo.getCompetitions(),
                    nonCompetitionList = loadNonCompetitions()
                )
            } else withTransientCompetition(middlewareRepo.getCompetitions())
        }
            .map { it.putBucketIdsOnItems() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun CollectionResponse.putBucketIdsOnItems(): CollectionResponse {
        // Mutates the response in place, tagging each content item with the id of its owning
        // bucket.
        return apply {
            buckets.forEach { bucketData ->
                bucketData.contentList.forEach { item ->
                    item.bucketId = bucketData.bucketId
                }
            }
        }
    }

    /**
     * Observes on the io scheduler only; the caller zips the result and switches threads itself.
     */
    private fun fetchData(diceSectionId: String, page: Int): Single<CollectionResponse> {
        return metadataRepo.loadCollection(diceSectionId, page).run {
            if (diceSectionId == HOME_SECTION_ID) {
                withTransientCompetitionAndSection(
                    competitionList = middlewareRepo.getCompetitions(),
                    nonCompetitionList = loadNonCompetitions()
                )
            } else withTransientCompetition(middlewareRepo.getCompetitions())
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Falls back to a default Branding when no competition matches the section.
     */
    override fun getBrandingForSection(diceSectionId: String?): Single<Branding> {
        return middlewareRepo.getCompetitions()
            .map { it.findBySectionId(sectionId = diceSectionId)?.branding ?: Branding() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Wraps the lookup in Optional, so a missing competition reaches the subscriber as a value and
     * not as an error.
     */
    override fun getAnalyticsPathForSection(diceSectionId: String?): Single<Optional<CompetitionData>> {
        return middlewareRepo.getCompetitions()
            .map { Optional.ofNullable(it.findBySectionId(sectionId = diceSectionId)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The !! makes the Single fail when no competition matches the section id.
     */
    override fun getCompetition(diceSectionId: String?): Single<CompetitionData> {
        return middlewareRepo.getCompetitions()
            .map { it.findBySectionId(sectionId = diceSectionId)!! }
            .subscribeOn(Schedulers.io())
    }

    override fun loadedSectionId(): String = loadedSectionId

    /**
     * True only when some competition maps to this section id.
     */
    private fun isCompetitionSection(diceSectionId: String): Single<Boolean> {
        return middlewareRepo.getCompetitions()
            .map { it.findBySectionId(diceSectionId) != null }
    }

    /**
     * Flattens the configured "more" items into a single list; a missing moreConfig makes the
     * Single fail.
     */
    private fun loadNonCompetitions(): Single<List<MoreItem>> {
        return configRepo.load()
            .map { it.moreConfig!!.items }
            .flatMapSingleIterable()
            .toList()
    }

    override fun refreshLiveBuckets(): Single<List<BucketDataViewModel>> {
        // Works on a snapshot copy, so the list can change while the reload requests are running.
        return Observable.fromIterable(synchronized(this) { allBuckets.toList() })
            .filter { it.baseResponse?.type == "LIVE" }
            .flatMap { bucket ->
                loadBucketData(bucket.bucketName ?: "", 1).map { response ->
                    generateBucketDataViewModelFromPreviousBucket(
                        baseBucket = response.buckets.firstOrNull(),
                        previous = bucket
                    )
                }.toObservable()
            }.toList()
            .map { newBuckets ->
                synchronized(this) {
                    // Each reloaded bucket replaces the slot with the same id, keeping its
                    // position. Buckets that have left the list meanwhile are dropped.
                    newBuckets.forEach { item ->
                        val index = allBuckets.indexOfFirst { it.id.get() == item.id.get() }
                        if (index == -1) return@forEach

                        allBuckets.removeAt(index)
                        allBuckets.add(index, item)
                    }
                }
                // Returns the same content-only view that the section loads produce.
                synchronized(this) { allBuckets.filter { it.contents.isNotEmpty() } }
            }.compose(applySingleSchedulers())
    }

}
