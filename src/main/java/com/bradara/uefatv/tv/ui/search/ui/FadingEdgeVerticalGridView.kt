/*
 * Leanback vertical grid that fades its content out toward the top edge, the bottom edge, or both.
 * Fade heights are read from XML attributes at construction. A height change marks the gradients
 * for rebuild, and dispatchDraw rebuilds them lazily before drawing. Children are drawn into an
 * offscreen layer, then DST_IN gradient rectangles are painted over the edges so the content's
 * alpha falls to zero there, and finally the layer is composited back.
 */
package com.bradara.uefatv.tv.ui.search.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.leanback.widget.VerticalGridView
import com.bradara.uefatv.tv.R
import kotlin.math.min

class FadingEdgeVerticalGridView : VerticalGridView {

    /**
     * Set by onSizeChanged and read by dispatchDraw to decide whether the gradient rectangles and
     * shaders must be recomputed.
     */
    private var dirtyFlag = false
    /**
     * DST_IN keeps the already drawn pixels scaled by the paint's alpha, so the gradient acts as a
     * transparency mask rather than adding color.
     */
    private var gradientPaintTop = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    private var gradientPaintBottom = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    /**
     * Fade heights in pixels. A value of 0 disables that edge.
     */
    private var gradientSizeTop = 0
    private var gradientSizeBottom = 0

    private var gradientRectTop = Rect()
    private var gradientRectBottom = Rect()

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs, defStyleAttr)
    }

    /**
     * With no attributes, both sizes stay 0, so dispatchDraw takes its plain drawing path.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {

        attrs?.let {
            val a = context.obtainStyledAttributes(
                it, R.styleable.FadingEdgeVerticalGridView, defStyle, 0
            )

            gradientSizeTop =
                a.getDimensionPixelSize(R.styleable.FadingEdgeVerticalGridView_topFadingEdge, 0)

            gradientSizeBottom =
                a.getDimensionPixelSize(R.styleable.FadingEdgeVerticalGridView_bottomFadingEdge, 0)

            // Recycling the TypedArray after reading it is required by the Android API.
            a.recycle()
        }
    }

    companion object {
        /**
         * Color 0 has alpha 0 and WHITE is opaque. Under DST_IN only alpha matters, so the top
         * fade runs from invisible at the edge to fully visible at the fade's inner end.
         */
        private val FADE_COLORS = intArrayOf(0, Color.WHITE)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a height change sets the flag, and a size change that keeps the height clears it.
        dirtyFlag = h != oldh
    }

    override fun dispatchDraw(canvas: Canvas) {
        val w = width
        val h = height

        val noTopFade = gradientSizeTop == 0
        val noBottomFade = gradientSizeBottom == 0
        // Skips the layer and masks when there is nothing to draw or no fade is configured.
        if (visibility == View.GONE || w == 0 || h == 0 || (noTopFade && noBottomFade)) {
            super.dispatchDraw(canvas)
            return
        }

        if (dirtyFlag) {
            initGradient(true)
            initGradient(false)

        }

        // The offscreen layer confines the DST_IN masks to this view's own pixels. Drawing the
        // masks straight on the canvas would also erase whatever lies beneath the view.
        val newLayer = canvas.saveLayer(0f, 0f, this.width.toFloat(), this.height.toFloat(), null)

        super.dispatchDraw(canvas)

        if (gradientSizeTop > 0) {
            canvas.drawRect(gradientRectTop, gradientPaintTop)
        }

        if (gradientSizeBottom > 0) {
            canvas.drawRect(gradientRectBottom, gradientPaintBottom)
        }

        // Restoring composites the masked layer onto the canvas.
        canvas.restoreToCount(newLayer)
    }

    private fun initGradient(top: Boolean) {
        // The fade is clamped to the view height. For example, a 200 px fade on a 150 px tall view
        // becomes 150 px.
        val fadeSize = min(if (top) gradientSizeTop else gradientSizeBottom, this.height)

        val gradientRect: Rect
        var topPos = 0

        if (top) {
            gradientRect = gradientRectTop

        } else {
            gradientRect = gradientRectBottom
            // The bottom band ends at the view's bottom. For example, with a height of 1000 and a
            // fade of 120, the band spans 880 to 1000.
            topPos += this.height
            topPos -= fadeSize
        }

        gradientRect.set(0, topPos, this.width, topPos + fadeSize)

        // The shader spans exactly the band's height. The bottom edge uses the reversed colors so
        // it fades from opaque to transparent going downward.
        val shader = LinearGradient(
            0f, topPos.toFloat(),
            0f, (topPos + fadeSize).toFloat(),
            if (top) FADE_COLORS else FADE_COLORS.reversedArray(),
            null,
            Shader.TileMode.CLAMP
        )

        val paint: Paint = if (top) {
            gradientPaintTop

        } else {
            gradientPaintBottom
        }

        paint.shader = shader

    }


}
