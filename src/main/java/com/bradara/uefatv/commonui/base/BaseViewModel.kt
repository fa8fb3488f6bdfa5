/*
 * Base ViewModel that holds an interactor, a router and an analytics controller, and exposes
 * loading and error state as observables for data binding. A subclass starts a load through
 * loadData and loadDataDelayed, then ends it with onDataLoaded or by passing the failure to
 * onErrorOccurred. Rx subscriptions live in two composites: one is cleared on pause and the other
 * when the ViewModel is cleared. Routing and analytics calls happen only when the router or
 * controller implements the matching base interface; otherwise they are skipped.
 */
package com.bradara.uefatv.commonui.base

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import com.bradara.uefatv.commonui.shared.common.BaseErrorHandlerRouter
import com.bradara.uefatv.logic.error.RefreshTokenExpired

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

import timber.log.Timber

open class BaseViewModel<I, R, C>(
        var interactor: I,
        var router: R,
        var analyticsController: C
) : ViewModel() {

    /**
     * Pending timer for the delayed loading indicator. Each loadDataDelayed call replaces it, and
     * onDataLoaded disposes it.
     */
    var loadDataDelayedDisposable: Disposable? = null
    /**
     * Cleared in onCleared. clear() leaves the composite usable, so later additions still work.
     */
    protected val disposables = CompositeDisposable()
    /**
     * Cleared in onPause, so subscriptions added here run only between resume and pause.
     */
    protected val pauseDisposables = CompositeDisposable()

    /**
     * False while a load runs. It becomes true on success and also on error, so the error view
     * replaces the loading state.
     */
    var isDataLoaded = ObservableBoolean(false)
    var showDelayedLoadingIndicator = ObservableBoolean(false)
    var errorViewModel = ObservableField<ErrorViewModel>(ErrorViewModel())

    open fun onResume() {
        // Reports a screen view only if the controller implements BaseAnalyticsController.
        baseAnalyticsController()?.screenViewed()
    }

    fun baseAnalyticsController(): BaseAnalyticsController? {
        return analyticsController as? BaseAnalyticsController
    }

    open fun onPause() {
        pauseDisposables.clear()
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    protected open fun displayError(error: Throwable, sender: Any) {
        Timber.w(error)
        // Ends the loading state before showing the error, so the loading and error views are not
        // visible together.
        isDataLoaded.set(true)
        errorViewModel.get()?.display(error, sender)
        handleErrorWithActivity(error)
    }

    protected open fun loadData() {
        isDataLoaded.set(false)
    }

    /**
     * Function needs to be called when loading data - it will present loading indicator after few milliseconds.
     * Calling this again within the same instance will cause reset of the earlier launched indicator.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    protected fun loadDataDelayed(delayMS: Long = 500) {
        // Disposing the earlier timer restarts the delay instead of stacking indicators.
        loadDataDelayedDisposable?.dispose()
        // The timer emits off the main thread, so the result is moved to the main thread before
        // the observable is set. doOnSubscribe hides any indicator left from an earlier call.
        loadDataDelayedDisposable = Single.timer(delayMS, TimeUnit.MILLISECONDS)
                .doOnSubscribe { showDelayedLoadingIndicator.set(false) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy { showDelayedLoadingIndicator.set(true) }
    }

    protected open fun onDataLoaded() {
        // Cancels a timer that has not fired yet, so the indicator cannot appear after the data
        // has arrived.
        loadDataDelayedDisposable?.dispose()
        showDelayedLoadingIndicator.set(false)
        isDataLoaded.set(true)
    }

    fun onErrorOccurred(error: Throwable) {
        // An expired refresh token sends the user to login instead of showing the error view.
        if (error is RefreshTokenExpired) {
            onRefreshTokenExpired()
        } else {
            displayError(error, this)
        }
    }

    protected open fun onRefreshTokenExpired() {
        (router as? BaseErrorHandlerRouter)?.navigateToLogin(null)
    }

    open fun retryAfterError() {
        errorViewModel.get()?.hide()
        // Hides the error view, then reruns the subclass's load.
        loadData()
    }

    open fun goBackAfterError() {}

    /**
     * Ties the subscription to the ViewModel's lifetime rather than to pause.
     */
    protected fun addDestroyDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /**
     * Always logs the error. It reaches the router only when the router implements
     * BaseErrorHandlerRouter.
     */
    fun handleErrorWithActivity(throwable: Throwable) {
        Timber.e(throwable)
        (router as? BaseErrorHandlerRouter)?.throwError(throwable)
    }
}
