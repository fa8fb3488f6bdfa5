/*
 * Base router for screen navigation. It holds a context for starting activities, weak references
 * to the current activity and fragment, and a NavController; BaseBindingFragment sets all three
 * when it creates its view model. Navigation calls run only while the weak activity reference
 * still resolves. Shared-element transitions tag the source view with one fixed transition name.
 */
package com.bradara.uefatv.commonui.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import java.lang.ref.WeakReference

abstract class BaseRouter(protected var context: Context?) {

    /**
     * Weak references let the activity and fragment be collected while the router still holds
     * them; after that, get returns null and the calls that use them do nothing.
     */
    protected var activity: WeakReference<FragmentActivity>? = null
    protected var fragment: WeakReference<Fragment>? = null
    open var navController: NavController? = null
        set(value) {
            // A null assignment is ignored, so once set the controller can be replaced but never
            // cleared.
            value?.apply { field = this }
        }

    open fun setActivity(activity: FragmentActivity) {
        this.activity = WeakReference(activity)
    }

    open fun setFragment(fragment: Fragment) {
        this.fragment = WeakReference(fragment)
    }

    protected fun loadActivity(activityClass: Class<*>) {
        loadActivity(getActivityIntent(activityClass))
    }

    protected fun loadActivity(activityIntent: Intent) {
        // Does nothing when the context is null.
        context?.startActivity(activityIntent)
    }

    protected fun loadActivityForResult(activityIntent: Intent, requestCode: Int) {
        activity?.get()?.startActivityForResult(activityIntent, requestCode)
    }

    protected fun getActivityIntent(activityClass: Class<*>) = Intent(context, activityClass)

    protected fun executeNavigationWithTransition(navDirections: NavDirections, view: View) {
        activity?.get()?.run {
            // The activity is only checked for presence; the controller does the navigating and is
            // skipped when null.
            navController?.navigate(navDirections, createTransitionExtra(this, view))
        }
    }

    protected fun executeNavigation(navDirections: NavDirections) {
        activity?.get()?.let {
            navController?.navigate(navDirections)
        }
    }

    protected fun createTransitionExtra(activity: FragmentActivity, view: View): ActivityNavigator.Extras {
        // The destination must use this same transition name for the shared element to match.
        view.transitionName = TRANSITION_VIDEO_THUMBNAIL
        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, TRANSITION_VIDEO_THUMBNAIL)
        return ActivityNavigatorExtras(compat)
    }

    /**
     * Builds the same transition as createTransitionExtra but returns it as an options Bundle for
     * direct activity starts.
     */
    protected fun createTransitionBundle(activity: FragmentActivity, view: View): Bundle? {
        view.transitionName = TRANSITION_VIDEO_THUMBNAIL
        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, TRANSITION_VIDEO_THUMBNAIL)
        return compat.toBundle()
    }

    companion object {
        private const val TRANSITION_VIDEO_THUMBNAIL = "videoThumbnail"
    }
}
