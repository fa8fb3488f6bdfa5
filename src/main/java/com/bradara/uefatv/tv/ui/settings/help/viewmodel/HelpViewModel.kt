/*
 * Exposes the FAQ link and the help email to the help screen as observable fields. Both are
 * requested from the interactor as soon as the view model is built. Each success sets its field,
 * and each error is only logged, which leaves that field null.
 */
package com.bradara.uefatv.tv.ui.settings.help.viewmodel

import androidx.databinding.ObservableField

import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.settings.help.analytics.HelpAnalyticsController
import com.bradara.uefatv.tv.ui.settings.help.interactor.HelpInteractor
import com.bradara.uefatv.tv.ui.settings.help.router.HelpRouter

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class HelpViewModel(
    interactor: HelpInteractor,
    router: HelpRouter,
    analyticsController: HelpAnalyticsController
) : BaseViewModel<HelpInteractor, HelpRouter, HelpAnalyticsController>(
    interactor,
    router,
    analyticsController
) {

    val faqUrl = ObservableField<String>()
    val emailUrl = ObservableField<String>()

    init {
        // The subscription is kept in the base class's disposables, alongside the email lookup
        // below.
        interactor.faqUrl.subscribeBy(
            onSuccess = faqUrl::set,
            onError = Timber::e
        ).disposedBy(disposables)
        interactor.helpEmail.subscribeBy(
            onSuccess = emailUrl::set,
            onError = Timber::e
        ).disposedBy(disposables)
    }

}
