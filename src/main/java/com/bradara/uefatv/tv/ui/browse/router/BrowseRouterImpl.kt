/*
 * Opens a competition section by building a direction that carries the section id and passing it
 * to the navController inherited from BaseErrorHandlerRouter.
 */
package com.bradara.uefatv.tv.ui.browse.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.tv.ui.browse.ui.BrowseFragmentDirections

internal class BrowseRouterImpl(activity: FragmentActivity?,
                                errorMapper: ErrorMapper
) : BaseErrorHandlerRouter(activity, errorMapper), BrowseRouter {

    override fun openCompetitionPage(diceSectionId: String) {
        val direction = BrowseFragmentDirections.openSection(diceSectionId)
        // When navController is null the call is skipped and no navigation happens.
        navController?.navigate(direction)
    }
}
