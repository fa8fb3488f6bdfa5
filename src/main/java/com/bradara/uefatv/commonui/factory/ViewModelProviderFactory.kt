/*
 * Adapts a subclass's parameterless create() to ViewModelProvider.Factory, casting its result to
 * the requested ViewModel type and ignoring modelClass.
 */
package com.bradara.uefatv.commonui.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bradara.uefatv.commonui.base.BaseViewModel

abstract class ViewModelProviderFactory<VM : BaseViewModel<*, *, *>> : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T
        = create() as T

    protected abstract fun create(): VM

}
