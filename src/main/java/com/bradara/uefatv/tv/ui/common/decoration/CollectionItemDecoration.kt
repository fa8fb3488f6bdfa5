/*
 * Adds horizontal spacing between collection items in a RecyclerView, with pixel sizes read from
 * dimension resources on first use.
 */
package com.bradara.uefatv.tv.ui.common.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradara.uefatv.tv.R

class CollectionItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private val spaceBetween by lazy {
        context.resources.getDimensionPixelSize(R.dimen.collection_item_space_between)
    }

    private val margin by lazy {
        context.resources.getDimensionPixelSize(R.dimen.bucket_rail_space_on_sides)
    }

    /**
     * Items whose adapter view type equals this value get no offsets at all.
     */
    private val hiddenViewType = 1

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val pos = parent.getChildAdapterPosition(view)
        // With no adapter, the view type counts as 0, which takes the spaced branch.
        when (parent.adapter?.getItemViewType(pos) ?: 0) {
            hiddenViewType -> outRect.set(0, 0, 0, 0)
            else -> {
                // Example with three items: position 0 gets left 0 and right spaceBetween,
                // position 1 gets spaceBetween on both sides, and position 2 gets left
                // spaceBetween and right margin.
                val leftRightSpace = if (pos == 0) 0 else spaceBetween
                outRect.set(
                    leftRightSpace,
                    0,
                    if (pos == (parent.adapter?.itemCount ?: 0) - 1) margin else spaceBetween,
                    0
                )
            }
        }
    }
}
