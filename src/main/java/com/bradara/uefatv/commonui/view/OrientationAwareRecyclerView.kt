package com.bradara.uefatv.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 *
 *  RecyclerView implementation that support nested scrolls in different directions.
 */

class OrientationAwareRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    /**
     * Gesture tracking and orientation, kept separately by each list.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var xDistance = 0f
    private var yDistance = 0f
    private var orientation = (layoutManager as? LinearLayoutManager)?.orientation ?: LinearLayoutManager.VERTICAL

    override fun setLayoutManager(layout: LayoutManager?) {
        super.setLayoutManager(layout)
        if (layout is LinearLayoutManager) {
            orientation = layout.orientation
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {

        when (e?.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Each gesture starts counting from zero.
                xDistance = 0f
                yDistance = 0f
                lastX = e.x
                lastY = e.y
                computeScroll()
            }
            MotionEvent.ACTION_MOVE -> {
                val curX = e.x
                val curY = e.y
                // Absolute deltas add up the whole path, so back-and-forth motion still counts.
                xDistance += Math.abs(curX - lastX)
                yDistance += Math.abs(curY - lastY)
                lastX = curX
                lastY = curY

                // Leave gestures across this list's own direction to the children
                if (orientation == LinearLayoutManager.HORIZONTAL) {
                    if (xDistance < yDistance) {
                        // Declines to intercept so children keep mostly vertical drags.
                        return false
                    }
                } else if (yDistance < xDistance) {
                    // Declines to intercept so children keep mostly horizontal drags.
                    return false
                }
            }
        }
        // DOWN and moves along this list's direction go to RecyclerView's own handling.
        return super.onInterceptTouchEvent(e)
    }
}
