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
     * Shared by every instance. Nested or simultaneous lists overwrite each other's tracking and
     * orientation.
     */
    companion object {
        private var lastX = 0f
        private var lastY = 0f
        private var xDistance = 0f
        private var yDistance = 0f
        private var orientation = 1
    }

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

                // Leave mostly horizontal gestures to the children
                if (yDistance < xDistance) {
                    // Declines to intercept so children keep mostly horizontal drags. This applies
                    // whatever this list's own orientation is.
                    return false
                }
            }
        }
        // DOWN and mostly vertical moves go to RecyclerView's own handling.
        return super.onInterceptTouchEvent(e)
    }
}
