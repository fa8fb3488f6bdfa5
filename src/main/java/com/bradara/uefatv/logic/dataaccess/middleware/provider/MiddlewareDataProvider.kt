/*
 * Ties MiddlewareClient to RestClientProvider and passes the OkHttp builder and Gson through
 * unchanged.
 */
package com.bradara.uefatv.logic.dataaccess.middleware.provider

import com.google.gson.Gson
import com.bradara.uefatv.logic.dataaccess.base.RestClientProvider
import com.bradara.uefatv.logic.dataaccess.middleware.client.MiddlewareClient
import okhttp3.OkHttpClient

/**
 * RestClientProvider implementation for "Middleware" APIs.
 */
class MiddlewareDataProvider(
    okHttpClientBuilder: OkHttpClient.Builder,
    gson: Gson
) : RestClientProvider<MiddlewareClient>(okHttpClientBuilder, gson) {

    /**
     * Passes the interface's class object explicitly, because the type argument alone is erased at
     * runtime.
     */
    override fun clientClass() = MiddlewareClient::class.java
}
