/*
 * Leaves the end card for the player by removing the current back-stack entry and then navigating
 * with the play_video action built by EndCardFragmentDirections. It gets its navigation controller
 * and activity from BaseErrorHandlerRouter.
 */
package com.bradara.uefatv.tv.ui.video.endcard.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.video.endcard.ui.EndCardFragmentDirections

class EndCardRouterImpl(
    activity: FragmentActivity?,
    errorMapper: ErrorMapper
) : BaseErrorHandlerRouter(activity, errorMapper), EndCardRouter {

    /**
     * No playlist id is passed, so the player receives the -1 default from
     * EndCardFragmentDirections.playVideo; a null item gives a null collectionItem argument.
     */
    override fun playVideo(item: CollectionItemViewModel?, resumePoint: Long) {
        // Popping first lets the player take the end card's place on the back stack instead of
        // sitting above it.
        navController?.popBackStack()
        navController?.navigate(
            EndCardFragmentDirections.playVideo(
                collectionItem = item?.data,
                startAtMs = resumePoint
            )
        )
    }
}
