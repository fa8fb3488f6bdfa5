/*
 * Renders search suggestion rows with the suggestion layout. It picks rows purely by their adapter
 * type and binds each one to the layout's item variable, leaving the event handler unused.
 */
package com.bradara.uefatv.tv.ui.search.adapter

import androidx.databinding.ViewDataBinding

import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem
import com.bradara.uefatv.tv.BR
import com.bradara.uefatv.tv.R

class SearchSuggestionAdapter: BindingItemTypeAdapter<ViewDataBinding, SearchListItem> {

    override fun bind(binding: ViewDataBinding, item: SearchListItem, eventHandler: BindingListEventHandler<SearchListItem>) {
        binding.setVariable(BR.item, item)
    }

    override fun layout() = R.layout.item_search_suggestion

    override fun isItemHandled(item: SearchListItem, position: Int) = item.adapterType == SearchListItem.AdapterType.SUGGESTION_ITEM
}
