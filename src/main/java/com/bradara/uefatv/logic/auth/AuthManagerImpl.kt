/*
 * Loads authentication through the repository, keeping each successful response in a private field
 * while passing it to the subscriber unchanged.
 */
package com.bradara.uefatv.logic.auth

import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository

import io.reactivex.Single

class AuthManagerImpl(
    private val authDataRepository: AuthDataRepository
) : AuthManager {

    private var auth: AuthenticationResponse? = null

    override fun loadAuth(): Single<AuthenticationResponse> {
        return authDataRepository.loadAuth()
            .map {
                // Runs only when the upstream emits a value, so an error skips this and leaves the
                // field as it was.
                auth = it
                it
            }
    }
}
