/*
 * Type adapter for CompetitionTile items: layout() names item_browse_competition_tile, and bind()
 * passes the tile as the binding variable tile. The layout must therefore declare a variable with
 * that name.
 */
package com.bradara.uefatv.tv.ui.browse.binding

import androidx.databinding.ViewDataBinding
import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.BR
import com.bradara.uefatv.tv.R

class CompetitionTileAdapter :
    BindingItemTypeAdapter<ViewDataBinding, CompetitionTile> {
    override fun layout(): Int {
        return R.layout.item_browse_competition_tile
    }

    override fun bind(
        binding: ViewDataBinding,
        item: CompetitionTile,
        eventHandler: BindingListEventHandler<CompetitionTile>
    ) {
        binding.setVariable(BR.tile, item)
    }
}
