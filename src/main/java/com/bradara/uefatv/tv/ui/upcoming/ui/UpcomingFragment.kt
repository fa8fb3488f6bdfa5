/*
 * Hosts the upcoming screen by binding its layout to an UpcomingViewModel and handing that model
 * the item this fragment was navigated to with.
 */
package com.bradara.uefatv.tv.ui.upcoming.ui

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentUpcomingBinding
import com.bradara.uefatv.tv.ui.upcoming.viewmodel.UpcomingViewModel

class UpcomingFragment : BaseBindingFragment<FragmentUpcomingBinding, UpcomingViewModel>() {

    /**
     * Lazily decoded from the fragment's arguments on first access, so it is only read once
     * loadData runs.
     */
    val args by navArgs<UpcomingFragmentArgs>()

    override fun viewModelClass(): Class<UpcomingViewModel> = UpcomingViewModel::class.java

    override fun layout(): Int = R.layout.fragment_upcoming


    override fun loadData(savedInstanceState: Bundle?) {
        // The base setup runs first; setup is then skipped if no view model is present.
        super.loadData(savedInstanceState)
        viewModel?.setup(args.collectionItem)
    }

}
