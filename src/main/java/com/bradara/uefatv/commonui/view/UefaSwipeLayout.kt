package com.bradara.uefatv.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh layout that will only intercept vertical pulls.
 *
 * Will not intercept if movement was mostly in the x direction.
 */
class UefaSwipeLayout @JvmOverloads constructor(
		context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

	private var prevX = 0f
	private var prevY = 0f

	override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
		val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

		when (event.action) {

			MotionEvent.ACTION_DOWN -> {

				// The down position is the reference for every later move in this gesture.
				prevX = MotionEvent.obtain(event).x
				prevY = MotionEvent.obtain(event).y

			}

			MotionEvent.ACTION_MOVE -> {

				val eventX = event.x
				val eventY = event.y

				val xDiff = Math.abs(eventX - prevX)
				val yDiff = Math.abs(eventY - prevY)

				// Lets the gesture go to children once sideways travel exceeds the vertical
				// travel and half the touch slop.
				if (xDiff > yDiff && xDiff > touchSlop / 2) {
					return false
				}

			}

		}

		return super.onInterceptTouchEvent(event)
	}

}
