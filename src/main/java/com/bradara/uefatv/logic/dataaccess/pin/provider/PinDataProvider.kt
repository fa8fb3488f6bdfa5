/*
 * Carries the cookie set by a PIN generation call over to later PIN verification calls, by hooking
 * the outgoing requests and incoming responses of a REST client provider. Generation has to finish
 * before verification for the cookie to be attached.
 */
package com.bradara.uefatv.logic.dataaccess.pin.provider

import com.google.gson.Gson
import com.bradara.uefatv.logic.dataaccess.base.RestClientProvider
import com.bradara.uefatv.logic.dataaccess.pin.client.PinDataClient
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class PinDataProvider(
    okHttpClientBuilder: OkHttpClient.Builder,
    gson: Gson
) : RestClientProvider<PinDataClient>(okHttpClientBuilder, gson) {

    /**
     * Null until a generation response arrives. Each such response replaces it, and a response
     * with no Set-Cookie header resets it to null.
     */
    private var latestCookie: String? = null

    override fun clientClass() = PinDataClient::class.java

    override fun onSendingRequest(request: Request): Request {
        super.onSendingRequest(request)

        val cookie: String? = latestCookie
        // Requests that match no verify pattern, or that come before any cookie was stored, pass
        // through unchanged.
        return if (isVerifyPinRequest(request) && cookie != null) {
            request.newBuilder()
                .addHeader("Cookie", cookie)
                .build()
        } else {
            request
        }
    }

    override fun onReceivingResponse(response: Response) {
        super.onReceivingResponse(response)

        if (isGeneratePinRequest(response.request)) {
            latestCookie = response.header("Set-Cookie")
        }
    }

    /**
     * A URL ending in "/pin/" has an empty last path segment, so it does not count as a generation
     * call.
     */
    private fun isGeneratePinRequest(request: Request): Boolean {
        return "POST" == request.method
            && "pin" == request.url.pathSegments.lastOrNull()
    }

    private fun isVerifyPinRequest(request: Request): Boolean {
        return "GET" == request.method && request.url.toString().contains("/pin/")
    }

}
