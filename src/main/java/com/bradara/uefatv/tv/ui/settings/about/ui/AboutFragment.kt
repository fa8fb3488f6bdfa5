/*
 * Fragment for the about screen that names its binding layout and view model class for
 * BaseBindingFragment.
 */
package com.bradara.uefatv.tv.ui.settings.about.ui

import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentAboutBinding
import com.bradara.uefatv.tv.ui.settings.about.viewmodel.AboutViewModel

class AboutFragment : BaseBindingFragment<FragmentAboutBinding, AboutViewModel>() {

    /**
     * This is the layout that FragmentAboutBinding is generated from.
     */
    override fun layout(): Int = R.layout.fragment_about

    override fun viewModelClass(): Class<AboutViewModel> = AboutViewModel::class.java

}
