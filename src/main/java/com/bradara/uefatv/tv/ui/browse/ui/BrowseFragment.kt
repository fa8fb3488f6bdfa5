/*
 * Browse screen fragment. It supplies its layout and view model class to BaseBindingFragment and,
 * once the view exists, moves focus to whichever carousel the view model's focusRestore names.
 */
package com.bradara.uefatv.tv.ui.browse.ui

import android.os.Bundle
import android.view.View
import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentBrowseBinding
import com.bradara.uefatv.tv.ui.browse.viewmodel.BrowseViewModel
import com.bradara.uefatv.tv.ui.browse.viewmodel.BrowseViewModel.FocusRestore

class BrowseFragment : BaseBindingFragment<FragmentBrowseBinding, BrowseViewModel>() {

    override fun layout(): Int {
        return R.layout.fragment_browse
    }

    override fun viewModelClass(): Class<BrowseViewModel> {
        return BrowseViewModel::class.java
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreFocus()
    }

    private fun restoreFocus() {
        // TOP focuses the non-competition carousel and BOTTOM the competition one. A null view
        // model, a null binding or any other value leaves focus where it is.
        when (viewModel?.focusRestore) {
            FocusRestore.TOP -> binding?.browseNonCompetitionCarousel?.requestFocus()
            FocusRestore.BOTTOM -> binding?.browseCompetitionCarousel?.requestFocus()
            else -> {}
        }
    }
}
