/*
 * Splash operations: loading and token refresh as Completables, plus a synchronous connectivity
 * check.
 */
package com.bradara.uefatv.commonui.shared.ui.splash.interactor

import io.reactivex.Completable

interface SplashInteractor {
    fun loadData(): Completable
    fun refreshExpiredToken(): Completable
    fun isConnected(): Boolean
}
