/*
 * Binding adapters for the browse screen's three lists and for a focus-driven padding animation.
 * Each list binder keeps its state in the RecyclerView's own adapter. The first call finds no
 * adapter and builds a BindingListAdapter with its item type adapter, decoration and focus
 * pinning, and later calls reuse it. Every call then swaps in a copy of the bound list and forces
 * a full refresh. bindPosition scrolls the label row, and bindFocusAnimation grows or shrinks a
 * tile's vertical padding as focus enters it, moves within its row, or leaves the row.
 */
package com.bradara.uefatv.tv.ui.browse.binding

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.leanback.widget.HorizontalGridView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.uefatv.commonui.adapter.BindingListAdapter
import com.bradara.uefatv.commonui.adapter.BindingListEventHandler
import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.ui.ex.pinFocusToTheFirstItem

/**
 * Both attributes must be set on the view, since requireAll defaults to true.
 */
@BindingAdapter(
    "nonCompetitionTiles", "nonCompetitionEventHandler"
)
fun bindTopRecyclerView(
    recyclerView: RecyclerView,
    data: List<NonCompetitionTile>?,
    eventHandler: BindingListEventHandler<NonCompetitionTile>
) {

    // The existing adapter is the only state kept between bindings. The safe cast gives null on
    // the first bind or when another adapter class is set, and the type argument is not checked at
    // runtime.
    var bindingAdapter: BindingListAdapter<NonCompetitionTile>? = recyclerView.adapter as? BindingListAdapter<NonCompetitionTile>
    if (bindingAdapter == null) {
        bindingAdapter = BindingListAdapter()
        // Only the handler passed on the first bind is kept, and handlers from later bindings are
        // not applied.
        bindingAdapter.eventHandler = eventHandler

        bindingAdapter.addTypeAdapter(NonCompetitionTileAdapter())
        val itemDecorator = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // Margins depend on adapter position. With 5 items, position 0 gets the first-item
                // start margin, position 4 gets the last-item end margin, and positions 1 to 3 get
                // the default margin on both sides.
                val position = parent.getChildAdapterPosition(view)
                val itemCount = state.itemCount

                val resources = view.resources
                val firstItemMargin = resources.getDimensionPixelSize(R.dimen.browse_non_competition_first_item_margin_start)
                val defaultMargin = resources.getDimensionPixelSize(R.dimen.browse_non_competition_item_margin_around)
                val lastItemMargin = resources.getDimensionPixelSize(R.dimen.browse_non_competition_last_item_margin_end)

                // Indexed assignment calls Rect.set(left, top, right, bottom), so only horizontal
                // offsets are set. With a single item, position 0 is also the last, and this first
                // branch wins.
                if (position == 0) {
                    outRect[firstItemMargin, 0, defaultMargin] = 0
                } else if (position == itemCount - 1) {
                    outRect[defaultMargin, 0, lastItemMargin] = 0
                } else {
                    outRect[defaultMargin, 0, defaultMargin] = 0
                }
            }
        }
        // The decoration is added only inside this one-time branch, so offsets do not stack when
        // the binding reruns.
        recyclerView.addItemDecoration(itemDecorator)

        recyclerView.adapter = bindingAdapter
    }
    // Null data keeps the previous list, and the refresh below still runs.
    data?.let {
        // The adapter gets its own copy, so later changes to the caller's list don't show until
        // the next bind.
        val newData = ArrayList(it)
        bindingAdapter.list = newData
    }

    // Full refresh on every binding, with no diffing.
    bindingAdapter.notifyDataSetChanged()
}

@BindingAdapter("competitionLabels")
fun bindCompetitionLabels(
    recyclerView: HorizontalGridView,
    data: List<CompetitionLabel>?
) {

    // Same reuse check as bindTopRecyclerView, but labels get no event handler and no item
    // decoration.
    var bindingAdapter: BindingListAdapter<CompetitionLabel>? = recyclerView.adapter as? BindingListAdapter<CompetitionLabel>
    if (bindingAdapter == null) {
        bindingAdapter = BindingListAdapter()

        bindingAdapter.addTypeAdapter(CompetitionLabelAdapter())

        recyclerView.adapter = bindingAdapter
        // Focus pinning is applied once, with the offset read from browse_pin_focus_offset.
        recyclerView.pinFocusToTheFirstItem(
            recyclerView.resources.getDimensionPixelOffset(R.dimen.browse_pin_focus_offset)
        )
    }
    data?.let {
        val newData = ArrayList(it)
        bindingAdapter.list = newData
    }

    bindingAdapter.notifyDataSetChanged()
}

