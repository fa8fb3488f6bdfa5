/*
 * Sends the error screen's outcome back to a view model. Only results with the error-screen
 * request code reach onErrorResult, which picks the displayed fragment's view model when the
 * intent marks a fragment source, and the activity's own otherwise.
 */
package com.bradara.uefatv.commonui.shared.common

import android.app.Activity
import android.content.Intent

import androidx.databinding.ViewDataBinding

import com.bradara.uefatv.commonui.base.BaseBindingActivity
import com.bradara.uefatv.commonui.base.BaseBindingFragment
import com.bradara.uefatv.commonui.base.BaseViewModel

abstract class BaseErrorHandlerActivity<B : ViewDataBinding, V : BaseErrorHandlerViewModel<*, *, *>>
    : BaseBindingActivity<B, V>(), ErrorResultHandler {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ErrorHandler.REQUEST_CODE_ERROR_SCREEN) {
            onErrorResult(resultCode, data)
        }
    }

    override fun onErrorResult(resultCode: Int, data: Intent?) =
            if (data != null && data.getErrorSource() == ErrorSource.FRAGMENT) {
                notifyErrorAction(resultCode, data, getDisplayedFragment()?.viewModel)
            } else {
                notifyErrorAction(resultCode, data, viewModel)
            }

    private fun notifyErrorAction(resultCode: Int, data: Intent?, viewModel: BaseViewModel<*, *, *>?) {
        // A retry happens only on RESULT_OK with a RETRY action; a cancelled result, missing data
        // or any other action goes back instead.
        if (resultCode == Activity.RESULT_OK) {
            when(data?.getErrorAction()) {
                ErrorAction.RETRY -> viewModel?.retryAfterError()
                else -> viewModel?.goBackAfterError()
            }
        } else {
            viewModel?.goBackAfterError()
        }
    }

    /**
     * First child of the navigation host fragment; null if the host is absent or that child is not
     * a BaseBindingFragment, and then no view model is notified.
     */
    private fun getDisplayedFragment(): BaseBindingFragment<*, *>? =
            supportFragmentManager.findFragmentById(navControllerId())
                    ?.childFragmentManager
                    ?.fragments
                    ?.firstOrNull() as? BaseBindingFragment<*, *>
}
