/*
 * Binds a SettingsItem into the item_settings row layout through data binding: the list adapter
 * inflates the row from layout() and then calls bind(), which passes the item in as the item
 * variable.
 */
package com.bradara.uefatv.tv.ui.settings.adapter

import androidx.databinding.ViewDataBinding
import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.BR
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem

class SettingsTypeAdapter: BindingItemTypeAdapter<ViewDataBinding, SettingsItem> {

    override fun bind(binding: ViewDataBinding, item: SettingsItem, eventHandler: BindingListEventHandler<SettingsItem>) {
        binding.setVariable(BR.item, item)
    }

    override fun layout(): Int = R.layout.item_settings
}
