/*
 * Maps one page of favourites, with the paging fields PaginatedResponse declares.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

/**
 * The list is named vods but is read from the JSON key events, and it defaults to empty.
 */
data class FavouritesResponse(
    @SerializedName("events")
    val vods: List<CollectionItem> = listOf(),
    @SerializedName("page")
    override val page: Int? = null,
    @SerializedName("totalResults")
    override val totalResults: Int? = null,
    @SerializedName("resultsPerPage")
    override val resultsPerPage: Int? = null,
    @SerializedName("totalPages")
    override val totalPages: Int? = null,
) : PaginatedResponse
