/*
 * Declares two Retrofit calls whose full URL comes from the caller through @Url, each returning an
 * RxJava Single of the decoded JSON.
 */
package com.bradara.uefatv.logic.dataaccess.pin.client

import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinRequest
import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinResponse
import com.bradara.uefatv.logic.dataaccess.pin.model.VerifyPinResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Definition of the API endpoints for PIN generation and verification.
 */
interface PinDataClient {

    /**
     * Serializes the request body as JSON and posts it to the given URL.
     */
    @POST
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun generatePin(@Url url: String, @Body body: GeneratePinRequest): Single<GeneratePinResponse>

    /**
     * Sends no body, so anything needed for verification must already be in the URL.
     */
    @GET
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun verifyPin(@Url url: String): Single<VerifyPinResponse>
}
