/*
 * Drives the main screen's navigation graph through a NavController and reports each destination
 * change to screenChangeListener as a NavigationIds value. Tab selections keep the section page at
 * the root of the back stack, while deep links reset to a fresh section page and then open the
 * requested destination. While navController is null, every navigation call here does nothing.
 */
package com.bradara.uefatv.tv.ui.main.router

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.logic.dataaccess.NavigationIds
import com.bradara.uefatv.logic.dataaccess.config.model.TabsSettings
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.main.ui.MainActivity
import kotlin.Unit
import timber.log.Timber

class MainRouterImpl(activity: MainActivity?, errorMapper: ErrorMapper) :
    BaseErrorHandlerRouter(activity, errorMapper), MainRouter {
    /**
     * Receives every mapped screen id; while it is null, destination changes are ignored.
     */
    override var screenChangeListener: ((NavigationIds) -> Unit)? = null

    override var navController: NavController? = null
        set(value) {
            // Assigning null never clears the stored controller; the change listener is
            // attached only when a different controller is stored.
            if (value == null || value === field) return
            field = value
            field?.addOnDestinationChangedListener { _, destination, bundle ->

                val screenId = when (destination.id) {
                    R.id.search -> NavigationIds.SEARCH
                    R.id.section_page -> NavigationIds.HOME
                    R.id.browse -> NavigationIds.BROWSE
                    R.id.settings -> NavigationIds.SETTINGS
                    R.id.watch_later -> NavigationIds.WATCH_LATER
                    R.id.video_player_fragment -> NavigationIds.VIDEO_PLAYER
                    else -> {
                        Timber.d("unknown destination: $destination")
                        NavigationIds.UNKNOWN
                    }
                }

                // The section page also serves single sections: with a diceSectionId argument it
                // is reported as SECTION, and without one as HOME.
                if (screenId == NavigationIds.HOME && bundle != null && bundle.containsKey("diceSectionId")) {
                    screenChangeListener?.invoke(NavigationIds.SECTION)
                } else {
                    screenChangeListener?.invoke(screenId)
                }
            }
        }

    override fun loadTopLevelContent(item: TabsSettings) {
        // Single top stops a repeated tab press from stacking a second copy, and the non-inclusive
        // pop keeps section_page under the chosen tab, so back from a tab returns there.
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.section_page, false)
            .build()

        when (item.screen) {
            NavigationIds.HOME.screen -> {
                navigateHome()
            }

            NavigationIds.SEARCH.screen -> {
                navController?.run {
                    // Search is left untouched when it is already current, so no navigation
                    // happens at all.
                    if (currentDestination?.id == R.id.search) return@run
                    navigate(R.id.search, null, navOptions)
                }
            }

            NavigationIds.BROWSE.screen -> {
                navController?.navigate(R.id.browse, null, navOptions)
            }

            NavigationIds.SETTINGS.screen -> {
                navController?.navigate(R.id.settings, null, navOptions)
            }

            NavigationIds.WATCH_LATER.screen -> {
                navController?.navigate(R.id.watch_later, null, navOptions)
            }

            else -> {
                Timber.d("unknown destination: ${item.screen}")
            }
        }
    }

    override fun loadDeepLink(destinationId: Int, args: Bundle?) {
        // Resetting first puts the deep-linked destination directly above a single section page.
        navigateHome()
        navController?.navigate(destinationId, args)
    }

    private fun navigateHome() {
        // The inclusive pop removes the existing section page and everything above it before
        // adding it again.
        navController?.navigate(
            R.id.section_page,
            null,
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.section_page, true)
                .build()
        )
    }
}
