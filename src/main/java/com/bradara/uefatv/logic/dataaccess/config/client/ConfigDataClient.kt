/*
 * Fetches the app configuration from a URL that the caller gives in full.
 */
package com.bradara.uefatv.logic.dataaccess.config.client

import com.bradara.uefatv.logic.dataaccess.config.model.Config
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface ConfigDataClient {

    @GET
    fun requestConfig(@Url url: String): Single<Config>
}
