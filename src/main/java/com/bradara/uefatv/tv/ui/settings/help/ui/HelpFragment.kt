/*
 * Help screen fragment that only tells its binding base class which layout resource and which view
 * model class to use.
 */
package com.bradara.uefatv.tv.ui.settings.help.ui

import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentHelpBinding
import com.bradara.uefatv.tv.ui.settings.help.viewmodel.HelpViewModel

class HelpFragment : BaseBindingFragment<FragmentHelpBinding, HelpViewModel>() {
    override fun viewModelClass() = HelpViewModel::class.java
    override fun layout() = R.layout.fragment_help
}
