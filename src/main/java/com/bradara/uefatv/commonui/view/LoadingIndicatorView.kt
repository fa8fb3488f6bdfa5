/*
 * Inflates view_loading_indicator into itself through data binding and passes the loading flag to
 * the binding's isLoading variable, which the layout uses.
 */
package com.bradara.uefatv.commonui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bradara.uefatv.commonui.R
import com.bradara.uefatv.commonui.databinding.ViewLoadingIndicatorBinding

class LoadingIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    private val binding: ViewLoadingIndicatorBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_loading_indicator,
        this,
        true
    )

    fun setLoading(isLoading: Boolean) {
        // Data binding applies the new value on its next pending-bindings pass, not immediately.
        binding.isLoading = isLoading
    }
}
