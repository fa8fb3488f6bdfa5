/*
 * Closes the player by popping the navigation back stack; when the inherited navController is
 * null, the safe call makes this a no-op.
 */
package com.bradara.uefatv.tv.ui.player.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper

class VideoPlayerRouterImpl(
    activity: FragmentActivity?,
    errorMapper: ErrorMapper,
): BaseErrorHandlerRouter(activity, errorMapper), VideoPlayerRouter {

    override fun closePlayerScreen() {
        navController?.popBackStack()
    }
}
