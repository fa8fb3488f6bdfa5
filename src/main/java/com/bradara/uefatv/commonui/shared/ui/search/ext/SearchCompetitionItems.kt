package com.bradara.uefatv.commonui.shared.ui.search.ext

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem

/**
 * Groups several competitions into one row with the same adapter type as a single item.
 * getCompetitionData is null because no single competition stands for the row.
 */
data class SearchCompetitionItems(
    val competitions: List<SearchCompetitionDataItem>
): SearchListItem {
    override fun getAdapterType(): SearchListItem.AdapterType = SearchListItem.AdapterType.COMPETITION_ITEM
    override fun getTitle(): String = ""
    override fun getSubTitle(): String = ""
    override fun getImageUrl(): String? = ""
    override fun isHeader():Boolean = false
    override fun getPayload(): SearchCompetitionItems = this
    override fun getCompetitionData(): CompetitionData? = null
}
