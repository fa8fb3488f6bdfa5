/*
 * Declares one asynchronous call that yields an authentication response.
 */
package com.bradara.uefatv.logic.auth

import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse

import io.reactivex.Single

interface AuthManager {
    fun loadAuth(): Single<AuthenticationResponse>
}
