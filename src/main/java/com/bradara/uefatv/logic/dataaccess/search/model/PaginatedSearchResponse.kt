/*
 * Turns one page of typed search results into a category header row. The type string becomes the
 * title and hitCount the subtitle, so 42 hits shows "42".
 */
package com.bradara.uefatv.logic.dataaccess.search.model

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem

data class PaginatedSearchResponse<T>(
    val results: List<T>,
    val page: Int,
    val totalPages: Int,
    val hitCount: Int,
    val type: String
) : SearchListItem {
    override val adapterType: SearchListItem.AdapterType
        get() = SearchListItem.AdapterType.CATEGORY_HEADER
    override val title: String
        get() = type
    override val subTitle: String
        get() = hitCount.toString()
    override val imageUrl: String
        get() = ""
    override val competitionData: CompetitionData?
        get() = null
    /**
     * Narrows payload to the response itself, so whoever reads it gets back the results, page and
     * totalPages.
     */
    override val payload: PaginatedSearchResponse<T>
        get() = this
    override val isHeader: Boolean
        get() = true

}
