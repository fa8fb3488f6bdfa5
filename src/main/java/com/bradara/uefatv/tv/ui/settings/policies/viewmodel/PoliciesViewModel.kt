/*
 * Exposes the terms-and-conditions URL and the privacy-policy URL as observable fields for data
 * binding. Each field is filled by its own interactor request, started in the constructor. The two
 * requests are independent, so one field can be set while the other is still empty or has failed.
 */
package com.bradara.uefatv.tv.ui.settings.policies.viewmodel

import androidx.databinding.ObservableField
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.settings.policies.analytics.PoliciesAnalyticsController
import com.bradara.uefatv.tv.ui.settings.policies.interactor.PoliciesInteractor
import com.bradara.uefatv.tv.ui.settings.policies.router.PoliciesRouter
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class PoliciesViewModel(
    interactor: PoliciesInteractor,
    router: PoliciesRouter,
    controller: PoliciesAnalyticsController
) : BaseViewModel<PoliciesInteractor, PoliciesRouter, PoliciesAnalyticsController>(interactor, router, controller) {

    /**
     * Stays null until its request succeeds. On error it is never set, and the failure is only
     * logged.
     */
    val termsAndConditionsUrl = ObservableField<String>()
    val privacyPolicyUrl = ObservableField<String>()

    init {
        interactor.getTnCUrl()
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { termsAndConditionsUrl.set(it) }
            )
            .disposedBy(disposables)

        interactor.getPPUrl()
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { privacyPolicyUrl.set(it) }
            )
            .disposedBy(disposables)
    }
}
