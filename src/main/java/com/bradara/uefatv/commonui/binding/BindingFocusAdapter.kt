/*
 * Binding adapters that animate a view's scale when its focus state changes, and fade a view in or
 * out.
 */
package com.bradara.uefatv.commonui.binding

import android.view.View

import androidx.databinding.BindingAdapter

import com.bradara.uefatv.commonui.controls.ViewScaler

@BindingAdapter(value = ["isFocused", "scaleX", "scaleY"], requireAll = false)
fun bindFocusAnimation(view: View, isFocused: Boolean?, scaleX: Float, scaleY: Float) {
    // Unset float attributes arrive as 0. When both are 0, both axes use 1.09.
    val scaleXValue = if (scaleX == 0F && scaleY == 0F) 1.09F else scaleX
    val scaleYValue = if (scaleX == 0F && scaleY == 0F) 1.09F else scaleY
    if (isFocused == true) {
        ViewScaler.animateScale(scaleXValue, scaleYValue, view)
    } else {
        // Without focus, including a null value, the view scales back to its normal size.
        ViewScaler.animateScale(1F, 1F, view)
    }
}

@BindingAdapter(value = ["makeVisible"], requireAll = false)
fun bindFocusFade(view: View, makeVisible: Boolean?) {
    // A null value counts as hidden.
    ViewScaler.animateAlpha(view, makeVisible == true)
}
