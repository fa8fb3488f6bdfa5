/*
 * Turns search-screen selections into navigation-graph moves built with SearchFragmentDirections.
 * It uses the navController inherited from BaseErrorHandlerRouter, to which the activity and error
 * mapper are forwarded. Result clicks are dispatched on the item's adapter type, and live clicks
 * split into upcoming and playback. Because navController is nullable, every navigate call is
 * skipped while it is null.
 */
package com.bradara.uefatv.tv.ui.search.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.commonui.shared.ui.search.ext.SearchCompetitionDataItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult
import com.bradara.uefatv.tv.ui.search.ui.SearchFragmentDirections

class SearchRouterImpl(
    activity: FragmentActivity?,
    errorMapper: ErrorMapper
) : BaseErrorHandlerRouter(activity, errorMapper), SearchRouter {

    override fun handleSearchResultClick(item: SearchListItem) {
        // Adapter types other than these three are deliberately ignored.
        when (item.adapterType) {
            SearchListItem.AdapterType.PLAYLIST_ITEM -> openPlaylist(item)
            SearchListItem.AdapterType.VOD_ITEM -> openVideoDetails(item)
            SearchListItem.AdapterType.COMPETITION_ITEM -> openSectionPage(item)
            else -> {
                // DO NOTHING
            }
        }
    }

    override fun handleLiveAndUpcoming(item: CollectionItem) {
        // Upcoming live events open the upcoming screen, and everything else goes straight to
        // playback with the same item.
        if (item.isUpcomingLiveEvent) {
            val directions = SearchFragmentDirections.openUpcoming(item)
            navController?.navigate(directions)
        } else {
            val directions = SearchFragmentDirections.playVideo(item)
            navController?.navigate(directions)
        }

    }

    private fun openSectionPage(item: SearchListItem) {
        (item as? SearchCompetitionDataItem)?.competition?.diceSectionId?.let {
            navController?.navigate(SearchFragmentDirections.searchToSection(it))
        }
    }

    private fun openPlaylist(item: SearchListItem) {
        // An item that is not a SearchResult, or whose id is null, still navigates, using id 0.
        val id = (item as? SearchResult)?.id ?: 0
        val directions = SearchFragmentDirections.openPlaylist(id)
        navController?.navigate(directions)
    }

    private fun openVideoDetails(item: SearchListItem) {
        // Uses the same id fallback to 0 as openPlaylist.
        val id = (item as? SearchResult)?.id ?: 0
        val directions = SearchFragmentDirections.searchToVideoDetails(id)
        navController?.navigate(directions)
    }

}
