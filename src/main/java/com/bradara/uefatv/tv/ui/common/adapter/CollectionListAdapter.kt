/*
 * Binds collection items that are not hidden into the item_collection layout. It passes each item
 * and the list's event handler to that layout as data-binding variables.
 */
package com.bradara.uefatv.tv.ui.common.adapter

import androidx.databinding.ViewDataBinding

import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.BR
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel

class CollectionListAdapter : BindingItemTypeAdapter<ViewDataBinding, CollectionItemViewModel> {
    override fun layout() = R.layout.item_collection

    /**
     * Items with isHidden set are left to HiddenCollectionListAdapter.
     */
    override fun isItemHandled(
        item: CollectionItemViewModel,
        position: Int
    ) = !item.isHidden

    override fun bind(
        binding: ViewDataBinding,
        item: CollectionItemViewModel,
        eventHandler: BindingListEventHandler<CollectionItemViewModel>
    ) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.eventHandler, eventHandler)
    }
}
