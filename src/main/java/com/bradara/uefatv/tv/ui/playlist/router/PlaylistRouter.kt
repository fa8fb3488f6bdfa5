/*
 * Navigation actions the playlist screen triggers: starting playback, showing an end card and
 * opening login.
 */
package com.bradara.uefatv.tv.ui.playlist.router

import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel

interface PlaylistRouter {

    fun play(startFrom: CollectionItemViewModel, resumePoint: Long)

    fun showEndCard(playlistId: Int, excludedItem: CollectionItem, nextItem: CollectionItem)

    /**
     * With no argument, login opens without an item attached.
     */
    fun navigateToLogin(collectionItem: CollectionItem? = null)

}
