/*
 * Declares the authentication operations that the networking layer and the rest of the app depend
 * on: guest and JWT login, token refresh, logout, persisting and loading the authentication
 * response, and observing the user and login state. Most calls are asynchronous RxJava types. The
 * token accessors and the session check are synchronous so that they can be used inside OkHttp
 * callbacks.
 */
package com.bradara.uefatv.logic.dataaccess.auth.repository

import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.util.Optional
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface AuthDataRepository {

    fun loginAsGuest(): Single<AuthenticationResponse>
    fun refreshToken(): Single<AuthenticationResponse>
    fun logoutGigya(): Completable
    fun loadAuth(): Single<AuthenticationResponse>
    fun saveAuthenticationResponse(authenticationResponse: AuthenticationResponse): Completable
    fun gigyaUserObservable(): Observable<Optional<GigyaUser>>
    fun initLoginManagerSdks(): Completable
    fun isGuestLogin(): Single<Boolean>
    fun getGigyaJwt(userId: String): Single<String>
    fun isLoginLoading(): Observable<Boolean>
    fun loginWithGigyaJwt(jwt: String): Single<AuthenticationResponse>
    fun getGigyaProfileUrl(): Single<String>
    fun getGigyaLoginUrl(): Single<String>
    /**
     * AuthenticatedRestClientProvider reads this on every outgoing request, and again after a
     * refresh fails, so it must return without blocking on network work.
     */
    val authTokenSync: String
    fun getTokenRefreshSync(): String
    fun getIdpInited(): Observable<Boolean>
    fun getGigyaIsSessionValid(): Boolean
    fun getIdpUserLogoutEventObservable(): Observable<Any>
    fun getRefreshTokenExpiredObserver(): Observable<Boolean>

}
