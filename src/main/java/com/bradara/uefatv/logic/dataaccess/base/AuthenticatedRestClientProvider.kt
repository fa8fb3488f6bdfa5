/*
 * Builds Retrofit clients whose requests carry a bearer token and that recover from 401 responses.
 * The parent's interceptor sends each request through onSendingRequest, which stamps the current
 * token on it. When the server still answers 401, OkHttp calls ApiAuthenticator. It refreshes the
 * token synchronously through the repository and retries the request with the new token, or with
 * the stored token if that differs from the rejected one.
 */
package com.bradara.uefatv.logic.dataaccess.base

import android.content.Context
import com.google.gson.Gson
import com.bradara.uefatv.logic.R
import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.client.DiceDataClient
import com.bradara.uefatv.logic.error.RefreshTokenExpired
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

open class AuthenticatedRestClientProvider<T>(
    private val context: Context,
    private val authDataRepository: AuthDataRepository,
    okHttpClientBuilder: OkHttpClient.Builder,
    gson: Gson
) : RestClientProvider<T>(okHttpClientBuilder, gson) {

    init {
        // This runs after the parent's init has added the interceptor, and both change the same
        // builder, so they take effect only if createClient is called after construction.
        okHttpClientBuilder.authenticator(ApiAuthenticator())
    }

    override fun clientClass(): Class<*> {
        // The interface is always DiceDataClient, whatever T is, and createClient casts the proxy
        // to T unchecked.
        return DiceDataClient::class.java
    }

    override fun onSendingRequest(request: Request): Request {
        super.onSendingRequest(request)
        // The token is read fresh for each request, so a token saved after a refresh is used from
        // the next call onward.
        return authorizedRequest(request, authDataRepository.authTokenSync)
    }

    private fun authorizedRequest(request: Request, authToken: String): Request {
        return request.newBuilder()
            .header("Authorization", context.getString(R.string.bearer, authToken))
            .build()
    }

    inner class ApiAuthenticator : Authenticator {
        /**
         * Returning null ends OkHttp's retries and hands the 401 response to the caller, while a
         * returned request is sent again.
         */
        override fun authenticate(route: Route?, response: Response): Request? {
            var tokenToUse: String? = null
            try {
                // refresh the token
                val authenticationResponse: AuthenticationResponse = refreshAndUpdateToken()
                tokenToUse = authenticationResponse.authorisationToken
            } catch (e: Exception) {
                // refresh failed
                // blockingGet hands a checked exception on wrapped in a RuntimeException
                if ((e.cause ?: e) !is RefreshTokenExpired) {
                    // refresh token still valid: fall back to the stored token if it is not the one
                    // just rejected
                    val storedToken = authDataRepository.authTokenSync
                    // Suppose the refresh fails with a network error and the stored token still
                    // matches the rejected header. Then tokenToUse stays null and the request is
                    // not retried with the same token.
                    if (response.request.header("Authorization") != context.getString(R.string.bearer, storedToken)) {
                        tokenToUse = storedToken
                    }
                }
            }
            return if (tokenToUse != null) {
                authorizedRequest(response.request, tokenToUse)
            } else null // no token available, give up on the request
        }
    }

    /**
     * This blocks the OkHttp thread until the refresh completes. A checked error arrives wrapped,
     * which is why the catch looks at the exception's cause.
     */
    private fun refreshAndUpdateToken(): AuthenticationResponse {
        return authDataRepository.refreshToken().blockingGet()
    }
}
