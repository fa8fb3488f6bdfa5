/*
 * Binds one bucket row of a data-binding list: the host list adapter is given the layout passed to
 * the constructor, and bind hands each row its bucket item plus two event handlers.
 */
package com.bradara.uefatv.tv.ui.section.adapter

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.bradara.uefatv.commonui.adapter.BindingItemTypeAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.BR
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel

class BucketListAdapter(
    @LayoutRes private val layoutRes: Int
) : BindingItemTypeAdapter<ViewDataBinding, BucketDataViewModel> {

    /**
     * Must be set before rows bind; if it is still null, every row's layout receives null as its
     * collection handler.
     */
    var collectionEventHandler: BindingListEventHandler<CollectionItemViewModel>? = null

    override fun layout(): Int = layoutRes

    override fun bind(
        binding: ViewDataBinding,
        item: BucketDataViewModel,
        eventHandler: BindingListEventHandler<BucketDataViewModel>
    ) {
        binding.setVariable(BR.item, item)
        binding.setVariable(BR.collectionEventHandler, collectionEventHandler)
        binding.setVariable(BR.bucketEventHandler, eventHandler)
    }
}
