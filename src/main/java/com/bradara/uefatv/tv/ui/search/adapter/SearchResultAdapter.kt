/*
 * Renders the content rows of a search list into a layout chosen by the caller, so the same
 * matching rule can serve different item layouts. Every matched row is bound to the layout's item
 * variable, with no event handling.
 */
package com.bradara.uefatv.tv.ui.search.adapter

import androidx.databinding.ViewDataBinding

import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem
import com.bradara.uefatv.tv.BR

class SearchResultAdapter(private val layout: Int): BindingItemTypeAdapter<ViewDataBinding, SearchListItem> {

    override fun bind(binding: ViewDataBinding, item: SearchListItem, eventHandler: BindingListEventHandler<SearchListItem>) {
        binding.setVariable(BR.item, item)
    }

    override fun layout() = layout

    /**
     * Claims VOD, playlist and live rows alike; headers, suggestions and competitions go to their
     * own adapters.
     */
    override fun isItemHandled(item: SearchListItem, position: Int): Boolean {
        return item.adapterType == SearchListItem.AdapterType.VOD_ITEM
                || item.adapterType == SearchListItem.AdapterType.PLAYLIST_ITEM
                || item.adapterType == SearchListItem.AdapterType.LIVE_ITEM
    }

}
