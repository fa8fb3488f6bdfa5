/*
 * Supplies a fixed layout id for one item type while bind does nothing, so those views are never
 * populated.
 */
package com.bradara.uefatv.commonui.adapter

import androidx.databinding.ViewDataBinding

class NullItemAdapter<T>(private val layout: Int) : BindingItemTypeAdapter<ViewDataBinding, T> {
    override fun layout(): Int {
        return layout
    }

    override fun bind(binding: ViewDataBinding, item: T, eventHandler: BindingListEventHandler<T>) {}
}
