/*
 * Provides the login-service client through the plain RestClientProvider base, so no auth
 * repository is involved. The DICE headers are still added to every outgoing request after the
 * base's own handling.
 */
package com.bradara.uefatv.logic.dataaccess.metadata.provider

import android.content.Context
import com.google.gson.Gson
import com.bradara.uefatv.logic.config.EnvironmentConfig
import com.bradara.uefatv.logic.dataaccess.base.RestClientProvider
import com.bradara.uefatv.logic.dataaccess.metadata.client.DiceLoginClient
import com.bradara.uefatv.logic.ext.addDiceHeaders
import okhttp3.OkHttpClient
import okhttp3.Request

class DiceLoginProvider(private val context: Context,
                        private val environmentConfig: EnvironmentConfig,
                        okHttpClientBuilder: OkHttpClient.Builder,
                        gson: Gson) : RestClientProvider<DiceLoginClient>(okHttpClientBuilder, gson) {

  override fun onSendingRequest(request: Request): Request {
    return super.onSendingRequest(request).addDiceHeaders(context, environmentConfig)
  }

  /**
   * Tells the base which client interface to build.
   */
  override fun clientClass(): Class<DiceLoginClient> {
    return DiceLoginClient::class.java
  }

}
