/*
 * Groups several competition rows into one search list entry, which uses the same COMPETITION_ITEM
 * adapter type as a single row. Its competitionData is null and its text fields are empty, so the
 * grouped rows can be reached only through competitions or the payload.
 */
package com.bradara.uefatv.commonui.shared.ui.search.ext

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem

data class SearchCompetitionItems(
    val competitions: List<SearchCompetitionDataItem>
): SearchListItem {
    override val adapterType: SearchListItem.AdapterType get() = SearchListItem.AdapterType.COMPETITION_ITEM
    override val title: String get() = ""
    override val subTitle: String get() = ""
    override val imageUrl: String get() = ""
    override val isHeader: Boolean get() = false
    override val payload: SearchCompetitionItems get() = this
    override val competitionData: CompetitionData? get() = null
}
