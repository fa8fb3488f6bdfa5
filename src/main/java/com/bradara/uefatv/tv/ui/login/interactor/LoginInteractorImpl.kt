/*
 * Runs TV device pairing: it requests a PIN and stamps it with a local expiry time, then builds
 * pairing instructions that include a QR bitmap of the activation link. It then polls verification
 * until the PIN unlocks, logs in with the returned token, saves the result and updates the resume
 * user. The pin settings (expiry, poll period, pairing URL, success delay) are read from
 * configDataRepository.load(). Most public chains subscribe on the io scheduler and deliver on the
 * main thread. loadPinInstructions takes the GeneratePinResponse that generatePin produces.
 */
package com.bradara.uefatv.tv.ui.login.interactor

import android.graphics.Bitmap
import android.graphics.Color

import com.auth0.android.jwt.JWT
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinResponse
import com.bradara.uefatv.logic.dataaccess.pin.model.VerifyPinResponse
import com.bradara.uefatv.logic.dataaccess.pin.repository.PinDataRepository
import com.bradara.uefatv.logic.manager.playback.ResumeManager

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.MILLISECONDS
import java.util.concurrent.TimeUnit.SECONDS

import retrofit2.HttpException
import com.bradara.uefatv.tv.ui.login.interactor.LoginInteractor.PinInstructions

