/*
 * Type adapter for CompetitionLabel items: layout() names item_browse_label_tile, and bind() hands
 * the label to that layout as the binding variable item. The layout must therefore declare a
 * variable named item.
 */
package com.bradara.uefatv.tv.ui.browse.binding

import androidx.databinding.ViewDataBinding
import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.BR
import com.bradara.uefatv.tv.R

class CompetitionLabelAdapter : BindingItemTypeAdapter<ViewDataBinding, CompetitionLabel> {
    override fun bind(
        binding: ViewDataBinding,
        item: CompetitionLabel,
        eventHandler: BindingListEventHandler<CompetitionLabel>
    ) {
        binding.setVariable(BR.item, item)
    }

    override fun layout(): Int {
        return R.layout.item_browse_label_tile
    }
}
