/*
 * Activity base with helpers that switch the window between fullscreen and non-fullscreen flags,
 * plus a nested interface for screens that supply a toolbar title resource.
 */
package com.bradara.uefatv.commonui.base

import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding

abstract class BaseToolbarActivity<B : ViewDataBinding, V : BaseViewModel<*, *, *>> : BaseBindingActivity<B, V>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    protected fun hideStatusBar() {
        // Each helper clears the opposite flag first, so FULLSCREEN and FORCE_NOT_FULLSCREEN are
        // never set together.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    protected fun showStatusBar() {
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
    }

    interface HasToolbarTitle {
        /**
         * Returns a string resource id, not the title text itself.
         */
        @StringRes
        fun toolbarTitle(): Int
    }

}
