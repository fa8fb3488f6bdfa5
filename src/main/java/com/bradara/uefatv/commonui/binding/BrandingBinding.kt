/*
 * Binding adapters for branding colours. One tints a corner image; the other sizes a branding line
 * view and gives it either a list of colour codes or a named default colour resource.
 */
package com.bradara.uefatv.commonui.binding

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.bradara.uefatv.commonui.R
import com.bradara.uefatv.commonui.view.BrandingLineView

@BindingAdapter("brandCornerColor")
fun bindCornerBranding(view: ImageView, color: String?) {
    if (color == null) {
        view.clearColorFilter()
    } else {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        view.setColorFilter(Color.parseColor(color))
    }
}

@BindingAdapter(value = ["brandLineColors", "size", "defaultColor", "useDefault"], requireAll = false)
fun bindLineBranding(view: BrandingLineView, colorCodes: List<String>?, size: Int, defaultColor: String, useDefault: Boolean = false) {
    val scale = view.resources.displayMetrics.density
    val params = view.layoutParams
    // The height always comes from a dimension resource. The width changes only if the layout
    // asked for wrap_content.
    params.height = view.resources.getDimensionPixelSize(R.dimen.branding_rect_size)
    if (params.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
        // Five density-scaled units per size step. For example, size 4 at density 2.0 gives 5 × 4
        // × 2.0 = 40 pixels.
        params.width = (5 * size * scale).toInt()
    }
    view.layoutParams = params

    // The default colour is looked up by resource name in this package's colour resources. It is
    // used when no codes are given or when useDefault is set.
    if (colorCodes == null || useDefault) {
        view.setColor(ResourcesCompat.getColor(
                view.context.resources,
                view.context.resources.getIdentifier(defaultColor, "color", view.context.packageName),
                null
        ))
    } else {
        view.setColorCodes(colorCodes)
    }
}
