package com.bradara.uefatv.commonui.shared.ui.search.ext

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem

/**
 * Wraps one competition as a list row. Unlike SearchCompetitionItems, which shares its adapter
 * type, it returns the competition from getCompetitionData.
 */
data class SearchCompetitionDataItem(
    val competition: CompetitionData
): SearchListItem {
    override fun getAdapterType(): SearchListItem.AdapterType = SearchListItem.AdapterType.COMPETITION_ITEM
    override fun getTitle(): String = ""
    override fun getSubTitle(): String = ""
    override fun getImageUrl(): String? = ""
    override fun isHeader():Boolean = false
    override fun getPayload(): Any = this
    override fun getCompetitionData(): CompetitionData? = competition
}
