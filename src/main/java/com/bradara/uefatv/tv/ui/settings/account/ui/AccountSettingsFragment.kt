/*
 * Account settings screen that binds fragment_account_settings to AccountSettingsViewModel.
 */
package com.bradara.uefatv.tv.ui.settings.account.ui

import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.FragmentAccountSettingsBinding
import com.bradara.uefatv.tv.ui.settings.account.viewmodel.AccountSettingsViewModel

class AccountSettingsFragment : BaseBindingFragment<FragmentAccountSettingsBinding, AccountSettingsViewModel>() {

    override fun layout(): Int = R.layout.fragment_account_settings

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the screen looks up the user again; the safe call
        // skips this when there is no view model.
        viewModel?.onStart()
    }

    override fun viewModelClass(): Class<AccountSettingsViewModel> = AccountSettingsViewModel::class.java
}
