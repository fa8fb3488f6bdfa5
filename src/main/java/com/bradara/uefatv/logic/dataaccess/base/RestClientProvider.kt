/*
 * Shares one pattern for building Retrofit clients: a single OkHttp interceptor sends every
 * request through onSendingRequest and every response through onReceivingResponse. Subclasses
 * supply the interface class and may override the base URL and those hooks. They must finish
 * configuring the builder before createClient turns it into a client.
 */
package com.bradara.uefatv.logic.dataaccess.base

import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

abstract class RestClientProvider<T>(
    private val okHttpClientBuilder: OkHttpClient.Builder,
    private val gson: Gson
) {

    protected abstract fun clientClass(): Class<*>

    // Declared before the init block so it is set when the interceptor is registered
    private val requestInterceptor = { chain: Interceptor.Chain ->
            val response = chain.proceed(onSendingRequest(chain.request()))
            onReceivingResponse(response)
            response
    }

    init {
        addInterceptors()
    }

    private fun addInterceptors() {
        okHttpClientBuilder.addInterceptor(requestInterceptor)
    }

    @Suppress("UNCHECKED_CAST")
    fun createClient(): T {
        // Each call builds a new OkHttpClient and Retrofit instance from the builder's current
        // settings.
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClientBuilder.build())
            .build()

        return retrofit.create(clientClass() as Class<Any>) as T
    }

    protected open fun baseUrl(): String {
        // Retrofit requires some base URL. Endpoints that pass an absolute URL through @Url do not
        // use it.
        return "http://localhost/"
    }

    protected open fun onSendingRequest(request: Request): Request {
        return request
    }

    protected open fun onReceivingResponse(response: Response) {

    }
}
