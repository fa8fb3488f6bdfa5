/*
 * Data-binding adapter that fills a four-column leanback grid with watch-later items. The list
 * adapter is built and configured only on the first binding, and each later binding replaces its
 * whole list.
 */
package com.bradara.uefatv.tv.ui.watch_later.binding

import androidx.databinding.BindingAdapter
import androidx.leanback.widget.VerticalGridView
import com.bradara.uefatv.commonui.adapter.BindingListAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.ui.common.adapter.CollectionListAdapter
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel

@BindingAdapter(value = ["watchLaterItems", "watchLaterEventHandler"])
fun bindWatchLaterItems(
    view: VerticalGridView,
    items: MutableList<CollectionItemViewModel>,
    eventHandler: BindingListEventHandler<CollectionItemViewModel>
) {
    // A non-null adapter of this type means setup already ran, so the decoration and column count
    // are not applied twice.
    var adapter = view.adapter as? BindingListAdapter<CollectionItemViewModel>
    if (adapter == null) {
        adapter = BindingListAdapter<CollectionItemViewModel>().apply {
            setHasStableIds(false)
            isPaginationEnabled = true
            numOfItemsBeforePagination = 4
            addTypeAdapter(CollectionListAdapter())
            // The handler is captured only when the adapter is created, so a different handler
            // passed in a later binding has no effect.
            this.eventHandler = eventHandler
        }
        view.addItemDecoration(WatchLaterDecoration(view.context))
        view.setNumColumns(4)
        view.adapter = adapter
    }
    adapter.list.let {
        // Clearing before adding keeps the adapter's list equal to the incoming items, with no
        // leftovers or duplicates from earlier pages. Because stable ids are off, a full dataset
        // notification follows.
        it.clear()
        it.addAll(items)
        adapter.notifyDataSetChanged()
    }
}
