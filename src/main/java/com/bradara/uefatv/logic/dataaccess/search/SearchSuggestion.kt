/*
 * Wraps a plain suggestion name as a non-header search row. The name serves as both title and
 * payload, and subtitle, image and competition data are left empty.
 */
package com.bradara.uefatv.logic.dataaccess.search

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData

data class SearchSuggestion(
    val name: String
) : SearchListItem {
    override val adapterType: SearchListItem.AdapterType
        get() = SearchListItem.AdapterType.SUGGESTION_ITEM
    override val title: String
        get() = name
    override val subTitle: String
        get() = ""
    override val imageUrl: String
        get() = ""
    override val competitionData: CompetitionData?
        get() = null
    override val payload: Any
        get() = name
    override val isHeader: Boolean
        get() = false

}
