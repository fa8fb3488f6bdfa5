/*
 * Lets data binding convert a Boolean bound to a view's visibility into View.VISIBLE for true or
 * View.GONE for false.
 */
package com.bradara.uefatv.commonui.converters

import android.view.View
import androidx.databinding.BindingConversion

object VisibilityConverter {
    @JvmStatic
    @BindingConversion
    fun convertBooleanToVisibility(isVisible: Boolean): Int {
        return if (isVisible) View.VISIBLE else View.GONE
    }
}
