package com.bradara.uefatv.commonui.extentions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(this.windowToken, 0)
}

// Parallax-like shift of the image by half the scroll, wrapped at a fraction of its height.
fun AppCompatImageView?.translateByScrollY(scrollY: Int) {
    this?.run {
        // Portrait, height 300, scrollY 250: 125 % 100 = 25, so y = -25. Landscape wraps at 150.
        y = -(scrollY.toFloat() * 0.5f % (this.height / if (context.isLandscape()) 2 else 3))
    }
}
