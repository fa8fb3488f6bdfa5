/*
 * Two data binding adapters: one fills the settings grid and marks the selected row, and the other
 * has the router show the content for the selected item.
 */
package com.bradara.uefatv.tv.ui.settings.binding

import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.leanback.widget.VerticalGridView
import com.bradara.uefatv.commonui.adapter.BindingListAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.ui.settings.adapter.SettingsTypeAdapter
import com.bradara.uefatv.tv.ui.settings.interactor.SettingsItem
import com.bradara.uefatv.tv.ui.settings.router.SettingsRouter

@BindingAdapter("settingsItems", "settingsEventHandler", "selectedItem")
fun bindSettingsItems(view: VerticalGridView, items: List<SettingsItem>?,
                      eventHandler: BindingListEventHandler<SettingsItem>, selectedItem: SettingsItem?) {
    // The adapter is created on the first call and reused after that, so the event handler from
    // the first call stays in place.
    var listAdapter = view.adapter as? BindingListAdapter<SettingsItem>
    if (listAdapter == null) {
        listAdapter = BindingListAdapter()
        listAdapter.isPaginationEnabled = false
        listAdapter.eventHandler = eventHandler
        listAdapter.addTypeAdapter(SettingsTypeAdapter())

        view.adapter = listAdapter
    }

    // A null list keeps the rows already shown, and the copy keeps later changes to the caller's
    // list out of the adapter.
    if (items != null) { listAdapter.list = ArrayList(items) }
    listAdapter.selectedItem = selectedItem
    listAdapter.notifyDataSetChanged()
}

@BindingAdapter("settingsContent", "settingsRouter")
fun bindSettingsContent(view: FrameLayout, selectedItem: SettingsItem?, router: SettingsRouter?) {
    if (router != null && selectedItem != null) router.showContentForItem(selectedItem)
}
