/*
 * Data-binding adapters for a leanback horizontal grid that shows playlist items.
 * bindPlaylistContentList creates and configures the grid's adapter only on the first binding,
 * when none is attached. On every binding it replaces the item list, restores the playlist's
 * selected position and refreshes the grid. bindScrollTo changes the selection only when it
 * differs from the requested position.
 */
package com.bradara.uefatv.tv.ui.playlist.binding

import androidx.databinding.BindingAdapter
import androidx.leanback.widget.HorizontalGridView

import com.bradara.uefatv.commonui.adapter.BindingListAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.ui.common.adapter.CollectionListAdapter
import com.bradara.uefatv.tv.ui.common.adapter.HiddenCollectionListAdapter
import com.bradara.uefatv.tv.ui.common.decoration.CollectionItemDecoration
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel
import com.bradara.uefatv.tv.ui.ex.pinFocusToTheFirstItem
import com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistVideoResponseViewModel

import java.util.ArrayList

/**
 * With requireAll set, this adapter runs only when a layout sets all three attributes.
 */
@BindingAdapter(
        "playlist",
        "playlistItems",
        "collectionEventHandler", requireAll = true)
fun bindPlaylistContentList(
        horizontalGridView: HorizontalGridView,
        playlist: PlaylistVideoResponseViewModel,
        playlistItems: ArrayList<CollectionItemViewModel>,
        itemEventHandler: BindingListEventHandler<CollectionItemViewModel>
) {
    // Reusing an attached adapter means the decoration and type adapters are added only once;
    // adding the decoration on each binding would stack its spacing.
    var adapter = horizontalGridView.adapter as? BindingListAdapter<CollectionItemViewModel>
    if (adapter == null) {
        adapter = BindingListAdapter()
        adapter.setHasStableIds(false)
        adapter.eventHandler = itemEventHandler

        with(horizontalGridView) {
            addItemDecoration(CollectionItemDecoration(context))
            adapter.addTypeAdapter(CollectionListAdapter())
            adapter.addTypeAdapter(HiddenCollectionListAdapter())
            this.adapter = adapter
            pinFocusToTheFirstItem(240)
        }
    }
    // The adapter's own list is refilled in place so that the adapter keeps the same backing list.
    adapter.list.apply {
        clear()
        addAll(playlistItems)
    }
    // The selection is set before notifyDataSetChanged, so the refresh draws the restored
    // position.
    horizontalGridView.selectedPosition = playlist.selectedPosition
    adapter.notifyDataSetChanged()
}

@BindingAdapter("scrollTo")
fun bindScrollTo(
        horizontalGridView: HorizontalGridView,
        scrollTo: Int) {
    // Assigning only on a change skips a redundant selection update when the bound value matches
    // the current one.
    if (horizontalGridView.selectedPosition != scrollTo) {
        horizontalGridView.selectedPosition = scrollTo
    }
}
