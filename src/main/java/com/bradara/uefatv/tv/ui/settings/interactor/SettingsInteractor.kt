/*
 * Contract for loading the list of entries shown on the settings screen.
 */
package com.bradara.uefatv.tv.ui.settings.interactor

import io.reactivex.Single

interface SettingsInteractor {
    val settingsItems: Single<List<SettingsItem>>
}