@BindingAdapter("competitionLabelsPosition")
fun bindPosition(
    recyclerView: HorizontalGridView,
    position: Int
) {
    // Scrolling is skipped while the grid has no attached children, and the position is not stored
    // to apply later.
    if (recyclerView.childCount > 0 ) {
        recyclerView.scrollToPosition(position)
    }
}

@BindingAdapter(
    "competitionTiles", "competitionEventHandler"
)
fun bindBottomRecyclerView(
    recyclerView: HorizontalGridView,
    data: List<CompetitionTile>?,
    eventHandler: BindingListEventHandler<CompetitionTile>
) {

    // Set up like the non-competition list, plus the focus pinning used by the label row. Only the
    // first bind's event handler is kept.
    var bindingAdapter: BindingListAdapter<CompetitionTile>? = recyclerView.adapter as? BindingListAdapter<CompetitionTile>
    if (bindingAdapter == null) {
        bindingAdapter = BindingListAdapter()
        bindingAdapter.eventHandler = eventHandler

        bindingAdapter.addTypeAdapter(CompetitionTileAdapter())

        recyclerView.pinFocusToTheFirstItem(
            recyclerView.resources.getDimensionPixelOffset(R.dimen.browse_pin_focus_offset)
        )
        val itemDecorator = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val position = parent.getChildAdapterPosition(view)
                val itemCount = state.itemCount

                val resources = view.resources
                val firstItemMargin = resources.getDimensionPixelSize(R.dimen.browse_competition_first_item_margin_start)
                val defaultMargin = resources.getDimensionPixelSize(R.dimen.browse_competition_item_margin_around)
                val lastItemMargin = resources.getDimensionPixelSize(R.dimen.browse_competition_last_item_margin_end)

                // Same margin rule as the top list, but the sizes come from the competition
                // dimension resources.
                if (position == 0) {
                    outRect[firstItemMargin, 0, defaultMargin] = 0
                } else if (position == itemCount - 1) {
                    outRect[defaultMargin, 0, lastItemMargin] = 0
                } else {
                    outRect[defaultMargin, 0, defaultMargin] = 0
                }
            }
        }
        recyclerView.addItemDecoration(itemDecorator)
        recyclerView.adapter = bindingAdapter
    }
    data?.let {
        val newData = ArrayList(it)
        bindingAdapter.list = newData
    }

    bindingAdapter.notifyDataSetChanged()
}

@BindingAdapter(value = ["isFocused", "paddingScale"], requireAll = true)
fun bindFocusAnimation(view: View, isFocused: Boolean, paddingScale: Boolean) {
    // Without paddingScale the view's padding is left as it is.
    if (!paddingScale) return

    var animator: ValueAnimator? = null
    val resources = view.resources

    val paddingFocused = resources.getDimensionPixelSize(R.dimen.browse_non_competition_padding_focused)
    val paddingUnfocused = resources.getDimensionPixelSize(R.dimen.browse_non_competition_padding_unfocused)

    val parent = view.parent
    // A parent that isn't a ViewGroup counts as null, and the checks below treat that the same as
    // a row that still has focus.
    val parentViewGroup = if (parent is ViewGroup) parent else null

    // Focus moved to another item of the same row: snap back without animating
    if (isFocused) {
        // Gaining focus grows the padding from the unfocused size to the focused size, e.g. from 8
        // to 16 px if those are the dimension values.
        animator = ValueAnimator.ofInt(paddingUnfocused, paddingFocused)
    } else if (!isFocused && (parentViewGroup == null || parentViewGroup.hasFocus())) {
        view.setPadding(0, paddingUnfocused, 0, paddingUnfocused)
    } else {
        // Focus left the whole row, so the padding shrinks back with the same animation reversed.
        animator = ValueAnimator.ofInt(paddingFocused, paddingUnfocused)
    }

    // Only an animation created above is configured and started, because the snap branch leaves
    // animator null.
    animator?.duration = 200
    animator?.addUpdateListener {
        // ofInt produces a boxed Int, so parsing its text yields the current padding.
        val padding = Integer.parseInt(it.animatedValue.toString())
        // Checked on each frame: if the view lost focus while its row kept it, the padding snaps
        // to unfocused and the animation stops, so a tile passed over quickly is not left
        // mid-animation.
        if (!view.isFocused && (parentViewGroup == null || parentViewGroup.hasFocus())) {
            view.setPadding(0, paddingUnfocused, 0, paddingUnfocused)
            animator?.cancel()
        } else {
            // Only top and bottom padding change, and left and right are forced to 0.
            view.setPadding(0, padding, 0, padding)
        }
    }
    animator?.start()
}
