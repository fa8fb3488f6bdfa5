/*
 * Shows a section screen backed by SectionViewModel, or the home screen when no diceSectionId
 * argument is given. Loading sets up branding before loading the section data for the same
 * argument. Start and stop turn the view model's auto-stepping on or off depending on grid focus.
 * A focus hook moves focus up from the grid to the hero carousel and asks the view model to show
 * it.
 */
package com.bradara.uefatv.tv.ui.section.ui

import android.os.Bundle
import android.view.View
import androidx.leanback.widget.BrowseFrameLayout
import androidx.navigation.fragment.navArgs
import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentSectionBinding
import com.bradara.uefatv.tv.ui.components.FocusHandler
import com.bradara.uefatv.tv.ui.section.viewmodel.SectionViewModel

class SectionFragment : BaseBindingFragment<FragmentSectionBinding, SectionViewModel>(), FocusHandler {

    val args: SectionFragmentArgs by navArgs()

    override fun layout(): Int =
        R.layout.fragment_section

    override fun viewModelClass(): Class<SectionViewModel> =
        SectionViewModel::class.java

    override fun loadData(savedInstanceState: Bundle?) {
        super.loadData(savedInstanceState)
        viewModel?.setupBranding(args.diceSectionId)
        viewModel?.loadSectionData(args.diceSectionId)
    }

    override fun onStart() {
        super.onStart()
        // Auto-stepping runs only while the grid lacks focus; a null binding makes the comparison
        // false, so it stays off.
        viewModel?.setAutoStepping(binding?.homeGrid?.hasFocus() == false)
    }


    override fun onStop() {
        // Detaches the grid container's focus search listener and halts auto-stepping while the
        // fragment is stopped.
        binding?.gridContainer?.onFocusSearchListener = null
        viewModel?.setAutoStepping(false)
        super.onStop()
    }

    override fun handleFocus(
        containerView: BrowseFrameLayout,
        direction: Int,
        focused: View?
    ): View? {
        val isGridFocused = binding?.homeGrid?.hasFocus() == true
        val isCarouselFocused = binding?.heroCarousel?.root?.hasFocus() == true

        return when {
            // Only an upward move from the grid, while the carousel isn't already focused,
            // redirects focus to the carousel; every other case returns null.
            direction == View.FOCUS_UP && isGridFocused && !isCarouselFocused -> {
                viewModel?.showCarousel()
                binding?.heroCarousel?.root
            }

            else -> null
        }
    }

}

/**
 * A null receiver is never home; only a fragment opened without a section id counts as home.
 */
fun SectionFragment?.isHome(): Boolean = this != null && this.args.diceSectionId == null
