/*
 * Fragment for the policies screen. It only supplies its layout resource and its view-model class,
 * and BaseBindingFragment receives both through these two overrides.
 */
package com.bradara.uefatv.tv.ui.settings.policies.ui

import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentPoliciesBinding
import com.bradara.uefatv.tv.ui.settings.policies.viewmodel.PoliciesViewModel

class PoliciesFragment : BaseBindingFragment<FragmentPoliciesBinding, PoliciesViewModel>() {

    override fun layout() = R.layout.fragment_policies

    override fun viewModelClass() = PoliciesViewModel::class.java
}
