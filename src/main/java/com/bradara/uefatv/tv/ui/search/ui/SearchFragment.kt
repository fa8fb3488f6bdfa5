/*
 * Shows the search screen, binding FragmentSearchBinding to SearchViewModel and seeding the search
 * input from the navigation keyword. It also serves as focus and key handler for its container.
 * handleFocus steers D-pad moves between the keyboard, the suggestions list and the results list.
 * handleKeyUp makes Back return focus to the keyboard while it is collapsed.
 */
package com.bradara.uefatv.tv.ui.search.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import androidx.navigation.fragment.navArgs
import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentSearchBinding
import com.bradara.uefatv.tv.ui.components.FocusHandler
import com.bradara.uefatv.tv.ui.components.FragmentKeyUpHandler
import com.bradara.uefatv.tv.ui.ex.containsRecursive
import com.bradara.uefatv.tv.ui.ex.getDefaultFocus
import com.bradara.uefatv.tv.ui.search.binding.TAG_FOCUS_RESTORED
import com.bradara.uefatv.tv.ui.search.viewmodel.SearchViewModel

class SearchFragment : BaseBindingFragment<FragmentSearchBinding, SearchViewModel>(), FocusHandler,
    FragmentKeyUpHandler {

    override fun layout() = R.layout.fragment_search
    override fun viewModelClass() = SearchViewModel::class.java

    private val args: SearchFragmentArgs by navArgs()

    override fun onStart() {
        super.onStart()
        viewModel?.onStart()
    }

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        // The keyword is set only on a fresh start, so a recreated fragment keeps its restored
        // input; a null keyword becomes "".
        if (savedInstanceState == null) {
            viewModel?.searchInput?.set(args.keyword ?: "")
        }
    }

    /**
     * Returns the view that should take focus, or null to leave the choice to the default
     * candidate logic. LEFT moves from results to suggestions. RIGHT leaves the keyboard for
     * suggestions only when the default candidate lies outside the keyboard. Any other direction
     * sends focus to the results while the view model holds a focus to restore and the results are
     * not yet tagged TAG_FOCUS_RESTORED.
     */
    override fun handleFocus(
        containerView: BrowseFrameLayout,
        direction: Int,
        focusedView: View?
    ): View? {
        val candidate = containerView.getDefaultFocus(focusedView, direction)
        val hasKeyboardFocus: Boolean = binding?.keyboard?.hasFocus() == true
        val hasResultsFocus: Boolean = binding?.searchResults?.hasFocus() == true
        val hasSuggestionFocus: Boolean = binding?.searchSuggestions?.hasFocus() == true
        // This is true only when the current list has at least one SUGGESTION_ITEM; a null or
        // empty list gives false.
        val containsSuggestions =
            viewModel?.searchResults?.get()?.any { it.adapterType == SearchListItem.AdapterType.SUGGESTION_ITEM } == true
        return when (direction) {
            View.FOCUS_LEFT -> {
                if (hasResultsFocus) {
                    binding?.searchSuggestions
                } else {
                    null
                }
            }
            View.FOCUS_RIGHT -> {
                if (hasKeyboardFocus) {
                    // A null binding or keyboard yields null here, which is not false, so the
                    // method returns null.
                    if (binding?.keyboard?.containsRecursive(candidate) == false) {
                        binding?.searchSuggestions
                    } else {
                        null
                    }
                } else if (hasSuggestionFocus) {
                    if (!containsSuggestions) {
                        candidate
                    } else {
                        // While suggestions are listed, returning the focused view keeps focus on
                        // it instead of moving right.
                        focusedView
                    }
                } else {
                    null
                }
            }
            else -> if (viewModel?.restoreSearchFocus?.get() != null && binding?.searchResults?.tag != TAG_FOCUS_RESTORED) binding?.searchResults else null
        }
    }

    override fun handleKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // When the keyboard is collapsed, Back is consumed and focus moves to the
                // keyboard; otherwise false lets Back proceed.
                if (viewModel?.keyboardCollapsed?.get() == true) {
                    binding?.keyboard?.requestFocus()
                    true
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Key-down events are never handled here.
     */
    override fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }
}
