/*
 * View model for the error screen. displayError copies an ErrorModel into observable fields for
 * the layout and keeps the model. retryClick and backClick pass that model to the router, which
 * finishes the activity with a matching result.
 */
package com.bradara.uefatv.commonui.shared.ui.error.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.commonui.shared.common.ErrorModel
import com.bradara.uefatv.commonui.shared.ui.error.interactor.ErrorScreenInteractor
import com.bradara.uefatv.commonui.shared.ui.error.router.ErrorScreenRouter

class ErrorScreenViewModel(errorScreenInteractor: ErrorScreenInteractor,
                           errorScreenRouter: ErrorScreenRouter,
                           analyticsController: BaseAnalyticsController) :
        BaseViewModel<ErrorScreenInteractor, ErrorScreenRouter, BaseAnalyticsController>(errorScreenInteractor, errorScreenRouter, analyticsController) {

    /**
     * Null until displayError receives a non-null model. Until then both click handlers do
     * nothing.
     */
    private var errorModel: ErrorModel? = null

    val iconRes = ObservableInt()
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val isGoBackVisible = ObservableBoolean()
    val isRetryVisible = ObservableBoolean()

    fun displayError(errorModel: ErrorModel?) {
        // A null model leaves every field at its default: icon 0, title and description null, and
        // both buttons hidden.
        errorModel?.apply {
            // A model without an icon leaves the previous icon value, 0 on first display.
            iconRes?.let { this@ErrorScreenViewModel.iconRes.set(it) }
            this@ErrorScreenViewModel.title.set(title)
            this@ErrorScreenViewModel.description.set(description)
            this@ErrorScreenViewModel.isGoBackVisible.set(isGoBackVisible())
            this@ErrorScreenViewModel.isRetryVisible.set(isRetryVisible())
            // Stored last, so clicks only work once a model has been shown.
            this@ErrorScreenViewModel.errorModel = errorModel
        }
    }

    fun retryClick() {
        errorModel?.let { router.retry(it) }
    }

    fun backClick() {
        errorModel?.let { router.goBack(it) }
    }

}
