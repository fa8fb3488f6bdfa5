/*
 * Item-type adapter that handles only cards with no match event and inflates the back-to-live
 * layout for them.
 */
package com.bradara.uefatv.tv.ui.player.adapter

import androidx.databinding.ViewDataBinding
import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.R

class MatchEventBackToLiveAdapter :
    BindingItemTypeAdapter<ViewDataBinding, MatchEventCard> {

    override fun layout() = R.layout.item_match_back_to_live

    override fun isItemHandled(item: MatchEventCard, position: Int) = !item.isEvent()

    /**
     * Nothing is bound here, so the layout shows no data from the card.
     */
    override fun bind(
        binding: ViewDataBinding,
        item: MatchEventCard,
        eventHandler: BindingListEventHandler<MatchEventCard>
    ) {
    }

}
