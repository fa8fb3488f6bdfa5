/*
 * A horizontal grid that wraps D-pad focus. Right on the last child moves to the first child, and
 * left on the first child moves to the last. Every other move uses the normal leanback search.
 */
package com.bradara.uefatv.tv.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.leanback.widget.HorizontalGridView

/**
 * Loop focus from the left to right and vice versa.
 */
class FocusLoopHorizontalGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): HorizontalGridView(context, attrs, defStyleAttr){

    override fun focusSearch(focused: View?, direction: Int): View? {
        // Indexes count attached children only. A null or foreign view gives -1, which matches
        // neither edge. With a single child, both edges match, so focus stays on that child.
        val index = indexOfChild(focused)

        val isLast = (index == childCount - 1)
        val isFirst = (index == 0)

        return when {
            isLast && direction == View.FOCUS_RIGHT -> {
                getChildAt(0)
            }
            isFirst && direction == View.FOCUS_LEFT -> {
                getChildAt(childCount - 1)
            }
            else -> super.focusSearch(focused, direction)
        }
    }
}
