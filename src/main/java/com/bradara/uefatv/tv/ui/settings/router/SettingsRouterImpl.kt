/*
 * Maps each settings item to a newly created content fragment. It then swaps that fragment into
 * the settings_content container of the host fragment's child fragment manager, replacing whatever
 * was there before.
 */
package com.bradara.uefatv.tv.ui.settings.router

import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.settings.about.ui.AboutFragment
import com.bradara.uefatv.tv.ui.settings.account.ui.AccountSettingsFragment
import com.bradara.uefatv.tv.ui.settings.help.ui.HelpFragment
import com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem
import com.bradara.uefatv.tv.ui.settings.policies.ui.PoliciesFragment
import com.bradara.uefatv.tv.ui.settings.ui.SettingsFragment

class SettingsRouterImpl(
    fragment: SettingsFragment,
    errorMapper: ErrorMapper
) : BaseErrorHandlerRouter(fragment.activity, errorMapper), SettingsRouter {

    override fun showContentForItem(item: SettingsItem) {
        // The when has no else branch and is used as a value, so the compiler rejects it until
        // every SettingsItem case is mapped.
        val settingsContent = when (item) {
            SettingsItem.ACCOUNT_SETTINGS -> AccountSettingsFragment()
            SettingsItem.HELP -> HelpFragment()
            SettingsItem.POLICIES -> PoliciesFragment()
            SettingsItem.ABOUT -> AboutFragment()
        }

        // This uses the base-class fragment reference. If that reference or any link in the chain
        // is null, nothing is shown and no error is raised. commitNow applies the replace
        // synchronously, so the new content is in place when this returns.
        fragment?.get()?.childFragmentManager?.beginTransaction()?.apply {
            replace(R.id.settings_content, settingsContent)
            commitNow()
        }
    }
}
