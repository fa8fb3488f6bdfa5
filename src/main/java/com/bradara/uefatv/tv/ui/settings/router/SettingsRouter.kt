/*
 * Navigation contract that shows the content pane for a selected settings item.
 */
package com.bradara.uefatv.tv.ui.settings.router

import com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem

interface SettingsRouter {
    fun showContentForItem(item: SettingsItem)
}
