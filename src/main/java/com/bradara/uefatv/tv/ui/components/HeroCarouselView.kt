/*
 * A leanback BrowseFrameLayout that inflates layout_carousel into itself and binds an assigned
 * HeroCarouselModel to that layout.
 */
package com.bradara.uefatv.tv.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil
import androidx.leanback.widget.BrowseFrameLayout

import com.bradara.uefatv.tv.R
import com.bradara.uefatv.tv.databinding.LayoutCarouselBinding

class HeroCarouselView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
    ) : BrowseFrameLayout(context, attrs, defStyle) {

    private val binding: LayoutCarouselBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_carousel, this, true)

    var model: HeroCarouselModel? = null
        set(value) {
            // Assigning null is ignored, so the previous model stays bound. executePendingBindings
            // applies the new model right away instead of on the next frame.
            if (value != null) {
                field = value
                binding.model = value
                binding.executePendingBindings()
            }

        }

}
