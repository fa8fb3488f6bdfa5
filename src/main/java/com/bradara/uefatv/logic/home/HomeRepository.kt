package com.bradara.uefatv.logic.home

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionResponse

import io.reactivex.Single

interface HomeRepository {
    /**
     * Get the data to show in the home.
     *
     * @param forceToRefresh Whether to fetch the data again, ignoring the cached response
     * @param page Page number, starting in page 1
     */
    fun loadHomeData(forceToRefresh: Boolean, page: Int): Single<CollectionResponse>

    /**
     * Fetches a further page of one home section, which the implementation merges horizontally
     * into the cached home response.
     */
    fun loadBucketPage(sectionId: String, page: Int): Single<CollectionResponse>

    fun getVoD(id: Int): Single<CollectionItem>

    fun getLive(id: Int): Single<CollectionItem>
}
