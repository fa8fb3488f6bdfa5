/*
 * Data source contract exposing the app version as a one-shot Single.
 */
package com.bradara.uefatv.tv.ui.settings.about.interactor

import io.reactivex.Single

interface AboutInteractor {
    val appVersion: Single<String>
}
