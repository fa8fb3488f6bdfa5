/*
 * Holds the app version for data binding on the about screen. On construction it subscribes to the
 * interactor's version Single and copies a successful result into an ObservableField.
 */
package com.bradara.uefatv.tv.ui.settings.about.viewmodel

import androidx.databinding.ObservableField

import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.settings.about.analytics.AboutAnalyticsController
import com.bradara.uefatv.tv.ui.settings.about.interactor.AboutInteractor
import com.bradara.uefatv.tv.ui.settings.about.router.AboutRouter

import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class AboutViewModel(
    interactor: AboutInteractor,
    router: AboutRouter,
    analyticsController: AboutAnalyticsController
) : BaseViewModel<AboutInteractor, AboutRouter, AboutAnalyticsController>(
    interactor,
    router,
    analyticsController
) {

    /**
     * Stays null until the lookup succeeds, and stays null if it fails.
     */
    val appVersion = ObservableField<String>()

    init {
        // No scheduler is set, so with AboutInteractorImpl the version is read synchronously on
        // the constructing thread. Errors are only logged, and the subscription joins the base
        // class's disposables.
        interactor.appVersion
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = appVersion::set
            )
            .disposedBy(disposables)
    }

}
