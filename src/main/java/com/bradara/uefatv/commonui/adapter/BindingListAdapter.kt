/*
 * Shows a list in a RecyclerView through data binding. Each item's view type is the index of the
 * first registered type adapter that claims it. That type adapter supplies the layout, binds the
 * item and gets attach, detach and recycle calls; items no type adapter claims get an error layout
 * instead. Clicks, focus, selection, item loading, recycling, paging and a one-time default focus
 * are pushed into the BindingListEventHandler. With looping on, the adapter reports Int.MAX_VALUE
 * items and maps positions back into the list with a modulo of the list size.
 */
package com.bradara.uefatv.commonui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bradara.uefatv.commonui.BR
import com.bradara.uefatv.commonui.R
import java.lang.ref.WeakReference
import kotlin.math.max

@Suppress("UNCHECKED_CAST")
open class BindingListAdapter<T>() : RecyclerView.Adapter<BindingViewHolder<ViewDataBinding, T>>() {

    /**
     * Item count at the time the last next page was requested; a new request needs the count to
     * grow past it.
     */
    private var itemCountBeforePagination = 0
    /**
     * Order matters: an index in this list is the view type returned by getItemViewType, so the
     * first type adapter that claims an item wins.
     */
    private val typeAdapters = arrayListOf<BindingItemTypeAdapter<ViewDataBinding, T>>()

    var defaultFocusPosition: Int? = null
        set(value) {
            // Negative values are stored as 0 (for example -3 becomes 0), while null turns default
            // focus off.
            field = if (value != null && value < 0) 0 else value
        }
    var ignoreTransientState: Boolean = false
    var isSelectionOnClickEnabled: Boolean = false
    var hasHandledDefaultFocus: Boolean = false
    var isPaginationEnabled: Boolean = false

    var selectedItem: T? = null

    var stableIdFunction: ((position: Int) -> Long)? = null

    /** @see [BindingItemTypeAdapter] **/
    fun addTypeAdapter(adapter: BindingItemTypeAdapter<ViewDataBinding, T>) {
        typeAdapters.add(adapter)
    }

    /**
     * The setter copies into the existing list instead of replacing it and resets the paging
     * count, but it does not notify the RecyclerView.
     */
    open var list = arrayListOf<T>()
        set(value) {
            list.clear()
            list.addAll(value)
            itemCountBeforePagination = 0
        }

    /**
     * Held weakly so the adapter does not keep a recycled or detached view alive just to clear its
     * selected state later.
     */
    private var selectedView = WeakReference<View>(null)

    var eventHandler = BindingListEventHandler<T>()
    var numOfItemsBeforePagination = 8

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ViewDataBinding, T> {
        val inflater = LayoutInflater.from(parent.context)

        // A view type of -1 means no type adapter claimed the item, so the error layout is
        // inflated.
        val layout = if (viewType > -1) {
            typeAdapters[viewType].layout()
        } else {
            R.layout.list_item_type_adapter_missing_error
        }

        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, parent, false)

