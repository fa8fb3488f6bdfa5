/*
 * Drives a TV sign-in flow in which the device shows a PIN and QR code, waits for the PIN to be
 * confirmed elsewhere, and then returns to the previous screen. The interactor generates a PIN,
 * loads its instructions and waits for verification. The results go into observable fields that
 * the layout binds to, with loginScreen choosing which of four states is shown. Timers run on Rx
 * intervals: a PIN expiry progress bar, a five-second retry countdown after errors, and a success
 * countdown. onStop disposes these timers but keeps the screen state, so that onStart can restart
 * the timer that state needs.
 */
package com.bradara.uefatv.tv.ui.login.viewmodel

import android.graphics.Bitmap
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinResponse
import com.bradara.uefatv.logic.helper.NonNullObservableField
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.login.analytics.LoginAnalyticsController
import com.bradara.uefatv.tv.ui.login.interactor.LoginInteractor
import com.bradara.uefatv.tv.ui.login.interactor.LoginInteractorImpl
import com.bradara.uefatv.tv.ui.login.router.LoginRouter
import com.bradara.uefatv.tv.ui.main.LogoVisibilityController
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import timber.log.Timber

class LoginViewModel(
    interactor: LoginInteractor,
    router: LoginRouter,
    analyticsController: LoginAnalyticsController,
    val logoVisibilityController: LogoVisibilityController
) :
    BaseViewModel<LoginInteractor, LoginRouter, LoginAnalyticsController>(interactor, router, analyticsController) {

    /**
     * The screen state decides which timers onStart restarts.
     */
    enum class LoginScreen { LANDING, INSTRUCTIONS, ERROR, SUCCESS }

    val loginScreen: ObservableField<LoginScreen> = ObservableField(LoginScreen.LANDING)

    val pinCode: NonNullObservableField<String> = NonNullObservableField("")
    val pinPairingUrl: NonNullObservableField<String> = NonNullObservableField("")
    val activationLink: NonNullObservableField<String> = NonNullObservableField("")
    val qrCode: ObservableField<Bitmap> = ObservableField()

    val successCountdown = ObservableInt(3)
    val userName: NonNullObservableField<String> = NonNullObservableField("")
    val pinExpirationProgress = ObservableInt(100) //starting from 100, then decreasing down to 0

    val pinRefreshing = ObservableBoolean(false)
    val isPinExpirationSupported = ObservableBoolean(false)
    val showPinRefreshOverlay = ObservableBoolean(false)
    /**
     * Counts automatic refreshes after expiry. This class only ever increments it, so after the
     * first automatic refresh each later expiry shows the manual refresh overlay instead.
     */
    var pinRefreshCount = 0

    val retryCountdown = ObservableInt()
    val showRetryProgress = ObservableBoolean(false)

    /**
     * These are held one by one so a single stream can be cancelled and replaced. The success
     * countdown is also added to disposables, but the other three are disposed only in this class.
     */
    private var verifyPinDisposable: Disposable? = null
    private var pinExpirationDisposable: Disposable? = null
    private var retryDisposable: Disposable? = null
    private var successCountdownDisposable: Disposable? = null

    // Variables
    private var itemStartedFrom: CollectionItem? = null
    /**
     * The latest PIN response. The verification, expiry and progress code all read it, so
     * setupScreen stores it before starting them.
     */
    private var pinResponse: GeneratePinResponse? = null

    /**
     * To avoid multiple generate pin requests we keep track of them.
     */
    private val pinGenerationInProgress: AtomicBoolean = AtomicBoolean(false)


    /**
     * The flag arrives asynchronously. If a countdown start runs before it is set, no expiry
     * countdown runs until the next onStart or PIN generation.
     */
    init {
        interactor.isPinExpirationEnabled()
            .subscribeBy(
                onSuccess = {
                    isPinExpirationSupported.set(it)
                },
                onError = Timber::e
            )
            .disposedBy(disposables)
    }

    // region View lifecycle

    fun onStart(collectionItem: CollectionItem? = null) {
        itemStartedFrom = collectionItem
        // LANDING has no timer to resume, so it only logs.
        when (loginScreen.get()) {
            LoginScreen.INSTRUCTIONS -> {
                waitForPinActivation()
                startPinExpirationCountdown()
            }
            LoginScreen.SUCCESS -> startSuccessCountdown()
            LoginScreen.ERROR -> startRetry()
            else -> {
                Timber.d("onStart ${loginScreen.get()}")
            }
        }
    }

    private fun startRetry() {
        // Cancels any countdown already running, so a repeated onStart or error does not leave two
        // countdowns calling generateInstructions.
        retryDisposable?.dispose()
        // Ticks start one second after subscribing. takeUntil still passes on the tick that meets
        // its test, so ticks 0 through 4 reach the map, and tick 0 shows 5.
        retryDisposable = Observable.interval(1L, TimeUnit.SECONDS)
            .takeUntil { tickCount -> tickCount >= 4 } //Retry after 5 seconds
            .map { tickCount -> 5 - tickCount.toInt() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = Timber::e,
                onNext = retryCountdown::set,
                onComplete = {
                    showRetryProgress.set(true)
                    generateInstructions()
                }
            )
    }

    // endregion View lifecycle

    // region Pin/QRCode generation

    fun onLoginOrCreateAccountClicked() {
        generateInstructions()
    }

    private fun generateInstructions() {
        // The flag is set here before subscribing and cleared in doFinally, so taps, retries and
        // refreshes are ignored while a request is running.
        if (!pinGenerationInProgress.compareAndSet(false, true)) return
        // Stops timers and verification tied to the old PIN, so they cannot refresh or report on a
        // PIN being replaced.
        pinExpirationDisposable?.dispose()
        retryDisposable?.dispose()
        verifyPinDisposable?.dispose()

        // The two calls run in sequence: the new PIN response is passed on to load its
        // instructions. Both run on the io scheduler, and the result is delivered on the main
        // thread.
        interactor.generatePin()
            .flatMap { interactor.loadPinInstructions(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                pinRefreshing.set(false)
                pinGenerationInProgress.set(false)
            }
            .subscribeBy(
                onError = this::handleError,
                onSuccess = this::setupScreen
            )
            .disposedBy(disposables)
    }

    private fun setupScreen(data: LoginInteractor.PinInstructions) {
        pinResponse = data.pinCode
        // A null PIN value becomes "", and waitForPinActivation then sends the screen back to
        // LANDING.
        pinCode.set(data.pinCode.pinCode?.value ?: "")
        activationLink.set(data.activationLink)
        pinPairingUrl.set(data.pairingUrl)
        qrCode.set(data.qrCode)
        showRetryProgress.set(false)
        // Resets the shown retry number to 5, the first value startRetry emits, so a later error
        // does not briefly show a stale number.
        retryCountdown.set(5)
        loginScreen.set(LoginScreen.INSTRUCTIONS)

        analyticsController.onAuthPinGenerated(data.pinCode, itemStartedFrom)

        waitForPinActivation()
        startPinExpirationCountdown()
    }

    private fun startPinExpirationCountdown() {
        // The method runs only when the feature flag is on and a PIN exists. A PIN that is already
        // expired goes straight to the refresh check.
        if (!isPinExpirationSupported.get()) return
        val pinResponse = pinResponse ?: return
        if (pinResponse.isExpired) {
            checkPinRefresh()
        } else {
            pinExpirationDisposable?.dispose()
            // takeUntil passes on the tick on which the PIN is expired and then completes, which
            // triggers checkPinRefresh once per expiry.
            pinExpirationDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .map { calculatePinRemainingProgress() }
                .takeUntil { pinResponse.isExpired }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = Timber::e,
                    onNext = pinExpirationProgress::set,
                    onComplete = {
                        checkPinRefresh()
                    }
                )
        }
    }

    private fun checkPinRefresh() {
        if (pinRefreshCount < 1) {
            refreshPinInstructions()
            pinRefreshCount++
        } else {
            showPinRefreshOverlay()
        }
    }

    private fun refreshPinInstructions() {
        // pinRefreshing is cleared in generateInstructions' doFinally. If a request is already
        // running, that request clears it when it finishes.
        pinRefreshing.set(true)
        pinExpirationProgress.set(100)
        generateInstructions()
    }

    private fun showPinRefreshOverlay() {
        showPinRefreshOverlay.set(true)
        logoVisibilityController.hideUefaLogo()
    }

    /**
     * A manual refresh does not increment pinRefreshCount, so the user can refresh any number of
     * times.
     */
    fun onPinRefreshClicked() {
        refreshPinInstructions()
        logoVisibilityController.showUefaLogo()
        showPinRefreshOverlay.set(false)
    }

    /**
     * Gives the share of the PIN's lifetime still left, as a percentage. Example:
     * generatedLocalTimeMs 0, expiresAtMs 300000, now 150000 gives 150000 / 300000 * 100 = 50. The
     * value goes below 0 once the current time passes the expiry. A zero lifetime makes the float
     * division infinite or NaN, which toInt turns into Int.MAX_VALUE or 0.
     */
    private fun calculatePinRemainingProgress(): Int {
        val pinResponse = pinResponse ?: return 0
        val currentTimeMillis = System.currentTimeMillis()
        val expirationTimeMillis = pinResponse.expiresAtMs
        val remainingTimeMillis = expirationTimeMillis - currentTimeMillis
        val maxTimeMillis = abs(expirationTimeMillis - pinResponse.generatedLocalTimeMs)

        return (remainingTimeMillis / maxTimeMillis.toFloat() * 100).toInt()
    }

    private fun handleError(e: Throwable) {
        Timber.e(e)
        // An expired PIN is regenerated at once, without showing the error screen. Any other error
        // shows ERROR and retries after the countdown.
        if (e is LoginInteractorImpl.PinExpiredError) {
            pinRefreshing.set(true)
            onRetryClicked()
        } else {
            loginScreen.set(LoginScreen.ERROR)
            startRetry()
        }
    }

    private fun waitForPinActivation() {
        val pinCodeValue = pinResponse?.pinCode?.value
        val sessionId = pinResponse?.sessionId

        // Verification needs both a PIN and a session id. Without them the flow falls back to the
        // landing screen.
        if (pinCodeValue.isNullOrEmpty() || sessionId.isNullOrEmpty()) {
            Timber.d("Pin code is empty!")
            loginScreen.set(LoginScreen.LANDING)
            return
        }

        // This stream is not added to disposables. It is cancelled only in generateInstructions,
        // onStop and onCleared.
        verifyPinDisposable = interactor.waitForPinVerification(pinCodeValue, sessionId)
            .subscribeBy(
                onError = this::handleError,
                onSuccess = this::onActivationComplete
            )
    }

    fun onRetryClicked() {
        showRetryProgress.set(true)
        generateInstructions()
    }

    private fun onActivationComplete(user: GigyaUser) {
        // SUCCESS is set before the countdown starts, so an onStart after onStop restarts the
        // countdown.
        loginScreen.set(LoginScreen.SUCCESS)
        analyticsController.onUserLoggedIn(itemStartedFrom)
        startSuccessCountdown()
    }

    // endregion Pin/QRCode generation

    // region Success

    private fun startSuccessCountdown() {
        // When the countdown completes it leaves the screen. An error goes through handleError,
        // which shows the error screen.
        interactor.startSuccessCountdownSeconds()
            .subscribeBy(
                onError = this::handleError,
                onComplete = { showPreviousScreen() },
                onNext = this::updateSuccessCountdown
            )
            .also { successCountdownDisposable = it }
            .disposedBy(disposables)
    }

    private fun updateSuccessCountdown(remainingSec: Int) {
        successCountdown.set(remainingSec)
    }

    fun onSkipSuccessClicked() {
        // Skipping does not dispose the success countdown, so its onComplete may still call the
        // router.
        showPreviousScreen()
    }

    private fun showPreviousScreen() {
        router.showPreviousScreen()
    }

    // endregion Success

    fun onStop() {
        // loginScreen is left as it is, so onStart can resume from the same state.
        successCountdownDisposable?.dispose()
        verifyPinDisposable?.dispose()
        pinExpirationDisposable?.dispose()
        retryDisposable?.dispose()
    }

    /**
     * successCountdownDisposable is not disposed here. It was also added to disposables.
     */
    override fun onCleared() {
        verifyPinDisposable?.dispose()
        pinExpirationDisposable?.dispose()
        retryDisposable?.dispose()
        super.onCleared()
    }

}
