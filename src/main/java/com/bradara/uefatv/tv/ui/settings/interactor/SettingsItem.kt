/*
 * Settings menu entries, each carrying its title string resource; declaration order is the order
 * in which the interactor lists them.
 */
package com.bradara.uefatv.tv.ui.settings.interactor

import androidx.annotation.StringRes

import com.bradara.uefatv.tv.R

enum class SettingsItem(@StringRes val titleRes: Int) {
    ACCOUNT_SETTINGS(R.string.account_settings),
    HELP(R.string.help),
    POLICIES(R.string.policies),
    ABOUT(R.string.about)
}
