package com.bradara.uefatv.commonui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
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
            .placeholder(currentImage())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(this)
    }

    /**
     * A copy of the image shown: Glide recycles the shown bitmap when its request is replaced.
     */
    private fun currentImage(): Drawable? {
        val shown = drawable.let { if (it is TransitionDrawable) it.getDrawable(it.numberOfLayers - 1) else it }
        val bitmap = (shown as? BitmapDrawable)?.bitmap ?: return shown
        return if (bitmap.isRecycled) null
        else BitmapDrawable(resources, bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false))
    }
}
