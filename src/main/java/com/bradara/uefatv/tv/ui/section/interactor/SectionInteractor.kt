/*
 * Declares the data operations the section screen uses, each returned as an RxJava source that
 * callers subscribe to. The page-loading calls yield bucket view models paired with hero items.
 */
package com.bradara.uefatv.tv.ui.section.interactor

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import com.bradara.uefatv.logic.dataaccess.middleware.model.Branding
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.util.Optional
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel

import io.reactivex.Maybe
import io.reactivex.Single

import kotlin.Pair

interface SectionInteractor {
    fun loadedSectionId(): String
    fun loadSectionData(page: Int): Single<Pair<List<BucketDataViewModel>, List<HeroData>>>
    fun loadSectionData(diceSectionId: String?, page: Int): Single<Pair<List<BucketDataViewModel>, List<HeroData>>>
    /**
     * Returns a Maybe, so it can complete without emitting a page.
     */
    fun loadNextVerticalPage(currentFocusedBucket: BucketDataViewModel?): Maybe<Pair<List<BucketDataViewModel>, List<HeroData>>>
    fun loadBucketData(bucketName: String, page: Int): Single<CollectionResponse>
    fun refreshLiveBuckets(): Single<List<BucketDataViewModel>>
    fun getBrandingForSection(diceSectionId: String?): Single<Branding>
    fun isUserLoggedIn(): Single<Boolean>
    fun getCompetition(diceSectionId: String?): Single<CompetitionData>
    /**
     * Wraps the competition data in an Optional, so callers handle an absent result as an ordinary
     * value.
     */
    fun getAnalyticsPathForSection(diceSectionId: String?): Single<Optional<CompetitionData>>
}
