package com.bradara.uefatv.tv.ui.watch_later.binding

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradara.uefatv.tv.R

/**
 * Spaces the watch later grid: half the collection spacing on every side of each item, so
 * neighbouring items, across columns and rows, end up collection_item_space_between apart.
 */
class WatchLaterDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val halfSpace: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.collection_item_space_between) / 2
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(halfSpace, halfSpace, halfSpace, halfSpace)
    }
}
