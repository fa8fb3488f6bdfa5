/*
 * Maps a paged collection reply into hero entries and buckets, plus the paging fields that
 * PaginatedResponse declares.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

/**
 * Missing lists default to empty; missing paging numbers stay null.
 */
data class CollectionResponse(
    @SerializedName("heroes")
    val heroes: List<HeroData> = listOf(),
    @SerializedName("buckets")
    val buckets: List<BucketData> = listOf(),
    @SerializedName("page")
    override val page: Int? = null,
    @SerializedName("totalResults")
    override val totalResults: Int? = null,
    @SerializedName("resultsPerPage")
    override val resultsPerPage: Int? = null,
    @SerializedName("totalPages")
    override val totalPages: Int? = null,
) : PaginatedResponse
