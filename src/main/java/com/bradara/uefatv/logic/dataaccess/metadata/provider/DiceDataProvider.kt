/*
 * Builds DiceDataClient instances through the authenticated provider base, which is given the auth
 * repository, OkHttp builder and Gson. Each outgoing request passes through the base class's own
 * handling first. It then gets the DICE headers, which are built from the context and environment
 * config.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.provider

import android.content.Context
import com.google.gson.Gson
import com.bradara.uefatv.logic.config.EnvironmentConfig
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.base.AuthenticatedRestClientProvider
import com.bradara.uefatv.logic.dataaccess.metadata.client.DiceDataClient
import com.bradara.uefatv.logic.ext.addDiceHeaders
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * DICE Metadata Service API client for authenticated requests.
 */
class DiceDataProvider(private val context: Context,
                       authDataRepository: AuthDataRepository,
                       private val environmentConfig: EnvironmentConfig,
                       okHttpClientBuilder: OkHttpClient.Builder,
                       gson: Gson) : AuthenticatedRestClientProvider<DiceDataClient>(context, authDataRepository,
      okHttpClientBuilder, gson) {

  /**
   * Calling super first keeps whatever the authenticated base adds to the request, and the DICE
   * headers are layered on top.
   */
  override fun onSendingRequest(request: Request): Request {
    return super.onSendingRequest(request).addDiceHeaders(context, environmentConfig)
  }

  override fun clientClass(): Class<DiceDataClient> {
    return DiceDataClient::class.java
  }
}
