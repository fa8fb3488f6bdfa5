/*
 * Base for popups whose content is a data-binding layout. Subclasses supply layoutId, and they
 * receive the inflated binding in onBindingCreated before its root becomes the fragment's view.
 */
package com.bradara.uefatv.commonui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bradara.uefatv.commonui.R

abstract class PopupBindingFragment<OWNER_CALLBACK, LAYOUT_BINDING : ViewDataBinding>
    : PopupFragment<OWNER_CALLBACK>() {

    abstract val layoutId: Int
    abstract fun onBindingCreated(binding: LAYOUT_BINDING)

    override val popupTheme: Int = R.style.DialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and attachToParent set to false, then
        // returns the binding's root view.
        return DataBindingUtil.inflate<LAYOUT_BINDING>(
            layoutInflater,
            layoutId,
            container,
            false
        ).apply { onBindingCreated(this) }.root
    }
}
