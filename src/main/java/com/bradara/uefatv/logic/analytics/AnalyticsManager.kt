package com.bradara.uefatv.logic.analytics

import androidx.fragment.app.FragmentActivity

import com.bradara.idp.analytics.IdpAnalyticsEventDispatcher

/**
 * Analytics event dispatcher interface definition.
 */
interface AnalyticsManager : IdpAnalyticsEventDispatcher {

	/**
	 * Dispatches a screen view event.
	 *
	 * @param params A collection of additional parameters specific to a screen view event.
	 */
	fun trackScreen(params: Map<String, String>?)

	/**
	 * Dispatches an event.
	 *
	 * @param params A collection of additional parameters specific to the analytics provider.
	 */
	fun trackEvent(eventName: String, params: Map<String, String>?)

	/**
	 * Associates a screen name with the given activity, for providers that track screens per
	 * activity.
	 */
	fun setScreenName(activity: FragmentActivity, name: String)
}
