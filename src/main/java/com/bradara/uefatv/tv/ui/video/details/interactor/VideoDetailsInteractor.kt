/*
 * Data operations the video details view model relies on. These cover login state, loading and
 * refreshing videos, paging related buckets, and watch-later changes. They also cover resume
 * position and end-card state; calls returning Single or Completable run asynchronously, while the
 * last two return immediately.
 */
package com.bradara.uefatv.tv.ui.video.details.interactor

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse
import io.reactivex.Completable
import io.reactivex.Single
import java.util.ArrayList

interface VideoDetailsInteractor {
    fun isUserLoggedIn(): Single<Boolean>
    fun refreshVideoData(item: CollectionItem): Single<CollectionItem>
    fun getVideoById(collectionItemId: Int): Single<CollectionItem>
    fun getBucketPage(diceSectionId: String, bucketName: String, page: Int): Single<CollectionResponse>
    fun addToWatchLater(collectionItem: CollectionItem): Completable
    fun removeFromWatchLater(collectionItem: CollectionItem): Completable
    fun getResumePositionMs(item: CollectionItem): Single<Long>
    fun checkForEndCardId(): Int?
    fun checkForCachedContents(): ArrayList<CollectionItem>
}
