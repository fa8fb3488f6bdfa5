/*
 * Describes the PIN login flow as Rx calls. A PIN is generated, turned into display instructions
 * with a QR bitmap, and then awaited until verification yields a user. A countdown stream follows
 * a successful login.
 */
package com.bradara.uefatv.tv.ui.login.interactor

import android.graphics.Bitmap
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinResponse
import io.reactivex.Observable
import io.reactivex.Single

interface LoginInteractor {
    fun generatePin(): Single<GeneratePinResponse>

    /**
     * Bundles the original PIN response with the URLs and QR image shown alongside it.
     */
    data class PinInstructions(
        val pinCode: GeneratePinResponse,
        val pairingUrl: String,
        val activationLink: String,
        val qrCode: Bitmap
    )

    fun loadPinInstructions(pinResponse: GeneratePinResponse): Single<PinInstructions>

    fun waitForPinVerification(pinCode: String, sessionId: String): Single<GigyaUser>

    fun isPinExpirationEnabled(): Single<Boolean>

    fun startSuccessCountdownSeconds(): Observable<Int>
}
