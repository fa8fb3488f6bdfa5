/*
 * Wraps one CompetitionData as a search list row of type COMPETITION_ITEM. Its text and image
 * fields are empty strings, so a renderer must read the competition through competitionData or
 * through the payload, which is the wrapper itself.
 */
package com.bradara.uefatv.commonui.shared.ui.search.ext

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem

data class SearchCompetitionDataItem(
    val competition: CompetitionData
): SearchListItem {
    override val adapterType: SearchListItem.AdapterType get() = SearchListItem.AdapterType.COMPETITION_ITEM
    override val title: String get() = ""
    override val subTitle: String get() = ""
    override val imageUrl: String get() = ""
    override val isHeader: Boolean get() = false
    override val payload: Any get() = this
    override val competitionData: CompetitionData? get() = competition
}
