/*
 * Runs a filtered Algolia search and parses the JSON reply into a typed SearchResponse. The client
 * and index are created lazily on the first search, and each call returns a cold Single that does
 * nothing until it is subscribed to.
 */
package com.bradara.uefatv.logic.manager.search

import android.content.Context
import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bradara.uefatv.logic.R
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult
import io.reactivex.Single
import org.json.JSONObject

class SearchManagerImpl(
    context: Context,
    indexName: String,
    private val gson: Gson
) : SearchManager<SearchResult> {

    private val algoliaClient: Client by lazy {
        Client(context.getString(R.string.algolia_app_id), context.getString(R.string.algolia_api_key))
    }

    private val index: Index by lazy {
        algoliaClient.getIndex(indexName)
    }

    override fun searchInFacet(
        facetName: String,
        facetValue: String,
        query: String,
        pageSize: Int?,
        page: Int?
    ): Single<SearchResponse<SearchResult>> {
        return Single.fromCallable {
            // Blocking request: a facetName of "team" and a facetValue of "12" become the filter
            // "team:12", and typo tolerance is off so hits match the query exactly.
            index.searchSync(
                Query(query)
                    .setFilters("$facetName:$facetValue")
                    .setHitsPerPage(pageSize)
                    .setPage(page)
                    .setTypoTolerance(Query.TypoTolerance.FALSE)
                    .setExactOnSingleWordQuery(Query.ExactOnSingleWordQuery.NONE),
                null
            )
        }.map { it: JSONObject ->
            gson.fromJson<SearchResponse<SearchResult>>(
                it.toString(),
                object : TypeToken<SearchResponse<SearchResult>>() {}.type
            )
        }
    }

}
