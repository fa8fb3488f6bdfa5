/*
 * Focus and grid-alignment helpers for leanback layouts. Two variants run a plain focus search
 * with the BrowseFrameLayout focus-search listener detached. Two set a grid's window alignment,
 * and one tests whether a view lies anywhere beneath another.
 */
package com.bradara.uefatv.tv.ui.ex

import android.view.View
import android.view.ViewParent

import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.BrowseFrameLayout

/**
 * Detaching the listener stops the search from calling back into it. Afterwards the receiver is
 * attached, not whatever listener was set before.
 */
fun BrowseFrameLayout.OnFocusSearchListener.getDefaultFocus(
    container: BrowseFrameLayout,
    focused: View?,
    direction: Int
): View? {
    container.onFocusSearchListener = null
    val view = focused?.focusSearch(direction)
    container.onFocusSearchListener = this
    return view
}

fun BrowseFrameLayout.getDefaultFocus(focused: View?, direction: Int): View? {
    val onFocusSearchListener = this.onFocusSearchListener
    this.onFocusSearchListener = null
    val view = focused?.focusSearch(direction)
    // This restores whichever listener was set before, null included.
    this.onFocusSearchListener = onFocusSearchListener
    return view
}

fun BaseGridView.pinFocusToTheFirstItem(offset: Int) {
    windowAlignment = BaseGridView.WINDOW_ALIGN_NO_EDGE
    windowAlignmentOffsetPercent = 0f
    windowAlignmentOffset = offset
}

fun BaseGridView.alignBothEdges() {
    windowAlignment = BaseGridView.WINDOW_ALIGN_BOTH_EDGE
    windowAlignmentOffsetPercent = 50f
}

/**
 * This walks up the parent chain. A view does not contain itself, and a parent that is not a View
 * ends the walk with false.
 */
fun View.containsRecursive(containedView: View?): Boolean {
    containedView?.let {
        val parentView: ViewParent? = containedView.parent
        return when {
            parentView == this -> true
            parentView == null -> false
            else -> containsRecursive(parentView as? View)
        }
    } ?: return false
}
