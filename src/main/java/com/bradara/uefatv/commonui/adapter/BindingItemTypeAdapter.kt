package com.bradara.uefatv.commonui.adapter

import androidx.databinding.ViewDataBinding

/**
 * Binds one kind of item in a BindingListAdapter. The list adapter uses the first type adapter
 * whose isItemHandled accepts the item; by default every item is accepted.
 */
interface BindingItemTypeAdapter<B : ViewDataBinding, T> {
    fun layout(): Int

    fun bind(binding: B, item: T, eventHandler: BindingListEventHandler<T>)

    fun isItemHandled(item: T, position: Int): Boolean = true

    fun attachToWindow(binding: B, item: T) {}

    fun detachFromWindow(binding: B, item: T) {}

    fun recycle(binding: B, item: T) {}
}
