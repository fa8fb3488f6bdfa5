/*
 * Holds one page of a playlist's videos: the paging counters that PaginatedResponse requires, plus
 * vods, which is empty rather than null when left out of the constructor.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.model

import com.google.gson.annotations.SerializedName

data class PlaylistVideoResponse(
    @SerializedName("page")
    override val page: Int? = null,
    @SerializedName("totalResults")
    override val totalResults: Int? = null,
    @SerializedName("resultsPerPage")
    override val resultsPerPage: Int? = null,
    @SerializedName("totalPages")
    override val totalPages: Int? = null,
    @SerializedName("vods")
    val vods: List<CollectionItem> = emptyList(),
): PaginatedResponse
