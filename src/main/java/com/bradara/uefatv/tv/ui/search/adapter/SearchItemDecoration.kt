/*
 * Spaces search results by giving every item the same inset on all four sides, read from a
 * dimension resource.
 */
package com.bradara.uefatv.tv.ui.search.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradara.uefatv.tv.R

class SearchItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Read lazily, on the first offset request, then reused.
     */
    private val spaceBetween: Int by lazy { context.resources.getDimensionPixelSize(R.dimen.collection_item_space_between) }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(spaceBetween, spaceBetween, spaceBetween, spaceBetween)
    }
}
