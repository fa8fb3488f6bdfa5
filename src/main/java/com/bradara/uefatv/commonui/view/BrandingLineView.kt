/*
 * Paints equal-width bars across the full width and height, one for each stored colour, from left
 * to right. Each setter replaces the colour list and calls invalidate so onDraw repaints. For
 * example, with a width of 300 and three colours, the bars start at 0, 100 and 200 and are 100
 * wide each.
 */
package com.bradara.uefatv.commonui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

/**
 *
 *  View to draw common branding line.
 */

class BrandingLineView @JvmOverloads constructor(context: Context,
                                                 attrs: AttributeSet? = null,
                                                 defStyleAttr: Int = 0) :
        View(context, attrs, defStyleAttr) {

    private var colors: ArrayList<Int> = arrayListOf()

    private val paint = Paint().apply {
        style = Paint.Style.FILL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // An empty list leaves the view unpainted by this method.
        if (colors.isEmpty()) return

        // Float division, so the bars together span the full width with no unpainted strip.
        val barWidth = width.toFloat() / colors.size

        colors.forEachIndexed { index, color ->
            paint.color = color

            val left = index * barWidth
            val top = 0f
            val right = left + barWidth
            val bottom = height.toFloat()

            canvas.drawRect(left, top, right, bottom, paint)
        }
    }

    fun setColors(@ColorInt colors: ArrayList<Int>) {
        // Keeps the caller's list object, so a later setColor or setColorCodes call clears and
        // refills that same list.
        this.colors = colors
        invalidate()
    }

    fun setColor(@ColorInt color: Int) {
        this.colors.clear()
        this.colors.add(color)
        invalidate()
    }

    fun setColorCodes(colorCodes: List<String>) {
        this.colors.clear()
        colorCodes.forEach {
            // Color.parseColor throws on a string it cannot parse, which leaves the list cleared
            // and only partly refilled.
            this.colors.add(Color.parseColor(it))
        }
        invalidate()
    }

}
