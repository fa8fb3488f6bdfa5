/*
 * Holds the fields of an Algolia search reply under Kotlin names. Because every parameter has a
 * default, Gson can use the no-arg constructor, so any absent field keeps its default.
 */
package com.bradara.uefatv.logic.manager.search

import com.google.gson.annotations.SerializedName

data class SearchResponse<T>(

    @SerializedName("hits")
    val hits: List<T> = emptyList(),

    @SerializedName("page")
    val page: Int? = null,

    @SerializedName("nbHits")
    val hitCount: Int? = null,

    @SerializedName("nbPages")
    val pageCount: Int? = null,

    @SerializedName("hitsPerPage")
    val hitsPerPage: Int? = null,

    @SerializedName("query")
    val query: String? = null,

    @SerializedName("params")
    val params: String? = null

)
