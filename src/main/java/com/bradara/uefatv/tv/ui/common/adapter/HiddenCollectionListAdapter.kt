/*
 * Claims only items flagged isHidden and renders them with the item_hidden layout, binding no item
 * data.
 */
package com.bradara.uefatv.tv.ui.common.adapter

import androidx.databinding.ViewDataBinding

import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel

class HiddenCollectionListAdapter : BindingItemTypeAdapter<ViewDataBinding, CollectionItemViewModel> {
    override fun layout() = R.layout.item_hidden

    override fun isItemHandled(
        item: CollectionItemViewModel,
        position: Int
    ) = item.isHidden

    /**
     * Left empty, so nothing from the item or the event handler reaches the hidden layout.
     */
    override fun bind(
        binding: ViewDataBinding,
        item: CollectionItemViewModel,
        eventHandler: BindingListEventHandler<CollectionItemViewModel>
    ) {
    }
}