class LoginInteractorImpl(
    private val configDataRepository: ConfigDataRepository,
    private val pinDataRepository: PinDataRepository,
    private val authDataRepository: AuthDataRepository,
    private val metadataDataRepository: MetadataDataRepository,
    private val resumeManager: ResumeManager
) : LoginInteractor {

    override fun generatePin(): Single<GeneratePinResponse> {
        val generatePinSingle = pinDataRepository.generatePin()
        val secondsSingle = configDataRepository
            .load()
            .map { it.pinConfig }
            .map { it.pinExpirationTimeSec }
            .map { it }
        // zip waits for both the PIN and the expiry setting, and the timestamp is taken only when
        // both arrive; with seconds = 300 and timeBase = T, expiresAtMs becomes T + 300000, while
        // generatedLocalTimeMs is T. An error from either source fails the result.
        return Single.zip(
            generatePinSingle,
            secondsSingle,
            BiFunction { pin, seconds ->
                val timeBase = System.currentTimeMillis()
                pin.copy(
                    expiresAtMs = timeBase + TimeUnit.SECONDS.toMillis(seconds.toLong()),
                    generatedLocalTimeMs = timeBase
                )
            }
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun loadPinInstructions(pinResponse: GeneratePinResponse): Single<PinInstructions> {
        val pinCode = pinResponse.pinCode?.value
        // A missing pin code fails at once, without any repository call.
        return if (pinCode == null) {
            Single.error(Throwable("Pin code is null"))
        } else {
            // The steps run one after another: activation link, then pairing URL, then QR bitmap.
            // An error at any step fails the whole Single.
            generateActivationLink(pinCode)
                .flatMap { activationLink ->
                    getPinPairingUrl()
                        .flatMap { pairingUrl ->
                            generateQrCodeForActivationLink(activationLink)
                                .map { qrCode ->
                                    PinInstructions(pinResponse, pairingUrl, activationLink, qrCode)
                                }
                        }
                }
        }
    }

    private fun getPinPairingUrl(): Single<String> {
        return configDataRepository
            .load()
            .map { it.pinConfig }
            .map { it.pinPairingUrl }
            .map { it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private fun generateActivationLink(pinCode: String): Single<String> {
        return pinDataRepository.generateActivationLink(pinCode)
    }

    private fun generateQrCodeForActivationLink(activationLink: String): Single<Bitmap> {
        val size = QR_SIZE
        // Encoding and pixel filling run in fromCallable on the io scheduler, so the main thread
        // only receives the finished bitmap.
        return Single.fromCallable {
            val writer = MultiFormatWriter()
            val bitMatrix = writer.encode(activationLink, BarcodeFormat.QR_CODE, size, size)
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            for (x in 0 until size) {
                for (y in 0 until size) {
                    // Set matrix cells become transparent and the rest white, so the dark modules
                    // show whatever lies behind the view.
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.TRANSPARENT else Color.WHITE)
                }
            }
            bitmap
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads the poll period, polls until the PIN is unlocked, then exchanges its jwt for a login.
     * The subject of that jwt replaces gigyaUserId before the response is saved and passed to
     * resumeManager. The returned GigyaUser is emitted only after both of those complete.
     */
    override fun waitForPinVerification(pinCode: String, sessionId: String): Single<GigyaUser> {
        return configDataRepository
            .load()
            .map { it.pinConfig }
            .map { it.verifyPinPollPeriodMs }
            .map { it }
            .flatMap { verifyPinDelayMs -> verifyPinResponse(pinCode, sessionId, verifyPinDelayMs) }
            .map { it.jwt }
            .flatMap { gigyaJwt ->
                authDataRepository.loginWithGigyaJwt(gigyaJwt)
                    .map { it.copy(gigyaUserId = JWT(gigyaJwt).subject) }
                    .flatMap { authenticationResponse ->
                        authDataRepository.saveAuthenticationResponse(authenticationResponse)
                            .andThen(resumeManager.updateUser(authenticationResponse.gigyaUserId.orEmpty()))
                            .toSingle { GigyaUser(authenticationResponse.gigyaUserId) }
                    }
            }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Polls with no attempt limit. A response that is not UNLOCKED with a jwt becomes
     * PinLockedError, and retryWhen waits pollPeriodMs before calling verifyPin again; with 2000
     * this is one call every two seconds. PinExpiredError and every other error stop the polling
     * and reach the caller.
     */
    private fun verifyPinResponse(pinCode: String, sessionId: String, pollPeriodMs: Long): Single<VerifyPinResponse> {
        return pinDataRepository.verifyPin(pinCode, sessionId)
            .flatMap {
                if ("UNLOCKED" == it.status && it.jwt != null) {
                    Single.just(it)
                } else {
                    Single.error(PinLockedError())
                }
            }
            .onErrorResumeNext { error ->
                when {
                    // HTTP 404 or 403 from verification is treated as an expired PIN.
                    error is HttpException && (error.code() == 404 || error.code() == 403) -> Single.error(PinExpiredError())
                    else -> Single.error(error)
                }
            }
            .retryWhen { errors ->
                errors.flatMap { error ->
                    when (error) {
                        is PinLockedError -> Flowable.just(error).delay(pollPeriodMs, MILLISECONDS)
                        else -> Flowable.error(error)
                    }
                }
            }
    }

    /**
     * interval emits its first tick after TICK_PERIOD. With duration 3000: index 0 gives 3, then
     * 2, 2, 1, 1, 0, 0. At index 7, -500 ms converts to 0 because convert truncates toward zero.
     * Index 8 gives -1, which is still emitted before takeUntil completes.
     */
    override fun startSuccessCountdownSeconds(): Observable<Int> {
        return configDataRepository
            .load()
            .map { it.pinConfig }
            .map { it.pinSuccessDelayMs }
            .flatMapObservable { duration ->
                // Emits the remaining whole seconds on every tick, ending once the value drops below zero
                Observable.interval(TICK_PERIOD, MILLISECONDS)
                    .map { index -> SECONDS.convert(duration - index * TICK_PERIOD, MILLISECONDS) }
                    .map { remainingSeconds -> remainingSeconds.toInt() }
                    .takeUntil { remainingDelay -> remainingDelay < 0 }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * A missing or non-positive pinExpirationTimeSec means expiry is off.
     */
    override fun isPinExpirationEnabled(): Single<Boolean> {
        return configDataRepository
            .load()
            .map { it.pinConfig }
            .map { (it.pinExpirationTimeSec ?: 0) > 0 }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Signals a PIN that is not yet unlocked; only this error makes retryWhen poll again.
     */
    class PinLockedError : Throwable()

    /**
     * Replaces 404/403 HTTP errors, so callers can tell expiry apart from other failures.
     */
    class PinExpiredError : Throwable()

    /**
     * TICK_PERIOD is in milliseconds; QR_SIZE is the width and height of the square bitmap in
     * pixels.
     */
    private companion object {
        @Deprecated("Move to remote config")
        private const val TICK_PERIOD = 500L
        @Deprecated("Move to remote config")
        private const val QR_SIZE = 800
    }
}
