/*
 * Exchanges a Gigya JWT for an authentication response in one POST whose address, body and guest
 * token all come from the caller.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.client

import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.LoginGigyaJwtRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface DiceLoginClient {

    /**
     * The token string is sent unchanged as the Authorization header, so any scheme prefix must
     * already be in it.
     */
    @POST
    fun loginWithGigyaJwt(
        @Url url: String,
        @Body payload: LoginGigyaJwtRequest,
        @Header("Authorization") guestBearerToken: String
    ): Single<AuthenticationResponse>

}
