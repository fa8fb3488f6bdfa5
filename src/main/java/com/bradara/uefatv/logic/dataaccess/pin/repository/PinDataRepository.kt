/*
 * Declares the PIN operations as RxJava Singles: creating a PIN, checking a PIN within a session,
 * and building an activation link from a PIN.
 */
package com.bradara.uefatv.logic.dataaccess.pin.repository

import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinResponse
import com.bradara.uefatv.logic.dataaccess.pin.model.VerifyPinResponse
import io.reactivex.Single

interface PinDataRepository {
    fun generatePin(): Single<GeneratePinResponse>
    fun verifyPin(pin: String, sessionId: String): Single<VerifyPinResponse>
    fun generateActivationLink(pin: String): Single<String>
}
