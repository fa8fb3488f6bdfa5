/*
 * Data binding adapters that load image URLs into ImageViews through Glide, with placeholder,
 * cropping, resizing, thumbnail and listener options, plus a fade-in adapter for any View. Each
 * image adapter builds a Glide request from the view, optionally applies RequestOptions or a
 * transformation, and ends with into(imageView), so a new binding replaces the view's earlier
 * request. The image adapters set different attribute sets, and the one with requireAll = true
 * runs only when all three of its attributes are set.
 */
package com.bradara.uefatv.commonui.binding

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bradara.uefatv.commonui.R
import com.bradara.uefatv.commonui.view.Crossfader

/**
 * Hands the URL, null included, straight to the Crossfader's own crossfade.
 */
@BindingAdapter("crossFadeImage")
fun Crossfader.crossfadeImage(imageUrl: String?) {
    crossfade(imageUrl)
}

/**
 * Any attribute may be absent, and cropCenter counts as true unless it is explicitly false.
 */
@BindingAdapter(value = ["imageUrl", "placeholder", "cropCenter", "resize", "isThumbnail", "listener"], requireAll = false)
fun bindImage(
    imageView: ImageView,
    imageUrl: String?,
    placeholder: Drawable?,
    cropCenter: Boolean? = true,
    resizeTo: Int = 0,
    isThumbnail: Boolean = false,
    listener: RequestListener<Drawable>?
) {
    // A null URL skips loading and clears the view, so a recycled view drops its earlier image.
    if (imageUrl != null) {
        var url: String? = imageUrl
        // One drawable serves as placeholder, fallback and error image, and with no placeholder
        // the options stay empty.
        val options = RequestOptions().apply {
            if (placeholder != null) {
                this
                    .placeholder(placeholder)
                    .let { if (cropCenter != false) it.centerCrop() else it }
                    .fallback(placeholder)
                    .error(placeholder)
            }
        }

        // For example, ".../original/a.jpg" becomes ".../<thumbnail_size>/a.jpg", where the size
        // comes from a string resource.
        if (isThumbnail) url = resizeThumbnail(url!!, imageView.context)

        var requestBuilder = Glide.with(imageView).load(url)

        requestBuilder = requestBuilder.apply(if (cropCenter != false) options.centerCrop() else options)
        // 0 means no override, and any other value asks Glide for a square target of that size,
        // e.g. 300 gives 300x300.
        if (resizeTo != 0) {  requestBuilder = requestBuilder.apply(options.override(resizeTo)) }

        requestBuilder
            .listener(listener)
            .into(imageView)
    } else {
        // Cancels any pending load for this view and releases its image.
        Glide.with(imageView).clear(imageView)
    }
}

/**
 * Unlike bindImage, a null URL is still handed to Glide, so the fallback drawable is shown.
 */
@BindingAdapter(value = ["imageUrl", "placeholderWhenNull", "cropCenter"], requireAll = false)
fun bindImageWithPlaceholderWhenNull(
    imageView: ImageView,
    imageUrl: String?,
    placeholder: Drawable?,
    cropCenter: Boolean? = true
) {

    val options = RequestOptions().apply {
        if (placeholder != null) {
            this
                .placeholder(placeholder)
                .let { if (cropCenter != false) it.centerCrop() else it }
                .fallback(placeholder)
                .error(placeholder)
        }
    }

    var requestBuilder = Glide.with(imageView).load(imageUrl)

    requestBuilder = requestBuilder.apply(if (cropCenter != false) options.centerCrop() else options)

    requestBuilder.into(imageView)
}


@BindingAdapter(value = ["imageUrl", "cropTransparent", "imageListener"], requireAll = true)
fun bindImageCropTransparent(
    imageView: ImageView,
    imageUrl: String?,
    cropTransparent: Boolean,
    imageListener: RequestListener<Drawable>
) {
    var requestBuilder = Glide.with(imageView).load(imageUrl)
    // The listener is attached only when cropTransparent is true.
    if (cropTransparent) requestBuilder = requestBuilder
        .listener(imageListener)
        .transform(CropTransparentBitmapTransformation())
    requestBuilder.into(imageView)
}

/**
 * Looks up the "thumbnail_size" string by name at run time, so it throws if the app has no such
 * resource.
 */
private fun resizeThumbnail(imageUrl: String, context: Context): String {
    val thumbnailSize = context.getString(context.resources.getIdentifier("thumbnail_size", "string", context.packageName))
    return imageUrl.replace("original", thumbnailSize)
}

@BindingAdapter(value = ["fadeInOut", "position"], requireAll = false)
fun bindFadeInOut(view: View, fadeInOut: Boolean?, position: Int) {
    // Only an explicit false skips the fade, and a missing attribute (null) still fades in.
    if (fadeInOut == false) return
    // The view fades from transparent to opaque over 800 ms, slowing toward the end.
    val animation1 = AlphaAnimation(0.0f, 1.0f)
    animation1.interpolator = DecelerateInterpolator()
    animation1.duration = 800
    val animationSet = AnimationSet(false)
    animationSet.addAnimation(animation1)
    view.animation = animationSet
}

@BindingAdapter(value = ["heroImage", "listener"], requireAll = false)
fun bindHeroInImage(view: ImageView, url: String?, listener: RequestListener<Drawable>?) {
    // As in bindImage, a null URL clears the view instead of loading.
    if (url != null) {
        Glide.with(view)
            .load(url)
            .listener(listener)
            .transition(GenericTransitionOptions.with(R.anim.hero_zoom_animation))
            .transform(PositionedCropTransformation(0.0f, 0.0f))
            .into(view)
    } else {
        Glide.with(view).clear(view)
    }
}
