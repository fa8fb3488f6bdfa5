/*
 * Lays out a horizontal row of item views supplied by an Adapter inside a ConstraintLayout, and
 * keeps one of them marked as selected while focus moves. setAdapter must run before anything
 * reads the adapter. It rebuilds the row, chaining each item's start to the previous item's end
 * with the styled spacing, then focuses either the previous selection or the default index. Focus
 * changes on children go through requestChildFocus into notifyChildSelected, which updates
 * selectedIndex and the views' selected state and passes the adapter item to the event handler.
 * Each item view carries its position in its tag, and the focus handling reads it back from there.
 */
package com.bradara.uefatv.tv.ui.navigation

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bradara.uefatv.tv.R

class NavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * -1 means nothing is selected. The value is kept across setAdapter calls, so a rebuilt row
     * can restore the previous selection while it is still in range.
     */
    private var selectedIndex: Int = -1
    /**
     * lateinit and set only by setAdapter, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: Adapter<*>
    private var itemContainer: ConstraintLayout
    /**
     * Item views in adapter order, so an index here equals the item's position and its tag.
     */
    private var menuItems = ArrayList<View>()
    /**
     * One listener is shared by every item view; it forwards only the focus flag, not which item
     * changed.
     */
    private val itemFocusChangeListener: (view: View, hasFocus: Boolean) -> Unit =
        { _, hasFocus ->
            eventHandler?.onItemFocusChange(hasFocus)
        }
    var eventHandler: NavigationViewEventHandler? = null
    /**
     * Read by requestFocus: while this is false, focus arriving with direction FOCUS_DOWN is
     * refused.
     */
    var allowFocusDown: Boolean = false
    /**
     * Horizontal gap in pixels between neighbouring items, from the NavigationView_spacing
     * attribute; it stays 0 when the attribute is absent or no attributes are given.
     */
    private var spacing: Int = 0

    init {
        // Inflating first makes item_container available for the findViewById below.
        View.inflate(context, R.layout.view_navigation, this)
        itemContainer = findViewById<ConstraintLayout>(R.id.item_container)!!
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.NavigationView)
            spacing = typedArray.getDimensionPixelOffset(R.styleable.NavigationView_spacing, 0)
            typedArray.recycle()
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        val visible = visibility == View.VISIBLE
        eventHandler?.onVisibilityChanged(visible)
    }

    fun setAdapter(adapter: Adapter<*>, defaultFocus: Int) {
        this.adapter = adapter
        // createViewItems only appends to menuItems, so clearing first keeps indices matching the
        // new adapter's positions.
        clearViewItems()
        createViewItems(defaultFocus)
    }

    /**
     * A null message is ignored. Selection is updated before focus moves, so notifyChildSelected
     * inside updateFocusedView finds the index already selected and reports nothing to
     * onItemSelected.
     */
    fun updatePosition(newPosition: NavigationUpdateMessage?) {
        newPosition?.run {
            updateSelectedView(position)
            updateFocusedView(this)
        }
    }

    private fun clearViewItems() {
        itemContainer.removeAllViews()
        menuItems.clear()
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // focus coming from above is only accepted when allowFocusDown is set
        val focusDownAllowed = allowFocusDown || (direction != View.FOCUS_DOWN)
        // Also returns false when this view or a child already holds focus, so a repeated request
        // does not move focus away from the current item.
        return if (hasFocus() || !focusDownAllowed) {
            false
        } else super.requestFocus(direction, previouslyFocusedRect)
    }

    private fun createViewItems(defaultFocus: Int) {
        // -1 means no predecessor; position 0 attaches to the parent instead, so this value is
        // never used.
        var previousViewId = -1
        val constraints = ConstraintSet()
        for (itemPosition in 0 until adapter.count) {
            val itemView = createItemView(itemPosition, adapter)
            // ConstraintSet refers to views by id, so each item needs a generated one.
            val currentViewId = View.generateViewId()
            itemView.id = currentViewId
            applyConstraints(
                constraints,
                previousViewId,
                currentViewId, itemPosition
            )
            val layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
            }
            itemContainer.addView(itemView, layoutParams)
            menuItems.add(itemView)
            previousViewId = currentViewId
        }
        // Constraints are applied once, after all items have been added to the container.
        constraints.applyTo(itemContainer)
        // Example: selectedIndex 2 with a new adapter of 2 items gives 2 > 1, so defaultFocus is
        // used; an out-of-range defaultFocus focuses nothing.
        focusItemAt(
            if (selectedIndex == -1 || selectedIndex > menuItems.size - 1)
                defaultFocus
            else
                selectedIndex
        )
    }

    private fun applyConstraints(
        constraints: ConstraintSet,
        previousViewId: Int,
        currentViewId: Int,
        itemPosition: Int
    ) {
        // The first item pins its start to the parent's start, and later items chain start-to-end
        // after the previous one with spacing, giving a left-to-right row held between the
        // parent's top and bottom.
        if (itemPosition == 0) {
            constraints.connect(
                currentViewId,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            constraints.connect(
                currentViewId,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            constraints.connect(
                currentViewId,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        } else {
            constraints.connect(
                currentViewId,
                ConstraintSet.START,
                previousViewId,
                ConstraintSet.END,
                spacing
            )
            constraints.connect(
                currentViewId,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            constraints.connect(
                currentViewId,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM
            )
        }
        constraints.constrainWidth(currentViewId, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        constraints.constrainHeight(currentViewId, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    private fun createItemView(position: Int, adapter: Adapter<*>): View {
        adapter.getView(itemContainer, position).also { view ->
            view.setOnFocusChangeListener(itemFocusChangeListener)
            // The position stored as tag is what isFirstMenuItemView, requestChildFocus and
            // updateFocusedView cast back to Int.
            view.tag = position
            return view
        }
    }

    fun focusSelectedItem() {
        focusItemAt(selectedIndex)
    }

    override fun focusSearch(focused: View, direction: Int): View? {
        // Pressing left on the first item returns that same view, so focus stays put instead of
        // leaving the row.
        return if (direction == FOCUS_LEFT && isFirstMenuItemView(focused)) {
            focused
        } else {
            super.focusSearch(focused, direction)
        }
    }

    private fun isFirstMenuItemView(view: View): Boolean {
        // A view without a tag never counts as the first item.
        return view.tag?.let {
            return it == 0
        } ?: false
    }

    override fun requestChildFocus(child: View, focused: View?) {
        // When focus moves inside the row, the newly focused item becomes the selection. When
        // focus enters from outside, it is redirected to the remembered selected item, if there is
        // one.
        if (hasFocus()) {
            if (focused != null && focused.tag != null) {
                notifyChildSelected(focused.tag as Int)
            }
        } else if (selectedIndex > -1) {
            focusItemAt(selectedIndex)
        }
        super.requestChildFocus(child, focused)
    }

    private fun notifyChildSelected(index: Int) {
        // Only a real change is reported, so refocusing the already selected item emits nothing.
        if (selectedIndex != index) {
            updateSelectedView(index)
            // The handler receives the adapter's item rather than the index, and a null item is
            // not reported.
            adapter.getItem(index)?.let {
                eventHandler?.onItemSelected(it)
            }
        }
    }

    private fun focusItemAt(index: Int) {
        // Out-of-range indices, including -1, are ignored, so focusSelectedItem does nothing
        // before any selection exists.
        if (index >= 0 && index < menuItems.size) {
            menuItems[index].requestFocus()
            updateSelectedView(index)
        }
    }

    private fun updateSelectedView(toSelectedIndex: Int) {
        updateSelectedView(selectedIndex, toSelectedIndex)
        selectedIndex = toSelectedIndex
    }

    /**
     * Clears the old item's selected state before setting the new one, so when both indices are
     * equal the item ends up selected.
     */
    private fun updateSelectedView(previousIndex: Int, currentIndex: Int) {
        if (previousIndex >= 0 && previousIndex < menuItems.size) {
            menuItems[previousIndex].isSelected = false
        }
        if (currentIndex >= 0 && currentIndex < menuItems.size) {
            menuItems[currentIndex].isSelected = true
        }
    }

    private fun updateFocusedView(updateMessage: NavigationUpdateMessage) {
        updateMessage.run {
            val position = this.position

            // clearFocus runs even when the position is out of range, so such a message can leave
            // the row with no focused item.
            if (clearFocus) {
                clearFocus()
            }
            if (position >= 0 && position < menuItems.size) {
                val view = menuItems[position]
                if (view.tag != null) {
                    notifyChildSelected(view.tag as Int)
                }
                view.requestFocus()
            }
        }
    }

    /**
     * count sets how many views are built, getView builds each one for the container, and getItem
     * supplies the value passed to onItemSelected.
     */
    interface Adapter<T> {
        val count: Int
        fun getItem(itemIndex: Int): T
        fun getView(parent: ConstraintLayout, itemIndex: Int): View
    }
}
