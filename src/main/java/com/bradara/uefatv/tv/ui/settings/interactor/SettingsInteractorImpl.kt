/*
 * Each read of settingsItems builds a new deferred Single that lists every SettingsItem in
 * declaration order.
 */
package com.bradara.uefatv.tv.ui.settings.interactor

import io.reactivex.Single

class SettingsInteractorImpl : SettingsInteractor {

    override val settingsItems: Single<List<SettingsItem>>
        get() = Single.fromCallable { SettingsItem.values().toList() }

}
