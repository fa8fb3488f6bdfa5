package com.bradara.uefatv.commonui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.bradara.uefatv.commonui.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.min

class CircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Progress for a full ring. Also the number of countdown steps.
     */
    private val max = 100 // The max progress value
    private var strokeWidth =
        4.0f // The thickness of the progress bar, origin value is 4.0f
    private var progressStrokeWidth =
        4.0f // The thickness of the progress, origin value is 4.0f

    private var color = Color.RED // The color of the progress bar

    private val rectF =
        RectF() // The rectangle where we will draw to, for the background.
    private val progressRectF =
        RectF() // The rectangle where we will draw to, for the progressBar with strokeCap.
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG) // For progress progressBar

    // The progress value between 0.0 and 100.0
    private var progress = 0.0f

    /**
     * Stays null unless a background color attribute is given, and then no background ring is
     * drawn.
     */
    private var backgroundPaint: Paint? = null

    /**
     * Initialize the paints and get the style attributes.
     *
     * @param context
     * @param attrs
     */
    init {
        // Views built in code without attributes keep the defaults above.
        if (attrs != null) {
            // Extract the attribute values
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.CircleProgressBar
            )
            // The TypedArray is recycled even if reading an attribute throws.
            try {
                strokeWidth = a.getDimension(
                    R.styleable.CircleProgressBar_progressBarThickness,
                    strokeWidth
                )
                progressStrokeWidth = a.getDimension(
                    R.styleable.CircleProgressBar_progressBarProgressThickness,
                    progressStrokeWidth
                )
                progress =
                    a.getFloat(R.styleable.CircleProgressBar_progress, progress)
                color = a.getInt(R.styleable.CircleProgressBar_progressBarColor, color)
                if (a.hasValue(R.styleable.CircleProgressBar_progressBarBgColor)) {
                    backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                        val bgColor = a.getInt(
                            R.styleable.CircleProgressBar_progressBarBgColor,
                            0
                        )
                        // Inside apply, color and strokeWidth are the Paint's own properties. This
                        // is why the view's stroke width needs the explicit this@ reference.
                        color = bgColor
                        style = Paint.Style.STROKE
                        strokeWidth = this@CircleProgressBar.strokeWidth
                    }
                }
            } finally {
                a.recycle()
            }
        }
        // Done after reading attributes so styled values are used.
        paint.color = color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = progressStrokeWidth
    }

    /**
     * Set the progress to a specific value,
     * the bar will set instantly to that value
     *
     * @param progress the progress between 0 and 100
     */
    fun setProgress(progress: Float) {
        // Not clamped. The sweep is 3.6 degrees per unit.
        this.progress = progress
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Pass the height to match the width, for a 1:1 ratio.
        val height = getDefaultSize(
            suggestedMinimumHeight,
            heightMeasureSpec
        )

        val width = getDefaultSize(
            suggestedMinimumWidth,
            widthMeasureSpec
        )
        // Keeps the view square, sized to the smaller side.
        val size = min(
            width,
            height
        ) // Choose the smallest value between width and height, to make sure the view fits the screen
        setMeasuredDimension(
            size,
            size
        ) // Set the new dimensions our custom view should have.

        // Calculate the new rectF that fits the new width and height. The offset is needed,
        // to account for the size of the progressbar.
        val offsetArc: Float =
            max(strokeWidth, progressStrokeWidth) - min(
                strokeWidth,
                progressStrokeWidth
            ) / 2
        // Only the smaller stroke is halved. With strokes 4 and 6 the inset is 6 - 2 = 4.
        rectF.set(
            offsetArc,
            offsetArc,
            size.toFloat() - offsetArc,
            size.toFloat() - offsetArc
        )
        // Inset by half the stroke so it stays inside the view. For size 100 and stroke 4 the rect
        // is 2..98.
        progressRectF.set(
            progressStrokeWidth / 2,
            progressStrokeWidth / 2,
            size.toFloat() - progressStrokeWidth / 2,
            size.toFloat() - progressStrokeWidth / 2
        )
    }

    /**
     * Draw the progress arc.
     *
     * @param canvas
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        backgroundPaint?.let {
            // Starts at -90 so both arcs begin at 12 o'clock.
            canvas.drawArc(rectF, -90f, 360f, false, it)
        }

        // Progress 25 gives a 90 degree clockwise sweep.
        val angle = 360 * progress / max

        canvas.drawArc(
            progressRectF,
            -90f,
            angle,
            false,
            paint
        )
    }

    private var disposable: Disposable? = null

    /**
     * Ticks every duration / 100 ms, counting up from currentProgress. The default is 0, so the
     * full duration elapses before the countdown ends. Starting from 0 with 5000 ms,
     * ticks are 50 ms apart and end at 100 after about 5050 ms.
     */
    fun startCountdown(duration: Long, currentProgress: Int = 0) {
        // Only one countdown runs at a time.
        stopCountdown()
        disposable = Observable.interval(duration / max, TimeUnit.MILLISECONDS)
            .map { currentProgress + it }
            .observeOn(AndroidSchedulers.mainThread())
            .takeUntil(Predicate { it >= max.toLong() })
            .doOnComplete {
                // Completion fills the ring and fires the click listener to signal the end.
                setProgress(max.toFloat())
                performClick()
            }
            .subscribe {
                setProgress(it.toFloat())
            }
    }

    fun stopCountdown() {
        disposable?.dispose()
    }

    override fun onDetachedFromWindow() {
        // No ticks or clicks arrive after the view leaves the window.
        stopCountdown()
        super.onDetachedFromWindow()
    }
}
