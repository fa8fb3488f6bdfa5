/*
 * Declares how tab settings are loaded and how a deep link URI becomes a destination id with
 * optional arguments.
 */
package com.bradara.uefatv.tv.ui.main.interactor

import android.net.Uri
import android.os.Bundle
import com.bradara.uefatv.logic.dataaccess.config.model.TabsSettings
import io.reactivex.Single

interface MainInteractor {

  data class DeepLink(val destinationId: Int, val data: Bundle?)

  fun loadConfig(): Single<List<TabsSettings>>

  fun parseDeepLink(deepLink: Uri): Single<DeepLink>
}
