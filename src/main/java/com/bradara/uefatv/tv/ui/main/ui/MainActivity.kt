/*
 * Hosts the TV main screen: a navigation host fragment and a navigation view inside a frame that
 * intercepts focus searches. On creation it installs the focus logic, asks the view model to load
 * navigation and passes the launch intent's data on as a deep link, and it does the same for later
 * intents. Focus searches and key events go first to the fragment shown in the nav host, which may
 * consume them. After that, the activity applies its own rules for revealing navigation, moving
 * focus into it and confirming exit from the home section.
 */
package com.bradara.uefatv.tv.ui.main.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import com.bradara.uefatv.commonui.dialog.DialogButton
import com.bradara.uefatv.commonui.dialog.DialogFragment
import com.bradara.uefatv.commonui.dialog.DialogModel
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerActivity
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.ActivityMainBinding
import com.bradara.uefatv.tv.ui.components.FocusHandler
import com.bradara.uefatv.tv.ui.components.FragmentKeyUpHandler
import com.bradara.uefatv.tv.ui.ex.getDefaultFocus
import com.bradara.uefatv.tv.ui.main.viewmodel.MainViewModel
import com.bradara.uefatv.tv.ui.section.ui.SectionFragment
import com.bradara.uefatv.tv.ui.section.ui.isHome
import kotlin.collections.firstOrNull
import kotlin.collections.lastOrNull
import kotlin.collections.mapOf

class MainActivity : BaseErrorHandlerActivity<ActivityMainBinding, MainViewModel>() {

    override fun supportsChromecast(): Boolean = false

    override fun viewModelClass() = MainViewModel::class.java

    override fun layout(): Int = R.layout.activity_main

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        viewModel?.run {
            // The listener reads hasNavigation on each search, so it can be installed before
            // navigation is loaded.
            handleNavigationFocus(this)
            loadNavigation()
        }

        // This defaults to this.intent, so a link that cold-starts the activity is handled the
        // same way as onNewIntent.
        checkDeepLink()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkDeepLink(intent)
    }

    override fun navControllerId() = R.id.nav_host_fragment

    private fun handleNavigationFocus(vm: MainViewModel) {
        binding?.mainFocusInterceptor?.let { container ->
            container.setOnFocusSearchListener(object : BrowseFrameLayout.OnFocusSearchListener {
                override fun onFocusSearch(focused: View?, direction: Int): View? {

                    // get current default focus from focused view
                    // tips: focused view may lose focus if pressing dpad_up
                    val defaultFocusCurrent = getDefaultFocus(container, focused, direction)
                    // The nav host's first child fragment is taken as the current screen and gets
                    // the first say through FocusHandler.
                    val fragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment))
                    val currentFragment = fragment?.childFragmentManager?.fragments?.firstOrNull()
                    val focusHandler = currentFragment as? FocusHandler
                    val focus = focusHandler?.handleFocus(container, direction, focused)
                    val isNavItem = binding?.navigationView?.findViewById<View>(defaultFocusCurrent?.id ?: 0) != null

                    if (focus == null) {
                        // Moving up with no target, or with a target equal to the focused view or
                        // inside navigation, reveals and focuses the navigation, but only if
                        // navigation exists.
                        if (direction == View.FOCUS_UP && (defaultFocusCurrent == null || defaultFocusCurrent == focused || isNavItem)) {

                            if (viewModel?.hasNavigation?.get() == true) {
                                vm.displayNavigation()
                                return binding?.navigationView
                            }
                        }

                        // This case is reached only when the fragment declined the move.
                        if (direction == View.FOCUS_DOWN && binding?.navigationView?.hasFocus() == true && currentFragment is DefaultFocusProvider) {
                                // if navigation has focus and we move down we explicitly set the focus to the content item with default on top left
                                // otherwise if setting the focus on all items we would have a focus ghost from top left item to bottom right last item due to layout issues)
                                // if we don't call this provideDefaultFocus callback the focus is lost
                                return currentFragment.provideDefaultFocus()
                        }
                    }

                    // The fragment's answer wins; otherwise the default search result is used,
                    // even when it is null.
                    return focus ?: defaultFocusCurrent
                }
            })
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val fragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment))
        val currentFragment = fragment?.childFragmentManager?.fragments?.firstOrNull()
        val fragmentKeyUpHandler = currentFragment as? FragmentKeyUpHandler

        // Returning true here stops the activity from handling the key down.
        if (fragmentKeyUpHandler?.handleKeyDown(keyCode, event) == true) return true

        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        val fragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment))
        val currentFragment = fragment?.childFragmentManager?.fragments?.firstOrNull()
        val fragmentKeyUpHandler = currentFragment as? FragmentKeyUpHandler

        if (fragmentKeyUpHandler?.handleKeyUp(keyCode, event) == true) return true

        // MENU toggles the navigation, and BACK runs three checks in order, each of which consumes
        // the key.
        return when (keyCode) {
            KeyEvent.KEYCODE_MENU -> {
                viewModel?.toggleNavigation()
                true
            }

            KeyEvent.KEYCODE_BACK -> {
                val fragment = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment))
                // Unlike the other lookups, this one takes the last child fragment.
                val currentFragment = fragment?.childFragmentManager?.fragments?.lastOrNull()

                // If navigation exists but is hidden, it is shown instead of leaving the screen.
                if (viewModel?.hasNavigation?.get() == true && viewModel?.showNavigation?.get() == false) {
                    viewModel?.displayNavigation()
                    return true
                }

                // If navigation is shown but focus is elsewhere, focus moves to its selected item.
                if (binding?.navigationView?.hasFocus() == false && viewModel?.hasNavigation?.get() == true && viewModel?.showNavigation?.get() == true) {
                    binding?.navigationView?.focusSelectedItem()
                    return true
                }

                // isHome receives the cast, which is null when the last fragment is not a
                // SectionFragment.
                if ((currentFragment as? SectionFragment).isHome()) {
                    showDialogOnQuit()
                    return true
                }

                // Any other back press gets the default handling, and its result is returned.
                super.onKeyUp(keyCode, event)
            }

            else -> super.onKeyUp(keyCode, event)
        }
    }

    private fun showDialogOnQuit() {
        DialogModel(
            title = getString(com.bradara.uefatv.commonui.R.string.dialog_title_close_app),
            message = getString(com.bradara.uefatv.commonui.R.string.dialog_message_close_app),
            buttons = mapOf(
                DialogButton.POSITIVE to getString(com.bradara.uefatv.commonui.R.string.dialog_btn_quit),
                DialogButton.NEGATIVE to getString(com.bradara.uefatv.commonui.R.string.dialog_btn_stay)
            )
        ).let {
            DialogFragment.createDialog(it) {
                // Only the positive button closes the activity; any other button leaves it
                // running.
                if (it == DialogButton.POSITIVE) finish()
            }.show(supportFragmentManager, "dialog_quit")
        }
    }

    private fun checkDeepLink(intent: Intent? = this.intent) {
        // The data Uri of the intent, which may be null, is passed straight to the view model.
        viewModel?.handleDeepLink(intent?.data)
    }

}
