/*
 * Gives the REST base class the client interface and a base URL from Android string resources, so
 * that ConfigDataClient instances can be created over the supplied OkHttp builder and Gson.
 */
package com.bradara.uefatv.logic.dataaccess.config.provider

import android.content.Context

import com.google.gson.Gson
import com.bradara.uefatv.logic.R
import com.bradara.uefatv.logic.dataaccess.base.RestClientProvider
import com.bradara.uefatv.logic.dataaccess.config.client.ConfigDataClient

import okhttp3.OkHttpClient

class ConfigDataProvider(
        private val context: Context,
        okHttpClientBuilder: OkHttpClient.Builder,
        gson: Gson
) : RestClientProvider<ConfigDataClient>(okHttpClientBuilder, gson) {

    override fun clientClass(): Class<ConfigDataClient> = ConfigDataClient::class.java

    /**
     * The base URL is read from resources each time this is called, not stored.
     */
    override fun baseUrl(): String = context.resources.getString(R.string.config_base_url)
}
