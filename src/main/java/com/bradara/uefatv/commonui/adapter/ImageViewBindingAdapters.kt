/*
 * Data-binding attribute "drawableRes" sets an ImageView's drawable from a resource id; 0 leaves
 * the current image unchanged.
 */
package com.bradara.uefatv.commonui.adapter

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

@BindingAdapter("drawableRes")
fun bindDrawableRes(imageView: ImageView, @DrawableRes drawableRes: Int) {
    if (drawableRes == 0) {
        return
    }

    imageView.setImageDrawable(ContextCompat.getDrawable(imageView.context, drawableRes))
}
