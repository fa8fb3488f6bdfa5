/*
 * Settings screen built on a leanback BrowseFrameLayout that holds an items view and a content
 * pane. It steers D-pad focus between them through a focus-search listener on the root. Left from
 * inside the content jumps to the items. Right from a focused item row jumps to the content. Other
 * directions fall back to getDefaultFocus. The items view is also reported as the screen's default
 * focus target.
 */
package com.bradara.uefatv.tv.ui.settings.ui

import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentSettingsBinding
import com.bradara.uefatv.tv.ui.ex.getDefaultFocus
import com.bradara.uefatv.tv.ui.main.ui.DefaultFocusProvider
import com.bradara.uefatv.tv.ui.settings.viewmodel.SettingsViewModel

class SettingsFragment : BaseBindingFragment<FragmentSettingsBinding, SettingsViewModel>(), DefaultFocusProvider {

    override fun layout() = R.layout.fragment_settings

    override fun initViewModel() {
        super.initViewModel()
        // init runs only after the base setup, and it is skipped when viewModel is null.
        viewModel?.init()
    }

    override fun onStart() {
        super.onStart()

        binding?.apply {
            settingsRoot.setOnFocusSearchListener(object : BrowseFrameLayout.OnFocusSearchListener {
                override fun onFocusSearch(focused: View?, direction: Int): View? {
                    return when (direction) {
                        View.FOCUS_LEFT -> handleFocusLeft(focused)
                        View.FOCUS_RIGHT -> handleFocusRight(focused)
                        else -> getDefaultFocus(settingsRoot, focused, direction)
                    }
                }
            })
        }
    }

    /**
     * Returning the currently focused view keeps focus where it is instead of letting it move
     * left.
     */
    private fun handleFocusLeft(focused: View?) = if (binding?.settingsContent?.hasFocus() == true) {
        binding?.settingsItems
    } else {
        focused
    }

    private fun handleFocusRight(focused: View?): View? {
        // focusedChild is only the direct child that holds focus. If focus sits deeper inside a
        // row, focused differs and focus stays put.
        return if (focused == binding?.settingsItems?.focusedChild) {
            binding?.settingsContent
        } else {
            focused
        }
    }

    override fun provideDefaultFocus() = binding?.settingsItems

    override fun viewModelClass() = SettingsViewModel::class.java
}
