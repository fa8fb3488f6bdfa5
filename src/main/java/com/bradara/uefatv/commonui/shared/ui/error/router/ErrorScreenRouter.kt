/*
 * Closes the error screen and hands the ErrorModel back to the caller as a RESULT_OK intent tagged
 * with the chosen ErrorAction. The two methods differ only in that action.
 */
package com.bradara.uefatv.commonui.shared.ui.error.router

import android.app.Activity
import android.content.Context
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.commonui.shared.common.ErrorAction
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.commonui.shared.common.ErrorModel

class ErrorScreenRouter(context: Context?, errorMapper: ErrorMapper) :
        BaseErrorHandlerRouter(context, errorMapper) {

    fun goBack(model: ErrorModel) {
        // If no activity is held, or its reference is empty, the call does nothing and the screen
        // stays open.
        activity?.get()?.apply {
            setResult(Activity.RESULT_OK, model.wrapToIntent(ErrorAction.GO_BACK))
            finish()
        }
    }

    fun retry(model: ErrorModel) {
        activity?.get()?.apply {
            setResult(Activity.RESULT_OK, model.wrapToIntent(ErrorAction.RETRY))
            finish()
        }
    }

}
