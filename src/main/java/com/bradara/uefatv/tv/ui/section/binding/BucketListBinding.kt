/*
 * Feeds a list of buckets into a vertical grid through data binding. The first call builds a list
 * adapter with one bucket row type, wires both event handlers and the row layout, and pins focus
 * to the first item. Later calls reuse that adapter, so handlers and layout passed then are
 * ignored. Each call diffs the adapter's current list against the new buckets and dispatches only
 * the changes.
 */
package com.bradara.uefatv.tv.ui.section.binding

import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.DiffUtil
import com.bradara.uefatv.commonui.adapter.BindingListAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.ex.pinFocusToTheFirstItem
import com.bradara.uefatv.tv.ui.section.adapter.BucketListAdapter
import com.bradara.uefatv.tv.ui.section.adapter.BucketViewModelItemDiffCallback
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel

@BindingAdapter("buckets", "bucketEventHandler", "collectionEventHandler", "itemLayout")
fun bindBuckets(
    verticalGridView: VerticalGridView,
    buckets: List<BucketDataViewModel>,
    bucketEventHandler: BindingListEventHandler<BucketDataViewModel>,
    collectionEventHandler: BindingListEventHandler<CollectionItemViewModel>,
    @LayoutRes itemLayout: Int
) {
    // The adapter on the view marks whether setup is done; a view holding a different adapter type
    // gets a new one.
    var recyclerViewAdapter = verticalGridView.adapter as? BindingListAdapter<BucketDataViewModel>
    if (recyclerViewAdapter == null) {
        recyclerViewAdapter = BindingListAdapter<BucketDataViewModel>()
        recyclerViewAdapter.eventHandler = bucketEventHandler
        recyclerViewAdapter.ignoreTransientState = false

        val bucketListAdapter = BucketListAdapter(itemLayout)
        bucketListAdapter.collectionEventHandler = collectionEventHandler
        recyclerViewAdapter.addTypeAdapter(bucketListAdapter)

        verticalGridView.adapter = recyclerViewAdapter

        val offset = verticalGridView.resources.getDimensionPixelSize(R.dimen.home_collection_offset)
        verticalGridView.pinFocusToTheFirstItem(offset = offset)
    }

    val list = recyclerViewAdapter.list

    val diffCallback = BucketViewModelItemDiffCallback(
        oldList = list,
        newList = buckets
    )

    // Move detection is off, so a reordered bucket is reported as a removal plus an insertion.
    val diffResult = DiffUtil.calculateDiff(diffCallback, false)
    // The diff is computed before the list is replaced because the callback holds this same list
    // object as its old list. Clearing it first would make every bucket look newly inserted.
    list.clear()
    list.addAll(buckets)
    diffResult.dispatchUpdatesTo(recyclerViewAdapter)
}
