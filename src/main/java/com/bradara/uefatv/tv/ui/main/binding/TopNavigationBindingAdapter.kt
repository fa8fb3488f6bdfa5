/*
 * Data binding adapters that connect layout attributes to a NavigationView. They install its item
 * adapter, pass on position updates and the event handler, and fade the view in or out when the
 * show flag changes.
 */
package com.bradara.uefatv.tv.ui.main.binding

import android.view.View
import androidx.databinding.BindingAdapter
import com.bradara.uefatv.logic.dataaccess.config.model.TabsSettings
import com.bradara.uefatv.tv.ui.navigation.NavigationUpdateMessage
import com.bradara.uefatv.tv.ui.navigation.NavigationView
import com.bradara.uefatv.tv.ui.navigation.NavigationViewEventHandler
import com.bradara.uefatv.tv.ui.navigation.TopNavigationViewAdapter

/**
 * Both attributes must be set in the layout for this adapter to run, because requireAll defaults
 * to true.
 */
@BindingAdapter("navigationItems", "navigationDefaultFocusPosition")
fun bindNavigationItems(navigationView: NavigationView, navigationItems: List<TabsSettings>, defaultFocus: Int) {
  navigationView.setAdapter(TopNavigationViewAdapter(navigationItems), defaultFocus)
}

@BindingAdapter("updatePosition")
fun bindNavigationPosition(navigationView: NavigationView, navigationUpdateMessage: NavigationUpdateMessage?) {
  navigationView.updatePosition(navigationUpdateMessage)
}

@BindingAdapter("showNavigation")
fun bindMenuItemSelectedCallback(navigationView: NavigationView, showNavigation: Boolean) {
  when {
    showNavigation -> open(navigationView)
    !showNavigation -> close(navigationView)
  }
}

@BindingAdapter("navigationEventHandler")
fun bindMenuItemSelectedCallback(navigationView: NavigationView, eventHandler: NavigationViewEventHandler) {
  navigationView.eventHandler = eventHandler
}

private fun open(navigationView: NavigationView) {
  // Focus down is allowed only while the view fades in; the end action requests focus and then
  // turns it off again.
  navigationView.allowFocusDown = true
  navigationView.animate()
    .alpha(1f)
    .setDuration(300)
    .withStartAction { navigationView.visibility = View.VISIBLE }
    .withEndAction {
      navigationView.requestFocus()
      navigationView.allowFocusDown = false
    }
    .start()
}

private fun close(navigationView: NavigationView) {
  // INVISIBLE is set only after the 300 ms fade ends, so the view stays drawn during the fade and
  // keeps its layout space afterwards.
  navigationView.animate()
    .alpha(0f)
    .setDuration(300)
    .withEndAction { navigationView.visibility = View.INVISIBLE }
    .start()
}
