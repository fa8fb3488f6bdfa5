package com.bradara.uefatv.commonui.shared.ui.search.ext

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem

/**
 * Header row for the competition section. The title is the constant TYPE_COMPETITION, not display
 * text.
 */
data class SearchCompetitionResult(
    val competitionItems: List<CompetitionData>
): SearchListItem {
    override fun getTitle(): String = TYPE_COMPETITION
    /**
     * The count of competitions as text. Three competitions give "3", and an empty list gives "0".
     */
    override fun getSubTitle(): String = competitionItems.size.toString()
    override fun getImageUrl(): String? = ""
    override fun isHeader():Boolean = true
    override fun getAdapterType(): SearchListItem.AdapterType = SearchListItem.AdapterType.CATEGORY_HEADER
    override fun getPayload(): SearchCompetitionResult = this
    override fun getCompetitionData(): CompetitionData? = null

    companion object {
        const val TYPE_COMPETITION = "TYPE_COMPETITION"
    }
}
