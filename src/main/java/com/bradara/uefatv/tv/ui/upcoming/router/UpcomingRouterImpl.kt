/*
 * Turns upcoming-screen navigation requests into navigation-controller calls, with the controller
 * and error mapping supplied by the inherited router base. Each call does nothing when that
 * controller is null, so a request made while detached is dropped.
 */
package com.bradara.uefatv.tv.ui.upcoming.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.tv.ui.upcoming.ui.UpcomingFragmentDirections

class UpcomingRouterImpl(
    activity: FragmentActivity?,
    errorMapper: ErrorMapper
) : BaseErrorHandlerRouter(activity, errorMapper), UpcomingRouter {

    override fun goBack() {
        navController?.popBackStack()
    }

    override fun playVideo(collectionItem: CollectionItem) {
        // Only the item is passed, so the play destination gets playlistId -1 and startAtMs 0 from
        // the defaults.
        val direction = UpcomingFragmentDirections.play(
            collectionItem = collectionItem
        )
        navController?.navigate(direction)
    }

}
