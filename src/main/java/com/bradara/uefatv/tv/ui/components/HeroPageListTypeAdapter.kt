/*
 * Supplies the layout for each hero page indicator item and binds each HeroData to that layout's
 * item variable, so the indicator list can show one entry per hero.
 */
package com.bradara.uefatv.tv.ui.components

import androidx.databinding.ViewDataBinding

import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeroData
import com.bradara.uefatv.tv.BR
import com.bradara.uefatv.tv.R

class HeroPageListTypeAdapter : BindingItemTypeAdapter<ViewDataBinding, HeroData> {

    override fun layout(): Int = R.layout.item_hero_page_indicator

    override fun bind(binding: ViewDataBinding, item: HeroData, eventHandler: BindingListEventHandler<HeroData>) {
        binding.setVariable(BR.item, item)
    }

}
