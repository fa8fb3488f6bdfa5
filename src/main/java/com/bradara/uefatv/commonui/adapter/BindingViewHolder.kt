/*
 * Pairs a binding with the item last bound to it; item is null until the first bind.
 */
package com.bradara.uefatv.commonui.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder<B : ViewDataBinding, T>(val binding: B) : RecyclerView.ViewHolder(binding.root) {

    var item: T? = null
}
