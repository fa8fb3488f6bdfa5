/*
 * Runs the splash screen's startup load and reports its outcome through the inherited error
 * handler. On resume it checks connectivity, then either asks the interactor to load or sends an
 * UnknownHostException down the same error path a failed load uses. When the load completes,
 * resumeAnimation switches to true, and the subscription is held in the base class's disposables.
 */
package com.bradara.uefatv.commonui.shared.ui.splash.viewmodel

import androidx.databinding.ObservableBoolean
import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerViewModel
import com.bradara.uefatv.commonui.shared.ui.splash.controller.SplashAnalyticsController
import com.bradara.uefatv.commonui.shared.ui.splash.interactor.SplashInteractor
import com.bradara.uefatv.commonui.shared.ui.splash.router.BaseSplashRouter
import com.bradara.uefatv.commonui.shared.ui.splash.router.SplashRouter
import com.bradara.uefatv.logic.util.disposedBy
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.net.UnknownHostException

class SplashViewModel(interactor: SplashInteractor,
                      router: SplashRouter,
                      analyticsController: SplashAnalyticsController) :
    BaseErrorHandlerViewModel<SplashInteractor, SplashRouter, SplashAnalyticsController>(
        interactor,
        router,
        analyticsController
    ) {

    /**
     * Starts at false and keeps its latest value, so an observer subscribing after the load still
     * sees true.
     */
    val resumeAnimation = BehaviorSubject.createDefault(false)

    val extraLoading = ObservableBoolean(false)

    override fun onResume() {
        super.onResume()
        if (interactor.isConnected()) {
            loadData()
        } else {
            // Going offline at start is reported the same way as a failed load.
            onErrorOccurred(UnknownHostException("No active connection at start!"))
        }
    }

    override fun loadData() {
        super.loadData()

        interactor.loadData()
            .subscribeBy(onError = this::onErrorOccurred, onComplete = ::onDataLoaded)
            .disposedBy(disposables)
    }

    override fun onDataLoaded() {
        super.onDataLoaded()
        resumeAnimation.onNext(true)
    }

    fun loadMainActivity() {
        (router as? BaseSplashRouter)?.loadMainActivity()
    }

    override fun onRefreshTokenExpired() {
        // The whole load runs again, which sets resumeAnimation to true again if it succeeds.
        loadData()
    }
}
