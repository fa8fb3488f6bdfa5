/*
 * Retrofit client that sends a GET to a caller-supplied URL and returns the raw response body.
 */
package com.bradara.uefatv.logic.dataaccess.analytics.client

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Url

interface MPDataClient {

    @GET
    fun collect(@Url url: String): Single<ResponseBody>

}
