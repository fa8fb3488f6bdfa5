/*
 * Navigation contract for the watch-later screen: open login, optionally for a given item, or open
 * a video.
 */
package com.bradara.uefatv.tv.ui.watch_later.router

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem

interface WatchLaterRouter {
    /**
     * Defaults to null, so callers can start login without an item.
     */
    fun navigateToLogin(collectionItem: CollectionItem? = null)

    fun showVideoPage(collectionItem: CollectionItem)
}
