/*
 * Implements login navigation on top of BaseErrorHandlerRouter, popping the back stack of the
 * navigation controller it inherits.
 */
package com.bradara.uefatv.tv.ui.login.router

import androidx.fragment.app.FragmentActivity
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import timber.log.Timber

class LoginRouterImpl(
        activity: FragmentActivity?,
        errorMapper: ErrorMapper
) : BaseErrorHandlerRouter(activity, errorMapper), LoginRouter {
    override fun showPreviousScreen() {
        // A null navController does nothing and logs nothing; a false popBackStack result is only
        // logged at debug level and never reported to callers.
        navController?.let {
            val successful = it.popBackStack()
            if (!successful) {
                Timber.d("Failed to navigate to previous screen from login")
            }
        }
    }
}
