/*
 * Retrofit interface with two JSON POST calls that both return an authentication response: one
 * sends nothing but the URL, the other adds an Authorization header and a token body.
 */
package com.bradara.uefatv.logic.dataaccess.auth.client

import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.dataaccess.auth.model.TokenRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AuthDataClient {

    /**
     * Sends a POST with no body and no Authorization header.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST
    fun requestGuestAuth(@Url url: String): Single<AuthenticationResponse>

    /**
     * The caller passes the complete Authorization header value, and Retrofit's converter
     * serialises requestBody.
     */
    @Headers("Content-Type: application/json", "Accept: application/json")
    @POST
    fun refreshToken(@Url url: String, @Header("Authorization") authHeader: String, @Body requestBody: TokenRequest): Single<AuthenticationResponse>
    
}
