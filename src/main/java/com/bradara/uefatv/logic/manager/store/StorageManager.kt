/*
 * Declares the storage contract: synchronous reading and saving of user credentials, observers
 * that emit when credentials or notification settings change, and Single and Completable access to
 * the V2 app settings.
 */
package com.bradara.uefatv.logic.manager.store

import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.manager.store.settings.NotificationsSettings
import com.bradara.uefatv.logic.manager.store.settings.v2.AppSettingsModelV2

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface StorageManager {
    fun getStoredUserCredentials(): AuthenticationResponse?
    fun saveStoredUserCredentials(authenticationResponse: AuthenticationResponse)
    fun getStoredUserChangeObserver(): Observable<AuthenticationResponse>
    fun getNotificationSettingsChangedObserver(): Observable<NotificationsSettings>
    fun getAppSettings(): Single<AppSettingsModelV2>
    fun saveAppSettings(appSettingsModel: AppSettingsModelV2): Completable
}
