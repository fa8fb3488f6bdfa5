/*
 * Declares the search screen's click tracking: one call per result kind, each taking the clicked
 * item and the search term, which may be null.
 */
package com.bradara.uefatv.commonui.shared.ui.search.controller

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.middleware.model.CompetitionData
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult

interface SearchAnalyticsController {
    fun trackVideoClicked(collectionItem: CollectionItem, searchTerm: String?)
    fun trackPlaylistClicked(searchResult: SearchResult, searchTerm: String?)
    fun trackCompetitionClicked(competitionData: CompetitionData?, searchTerm: String?)
}
