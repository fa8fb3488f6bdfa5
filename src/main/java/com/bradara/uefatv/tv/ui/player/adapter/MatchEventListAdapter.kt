/*
 * Item-type adapter for match event cards that carry an event, binding that event into the match
 * event layout.
 */
package com.bradara.uefatv.tv.ui.player.adapter

import androidx.databinding.ViewDataBinding
import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.BR
import com.bradara.uefatv.tv.R

class MatchEventListAdapter :
    BindingItemTypeAdapter<ViewDataBinding, MatchEventCard> {

    override fun bind(
        binding: ViewDataBinding,
        item: MatchEventCard,
        eventHandler: BindingListEventHandler<MatchEventCard>
    ) {
        // Binds the wrapped event itself, not the card, so the layout's item variable sees the
        // match event.
        binding.setVariable(BR.item, item.matchEvent)
    }

    override fun layout(): Int = R.layout.item_match_event
    override fun isItemHandled(item: MatchEventCard, position: Int) = item.isEvent()
}
