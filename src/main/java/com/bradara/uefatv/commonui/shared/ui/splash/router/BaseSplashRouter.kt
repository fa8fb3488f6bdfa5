/*
 * Opens the main screen once the splash screen is done, copying a deep link from the splash's
 * launching intent onto the new intent, then finishes the splash activity. Subclasses supply only
 * the target intent through getMainActivityIntent.
 */
package com.bradara.uefatv.commonui.shared.ui.splash.router

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper

import java.lang.ref.WeakReference

abstract class BaseSplashRouter(context: Context?, errorMapper: ErrorMapper) : BaseErrorHandlerRouter(context, errorMapper), SplashRouter {

    /**
     * Supplies the screen to open; its data is replaced here whenever a deep link is found.
     */
    abstract fun getMainActivityIntent(): Intent

    /**
     * The launching intent's data is applied after the extra, so it wins when both exist: an extra
     * "Link" plus a data uri leaves the data uri on the new intent.
     */
    override fun loadMainActivity() {
        val intent = getMainActivityIntent()
        val activity: WeakReference<FragmentActivity>? = activity
        if (activity != null) {
            val activityIntent = activity.get()?.intent
            if (activityIntent != null) {
                val extras = activityIntent.extras
                if (extras != null) {
                    // A deep link may arrive as a "url" or "link" extra (any case)
                    val linkKey = extras.keySet()
                            .firstOrNull { it.lowercase() == "url" || it.lowercase() == "link" }
                    linkKey?.let {
                        val urlLink = extras.getString(it)
                        intent.data = Uri.parse(urlLink)
                    }
                }
            }
            activity.get()?.intent?.data?.let {
                intent.data = it
            }
        }
        loadActivity(intent)
        // Finishing after the start keeps the splash off the back stack.
        activity?.get()?.finish()
    }
}
