/*
 * Provides the AuthDataClient REST client, built by the base provider from the given OkHttp
 * builder and Gson, and adds Dice headers, built from the context and environment config, to each
 * request passed through onSendingRequest.
 */
package com.bradara.uefatv.logic.dataaccess.auth.provider

import android.content.Context

import com.google.gson.Gson
import com.bradara.uefatv.logic.config.EnvironmentConfig
import com.bradara.uefatv.logic.dataaccess.auth.client.AuthDataClient
import com.bradara.uefatv.logic.dataaccess.base.RestClientProvider
import com.bradara.uefatv.logic.ext.addDiceHeaders

import okhttp3.OkHttpClient
import okhttp3.Request

open class AuthDataProvider(
    private val context: Context,
    private val environmentConfig: EnvironmentConfig,
    okHttpClientBuilder: OkHttpClient.Builder,
    gson: Gson,
) : RestClientProvider<AuthDataClient>(
    okHttpClientBuilder = okHttpClientBuilder,
    gson = gson
) {

    override fun onSendingRequest(request: Request): Request {
        // The base hook's returned request is ignored, so headers go onto the request as received.
        super.onSendingRequest(request)
        return request.addDiceHeaders(
            context = context,
            environmentConfig = environmentConfig
        )
    }

    /**
     * Tells the base provider which client interface to create.
     */
    override fun clientClass(): Class<AuthDataClient> {
        return AuthDataClient::class.java
    }
}
