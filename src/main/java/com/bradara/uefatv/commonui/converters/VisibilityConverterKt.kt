/*
 * Backs the invisibility layout attribute for data binding. True makes the view VISIBLE and false
 * makes it INVISIBLE, so a hidden view still keeps its space in the layout, unlike the GONE
 * conversion.
 */
@file:JvmName("VisibilityConverterKt")

package com.bradara.uefatv.commonui.converters

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter

@BindingAdapter("invisibility")
fun bindInvisibility(view: View, isVisible: Boolean) {
    if (isVisible)
        view.visibility = View.VISIBLE
    else
        view.visibility = View.INVISIBLE
}

/**
 * An overload for ViewGroup targets, with the same body as the View version.
 */
@BindingAdapter("invisibility")
fun bindInvisibility(view: ViewGroup, isVisible: Boolean) {
    if (isVisible)
        view.visibility = View.VISIBLE
    else
        view.visibility = View.INVISIBLE
}
