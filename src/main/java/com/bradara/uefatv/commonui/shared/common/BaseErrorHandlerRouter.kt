/*
 * Turns errors into a full-screen error activity started for a result, and offers navigation to
 * login. throwError maps the throwable to an ErrorType through the injected ErrorMapper, builds
 * the matching ErrorModel tagged with whether a fragment or the activity raised it, and shows it.
 * That tag later decides which view model the activity notifies.
 */
package com.bradara.uefatv.commonui.shared.common

import android.content.Context

import androidx.core.os.bundleOf

import com.bradara.uefatv.commonui.R
import com.bradara.uefatv.commonui.base.BaseRouter
import com.bradara.uefatv.commonui.shared.ui.error.view.ErrorScreenActivity
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem

open class BaseErrorHandlerRouter(
        context: Context?,
        private val errorMapper: ErrorMapper
) : BaseRouter(context) {

    fun showErrorScreen(errorModel: ErrorModel) {
        context?.also {
            val intent = ErrorScreenActivity.createIntentForError(it, errorModel)
            loadActivityForResult(intent, ErrorHandler.REQUEST_CODE_ERROR_SCREEN)
        }
    }

    open fun throwError(throwable: Throwable) {
        // A fragment counts as the source only while its reference still resolves; with no
        // context, nothing is shown at all.
        val errorSource = if (fragment?.get() != null) ErrorSource.FRAGMENT else ErrorSource.ACTIVITY
        context?.let {
            val error = when (errorMapper.throwableToErrorType(throwable)) {
                ErrorType.GEO_BLOCK -> ErrorModel.VIDEO_GEO_BLOCKED(it, errorSource)
                ErrorType.CONFLICT -> ErrorModel.VIDEO_CONFLICT(it, errorSource)
                ErrorType.NETWORK -> ErrorModel.NETWORK_ERROR(it, errorSource)
                else -> ErrorModel.GENERAL_ERROR(it, errorSource)
            }
            showErrorScreen(error)
        }
    }

    open fun navigateToLogin(collectionItem: CollectionItem?){
        navController?.navigate(
                R.id.navigation_login_page_id,
            bundleOf("collectionItem" to collectionItem))
    }
}
