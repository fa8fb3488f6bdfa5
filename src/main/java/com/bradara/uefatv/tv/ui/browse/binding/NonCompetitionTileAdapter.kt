/*
 * Type adapter for NonCompetitionTile items: layout() names item_browse_non_competition_tile, and
 * bind() passes the tile as the binding variable tile. That layout must therefore declare a
 * variable named tile.
 */
package com.bradara.uefatv.tv.ui.browse.binding

import androidx.databinding.ViewDataBinding
import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.BR
import com.bradara.uefatv.tv.R

class NonCompetitionTileAdapter :
    BindingItemTypeAdapter<ViewDataBinding, NonCompetitionTile> {

    override fun layout(): Int {
        return R.layout.item_browse_non_competition_tile
    }

    override fun bind(
        binding: ViewDataBinding,
        item: NonCompetitionTile,
        eventHandler: BindingListEventHandler<NonCompetitionTile>
    ) {
        binding.setVariable(BR.tile, item)
    }
}
