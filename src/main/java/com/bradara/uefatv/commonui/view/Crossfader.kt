package com.bradara.uefatv.commonui.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * An image view that fades from the image it shows to the next one.
 */
class Crossfader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * The current image stays as the placeholder until the new one fades in over it. A null url
     * clears the view.
     */
    fun crossfade(imageUrl: String?) {
        if (imageUrl == null) {
            Glide.with(this).clear(this)
            return
        }
        Glide.with(this)
            .load(imageUrl)
            .placeholder(drawable)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }
}