        // Listeners are set once per holder and read its current position and item when fired, so
        // they stay correct after rebinding.
        return BindingViewHolder<ViewDataBinding, T>(binding).also { viewHolder ->
            handleOnFocusChange(viewHolder)
            handleOnItemClick(viewHolder)
        }
    }

    override fun onBindViewHolder(viewHolder: BindingViewHolder<ViewDataBinding, T>, position: Int) {
        val itemType = getItemViewType(position)
        val item = getItem(position)
        if (itemType > -1) {
            val adapter = typeAdapters[itemType]
            adapter.bind(viewHolder.binding, item, eventHandler)
        } else {
            // Only the error layout gets this message, because only unclaimed items reach this
            // branch.
            viewHolder.binding.setVariable(BR.message, "No type adapter for item")
        }

        viewHolder.item = item
        // A recycled holder may still carry focused = true from its previous item, so it is reset
        // before the bindings run at once.
        viewHolder.binding.setVariable(BR.focused, false)
        viewHolder.binding.executePendingBindings()

        // These run after executePendingBindings, so focus and selection act on views already
        // showing the new item.
        handleDefaultRequestFocus(viewHolder)
        handleSelection(viewHolder, item)
        handlePagination(position)
        notifyOnItemLoaded(viewHolder, item)
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder<ViewDataBinding, T>) {
        super.onViewDetachedFromWindow(holder)
        typeAdapters.forEach {
            val item = holder.item
            // Every type adapter that claims the item is called, not only the first, and
            // layoutPosition is passed without the modulo used in getItemViewType.
            if (item != null && it.isItemHandled(item, holder.layoutPosition)) {
                it.detachFromWindow(holder.binding, item)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder<ViewDataBinding, T>) {
        super.onViewAttachedToWindow(holder)
        typeAdapters.forEach {
            val item = holder.item
            if (item != null && it.isItemHandled(item, holder.layoutPosition)) {
                it.attachToWindow(holder.binding, item)
            }
        }
    }

    override fun onViewRecycled(holder: BindingViewHolder<ViewDataBinding, T>) {
        super.onViewRecycled(holder)
        typeAdapters.forEach {
            val item = holder.item
            if (item != null && it.isItemHandled(item, holder.layoutPosition)) {
                it.recycle(holder.binding, item)
            }
        }
        // The event handler hears of the recycle only after the type adapters have released the
        // binding.
        holder.item?.let { notifyItemRecycled(it) }
    }

    private fun notifyItemRecycled(item: T) {
        eventHandler.notifyItemRecycled(item)
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        for (i in typeAdapters.indices) {
            // The position is reduced to the list; with 3 items, adapter position 7 is checked as
            // 1.
            if (typeAdapters[i].isItemHandled(item, getRelativePosition(position))) {
                return i
            }
        }
        return -1
    }

    /**
     * Only with looping is the position wrapped; otherwise it must already be below list.size.
     */
    fun getItem(position: Int) = list[if (isLoopingEnabled) { getRelativePosition(position) } else position]

    override fun getItemId(position: Int): Long {
        // Stable ids come from stableIdFunction only when hasStableIds() is true and a function is
        // set, and it receives the raw adapter position.
        return if (hasStableIds() && stableIdFunction != null) {
            stableIdFunction!!.invoke(position)
        } else {
            super.getItemId(position)
        }
    }

    /**
     * Maps a list index to an adapter position near the middle of the looping range, so the user
     * can scroll both ways from it. With 3 items and index 1: base 1073741823 is a multiple of 3,
     * so the result is 1073741823 - 0 - (3 - 1) = 1073741821, and 1073741821 % 3 gives back 1.
     * Without looping, or with an empty list, or for an index above the list size, the index is
     * only clamped at 0.
     */
    fun calculatePositionForSelection(position: Int): Int {
        val positionAfterRounding = getRelativePosition(max(0, position))
        val listSize = this.list.size
        return if (isLoopingEnabled && listSize > 0 && position <= listSize) {
            val base = Int.MAX_VALUE / 2
            base - base % listSize - (listSize - positionAfterRounding)
        } else {
            max(position, 0)
        }
    }

    /**
     * Looping only applies to a non-empty list, so an empty list still reports 0 items.
     */
    override fun getItemCount() = if (isLoopingEnabled && list.isNotEmpty()) Int.MAX_VALUE else this.list.size

    fun getActualItemCount() = this.list.size

    open var isLoopingEnabled: Boolean = false

    /**
     * Returns INVALID_POSITION on an empty list. Without looping, positions are below list.size, so the modulo
     * leaves them unchanged.
     */
    private fun getRelativePosition(position: Int): Int = if (list.isNotEmpty()) position % list.size else INVALID_POSITION

    private fun getRelativePosition(holder: BindingViewHolder<ViewDataBinding, T>): Int =
        if (list.isNotEmpty()) holder.adapterPosition % list.size else INVALID_POSITION

    private fun handleSelection(viewHolder: BindingViewHolder<ViewDataBinding, T>, item: T) {
        // Selection is decided by equals against selectedItem, so a rebound view shows the right
        // state; a null item is never selected.
        val isSelected = item?.equals(selectedItem) ?: false
        viewHolder.binding.root.isSelected = isSelected
        viewHolder.binding.setVariable(BR.selected, isSelected)
    }

    private fun handleDefaultRequestFocus(viewHolder: BindingViewHolder<ViewDataBinding, T>) {
        // Focus is requested only once, at the first bind whose list position matches; with
        // looping, later cycles are skipped because hasHandledDefaultFocus is then true.
        if (defaultFocusPosition != null && !hasHandledDefaultFocus) {
            val position = getRelativePosition(viewHolder)
            if (defaultFocusPosition!! == position) {
                viewHolder.binding.root.requestFocus()
                notifyDefaultFocusedHandled(position)
            } else if (defaultFocusPosition!! == INVALID_POSITION) {
                notifyDefaultFocusedHandled(INVALID_POSITION)
            }
        }
    }

    private fun handlePagination(position: Int) {
        if (isPaginationEnabled) {
            // When there are overall 10 items in the adapter, number of items before pagination is 1 and the current
            // position is 8 (9th item), then (10 - (8 + 1) <= 1) triggers loading of the next page
            val remainingItemCount = itemCount - (position + 1)
            // After a request at count 10, rebinding positions 8 and 9 sends nothing more until
            // the count is above 10.
            val areNewItemsAdded = itemCountBeforePagination < itemCount
            if (remainingItemCount <= numOfItemsBeforePagination && areNewItemsAdded) {
                itemCountBeforePagination = itemCount
                eventHandler.onNextPage(position)
            }
        }
    }

    /**
     * Returning true lets RecyclerView reuse a view that still has transient state, such as a
     * running animation.
     */
    override fun onFailedToRecycleView(holder: BindingViewHolder<ViewDataBinding, T>): Boolean {
        return ignoreTransientState
    }

    private fun notifyOnItemLoaded(viewHolder: BindingViewHolder<ViewDataBinding, T>, item: T) {
        eventHandler.onItemLoaded(BindingListEventHandler.ItemData(item, getRelativePosition(viewHolder)))
    }

    private fun handleOnItemClick(viewHolder: BindingViewHolder<ViewDataBinding, T>) {
        viewHolder.binding.root.setOnClickListener {
            val adapterPosition = viewHolder.adapterPosition
            // NO_POSITION means the holder is being removed or the layout is pending, so the click
            // is dropped.
            if (adapterPosition != RecyclerView.NO_POSITION) {
                if (isSelectionOnClickEnabled) {
                    // Selection changes before the click is sent, so click subscribers already see
                    // the new selectedItem.
                    handleOnSelectionChange(viewHolder = viewHolder, item = getItem(adapterPosition))
                }
                // This position is the raw adapter position; with looping it is not reduced to the
                // list.
                eventHandler.onClick(
                    BindingListEventHandler.ClickEvent(
                        view = it,
                        item = getItem(adapterPosition),
                        position = adapterPosition
                    )
                )
            }
        }
    }

    private fun handleOnFocusChange(viewHolder: BindingViewHolder<ViewDataBinding, T>) {
        viewHolder.binding.root.setOnFocusChangeListener { _, focused ->
            val adapterPosition = viewHolder.adapterPosition
            val item = viewHolder.item

            if (adapterPosition != RecyclerView.NO_POSITION && item != null) {
                // Selection follows focus unless selection is driven by clicks.
                if (focused && !isSelectionOnClickEnabled) {
                    handleOnSelectionChange(viewHolder, item)
                }
                onFocusChanged(viewHolder, item, focused)
            }
        }
    }

    private fun handleOnSelectionChange(viewHolder: BindingViewHolder<ViewDataBinding, T>, item: T) {
        // Clearing the old view first keeps at most one view marked selected.
        selectedView.get()?.isSelected = false
        selectedView = WeakReference(viewHolder.binding.root)
        selectedItem = item
        selectedView.get()?.isSelected = true
        notifyOnItemSelected(viewHolder, item)
    }

    private fun notifyOnItemSelected(
        holder: BindingViewHolder<ViewDataBinding, T>,
        item: T
    ) {
        eventHandler.onSelected(BindingListEventHandler.ItemData(item, getRelativePosition(holder)))
    }

    private fun onFocusChanged(viewHolder: BindingViewHolder<ViewDataBinding, T>, item: T, focused: Boolean) {
        viewHolder.binding.setVariable(BR.focused, focused)
        val itemData = BindingListEventHandler.ItemData(item, getRelativePosition(viewHolder))
        if (focused) {
            eventHandler.onFocus(itemData)
        } else {
            eventHandler.onFocusLost(itemData)
        }
    }

    private fun notifyDefaultFocusedHandled(position: Int) {
        // Setting the flag stops handleDefaultRequestFocus from requesting focus on any later
        // bind.
        hasHandledDefaultFocus = true
        eventHandler.onDefaultFocusedHandled(position)
    }

    /**
     * Empties the list and the paging count, so the next bind near the end of a refilled list asks
     * for a page again; it does not notify the RecyclerView.
     */
    fun resetPagination() {
        itemCountBeforePagination = 0
        list.clear()
    }

    companion object {
        /**
         * Used as the relative position of an empty list and as the default position in events.
         */
        const val INVALID_POSITION = -1
    }
}
