/*
 * Renders competition rows in a multi-type search list. The list asks isItemHandled to pick this
 * adapter for a row, inflates the competition layout, then bind puts the row into the layout's
 * item variable.
 */
package com.bradara.uefatv.tv.ui.search.adapter

import androidx.databinding.ViewDataBinding

import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.logic.dataaccess.search.SearchListItem
import com.bradara.uefatv.tv.BR
import com.bradara.uefatv.tv.R

class SearchCompetitionAdapter: BindingItemTypeAdapter<ViewDataBinding, SearchListItem> {

    override fun bind(binding: ViewDataBinding, item: SearchListItem, eventHandler: BindingListEventHandler<SearchListItem>) {
        binding.setVariable(BR.item, item)
    }

    override fun layout() = R.layout.item_search_competition

    /**
     * Only COMPETITION_ITEM rows are claimed; position plays no part.
     */
    override fun isItemHandled(item: SearchListItem, position: Int): Boolean {
        return item.adapterType == SearchListItem.AdapterType.COMPETITION_ITEM
    }

}
