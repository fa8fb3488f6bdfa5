/*
 * Logs each displayed error as a warning, then opens the error screen only when the router is a
 * BaseErrorHandlerRouter; other routers get nothing.
 */
package com.bradara.uefatv.commonui.shared.common

import com.bradara.uefatv.commonui.base.BaseViewModel

import timber.log.Timber

abstract class BaseErrorHandlerViewModel<I, R, C>(
        interactor: I,
        router: R,
        analyticsController: C
) : BaseViewModel<I, R, C>(interactor, router, analyticsController) {

    override fun displayError(error: Throwable, sender: Any) {
        Timber.w(error)
        (router as? BaseErrorHandlerRouter)?.throwError(error)
    }
}
