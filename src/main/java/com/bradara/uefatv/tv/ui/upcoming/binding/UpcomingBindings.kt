/*
 * Data binding adapters for the upcoming screen: one rebuilds a LinearLayout as a row of coloured
 * squares by cycling through a list of colour strings, and the other sets a view's vertical bias
 * inside its ConstraintLayout parent.
 */
package com.bradara.uefatv.tv.ui.upcoming.binding

import android.graphics.Color
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

/**
 * All five attributes must be set on the same view for this adapter to run, because the annotation
 * leaves requireAll at its default of true.
 */
@BindingAdapter(value = arrayOf(
        "upcomingBottomDotBranding",
        "squareWidth",
        "squareHeight",
        "squareSpacing",
        "numOfDots"
))
fun bindUpcomingBottomDotBranding(view: LinearLayout, colors: ArrayList<String>, squareWidth: Float, squareHeight: Float, squareSpacing: Float, numOfDots: Int) {
    // Clearing first means rebinding replaces the row rather than appending to it. Returning on an
    // empty list also avoids the modulo by zero below.
    view.removeAllViews()
    if (colors.isEmpty()) return
    (1..numOfDots).forEachIndexed { idx, _ ->
        val dot = View(view.context).apply {
            // Colours repeat in order. With three colours and five dots, indices 0 to 4 take
            // colours 0, 1, 2, 0, 1. Color.parseColor throws IllegalArgumentException for a string
            // it cannot parse.
            setBackgroundColor(Color.parseColor(colors[idx % colors.size]))
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                    .apply {
                        this.height = squareHeight.toInt()
                        this.width = squareWidth.toInt()
                        this.marginEnd = squareSpacing.toInt()
                    }
        }
        view.addView(dot)
    }
}

@BindingAdapter("layout_constraintVertical_bias")
fun setlayout_constraintVertical_bias(view: View, bias: Float) {
    // The cast throws ClassCastException unless the view sits directly inside a ConstraintLayout.
    // Reassigning layoutParams afterwards requests a layout, so the new bias takes effect.
    val params: ConstraintLayout.LayoutParams = view.layoutParams as ConstraintLayout.LayoutParams
    params.verticalBias = bias
    view.layoutParams = params
}
