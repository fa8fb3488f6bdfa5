/*
 * Represents the header row above competition results in a search list, flagged as a header with
 * the CATEGORY_HEADER adapter type. Its title is the TYPE_COMPETITION constant and its subtitle is
 * the competition count as text, so three competitions give "3" and an empty list gives "0".
 */
package com.bradara.uefatv.commonui.shared.ui.search.ext

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem

data class SearchCompetitionResult(
    val competitionItems: List<CompetitionData>
): SearchListItem {
    override val title: String get() = TYPE_COMPETITION
    override val subTitle: String get() = competitionItems.size.toString()
    override val imageUrl: String get() = ""
    override val isHeader: Boolean get() = true
    override val adapterType: SearchListItem.AdapterType get() = SearchListItem.AdapterType.CATEGORY_HEADER
    override val payload: SearchCompetitionResult get() = this
    override val competitionData: CompetitionData? get() = null

    companion object {
        const val TYPE_COMPETITION = "TYPE_COMPETITION"
    }
}
