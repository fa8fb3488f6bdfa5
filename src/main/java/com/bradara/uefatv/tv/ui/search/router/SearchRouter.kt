/*
 * Navigation contract the search screen calls when a search result or a live or upcoming
 * collection item is chosen.
 */
package com.bradara.uefatv.tv.ui.search.router

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem

interface SearchRouter {
    fun handleSearchResultClick(item: SearchListItem)
    fun handleLiveAndUpcoming(item: CollectionItem)
    fun navigateToLogin(collectionItem: CollectionItem? = null)
}
