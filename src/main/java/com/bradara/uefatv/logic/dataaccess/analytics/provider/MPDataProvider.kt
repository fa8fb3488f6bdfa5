/*
 * Supplies the analytics Retrofit client by passing its interface type to the shared provider
 * base, which receives the OkHttp builder and Gson.
 */
package com.bradara.uefatv.logic.dataaccess.analytics.provider

import android.content.Context

import com.google.gson.Gson
import com.bradara.uefatv.logic.dataaccess.analytics.client.MPDataClient
import com.bradara.uefatv.logic.dataaccess.base.RestClientProvider

import okhttp3.OkHttpClient

class MPDataProvider(
    private val context: Context,
    okHttpClientBuilder: OkHttpClient.Builder,
    gson: Gson
) : RestClientProvider<MPDataClient>(okHttpClientBuilder, gson) {

    /**
     * The repository's createClient call on this provider yields a client of this type.
     */
    override fun clientClass() = MPDataClient::class.java

}
