/*
 * Data-binding attributes that move focus to a view once its content is loaded.
 */
package com.bradara.uefatv.tv.ui.common.adapter

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("focusWhenLoaded")
fun bindFocusWhenLoaded(view: View, isLoaded: Boolean) {
    if (isLoaded) {
        view.requestFocus()
    }
}

@BindingAdapter("focusWhenLoadedWithVisibility")
fun bindFocusWhenLoadedWithVisibility(view: View, isLoaded: Boolean) {
    if (isLoaded) {
        view.visibility = View.VISIBLE
        view.requestFocus()
    } else {
        // GONE removes the unloaded view from layout, so it takes no space and is not focusable.
        view.visibility = View.GONE
    }
}
