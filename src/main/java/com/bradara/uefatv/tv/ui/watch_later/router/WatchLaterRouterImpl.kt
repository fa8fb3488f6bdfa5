/*
 * Navigates from watch-later to video details through the base router's navController.
 * navigateToLogin is not defined here, so the base router must provide it.
 */
package com.bradara.uefatv.tv.ui.watch_later.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.tv.ui.watch_later.ui.WatchLaterFragmentDirections

class WatchLaterRouterImpl(
    activity: FragmentActivity?,
    errorMapper: ErrorMapper
) : BaseErrorHandlerRouter(activity, errorMapper), WatchLaterRouter  {

    override fun showVideoPage(collectionItem: CollectionItem) {
        // An item without an id, or a null navController, results in no navigation and no error.
        collectionItem.id?.let { collectionItemId ->
            navController?.navigate(WatchLaterFragmentDirections.watchLaterToVideoDetails(collectionItemId))
        }
    }
}
