/*
 * Common shape for rows of a search list, so headers and the different result types can share one
 * adapter, with adapterType picking the row kind.
 */
package com.bradara.uefatv.logic.dataaccess.search

import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData

interface SearchListItem {
    val adapterType: AdapterType
    val title: String
    val subTitle: String
    val imageUrl: String
    val competitionData: CompetitionData?
    val payload: Any
    val isHeader: Boolean

    enum class AdapterType {
        CATEGORY_HEADER, SUGGESTION_ITEM, // commons
        VOD_ITEM, PLAYLIST_ITEM, LIVE_ITEM, COMPETITION_ITEM // results
    }
}
