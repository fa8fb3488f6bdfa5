/*
 * Declares a paged search within one facet value, with results delivered asynchronously as a
 * Single.
 */
package com.bradara.uefatv.logic.manager.search

import io.reactivex.Single

interface SearchManager<T> {

    fun searchInFacet(
        facetName: String,
        facetValue: String,
        query: String,
        pageSize: Int? = 10,
        page: Int? = 0
    ): Single<SearchResponse<T>>

}
