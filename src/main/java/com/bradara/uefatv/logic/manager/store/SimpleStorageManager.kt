/*
 * Stores the signed-in user's credentials and the app settings as Gson JSON strings in the default
 * SharedPreferences, and turns preference edits into Rx streams. Every edit passes through one
 * change listener into a subject of keys. The observer methods filter that subject by key and
 * re-read the stored value, so writes from the save methods reach subscribers. Settings come from
 * the V2 key, else from converted legacy settings, else from defaults.
 */
package com.bradara.uefatv.logic.manager.store

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import com.google.gson.Gson
import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.manager.store.settings.AppSettingsModel
import com.bradara.uefatv.logic.manager.store.settings.NotificationsSettings
import com.bradara.uefatv.logic.manager.store.settings.StreamingQuality
import com.bradara.uefatv.logic.manager.store.settings.v2.AppSettingsModelV2
import com.bradara.uefatv.logic.manager.store.settings.v2.StreamingQualityV2
import com.bradara.uefatv.logic.manager.store.settings.v2.StreamingSettingsV2

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

class SimpleStorageManager(context: Context, private val gson: Gson) : StorageManager {

    private companion object {
        @Deprecated("")
        private const val KEY_AUTH_RESPONSE = "auth_response"

        @Deprecated("")
        private const val KEY_APP_SETTINGS = "app_settings"

        @Deprecated("")
        private const val KEY_APP_SETTINGS_V2 = "app_settings_v2"
    }

    /**
     * Resolved lazily, but the init block touches it during construction, so the file is opened
     * when the manager is built.
     */
    private val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    /**
     * Replays the most recently changed key to new subscribers, so subscribing just after a
     * credentials write still triggers a re-read.
     */
    private val preferenceChanged: BehaviorSubject<String> =
        BehaviorSubject.create<String>()

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly; a null key
     * is mapped to a non-null string because RxJava 2 subjects reject null values.
     */
    private val preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences, key: String? ->
            preferenceChanged.onNext(key ?: "")
        }

    init {
        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    /**
     * Returns null both when nothing is stored and when the stored JSON fails to parse; the parse
     * failure is only logged.
     */
    override fun getStoredUserCredentials(): AuthenticationResponse? {
        val json = preferences.getString(KEY_AUTH_RESPONSE, null) ?: return null
        try {
            return gson.fromJson(json, AuthenticationResponse::class.java)
        } catch (e: Exception) {
            Timber.w(e)
        }
        return null
    }

    /**
     * commit() writes synchronously and notifies the change listener, which feeds
     * getStoredUserChangeObserver.
     */
    override fun saveStoredUserCredentials(authenticationResponse: AuthenticationResponse) {
        val editor = preferences.edit()
        editor.putString(KEY_AUTH_RESPONSE, gson.toJson(authenticationResponse))
        editor.commit()
    }

    override fun getStoredUserChangeObserver(): Observable<AuthenticationResponse> {
        return preferenceChanged.filter { key: String -> KEY_AUTH_RESPONSE == key }
            .flatMap {
                // Reading inside flatMap gives each key event the current stored value, and the
                // filter turns a null read into an empty stream rather than a null item.
                val loginData = getStoredUserCredentials()
                // Emits only when credentials are stored
                return@flatMap Single.just(1)
                    .filter { loginData != null }
                    .map { loginData }
                    .toObservable()
            }
            .distinctUntilChanged()
            .map { userCredentials -> userCredentials as AuthenticationResponse }
    }

    /**
     * Reacts only to the V2 key that saveAppSettings writes; because NotificationsSettings
     * compares by value, a save that changes only streaming settings emits nothing.
     */
    override fun getNotificationSettingsChangedObserver(): Observable<NotificationsSettings> {
        return preferenceChanged.filter { key: String -> KEY_APP_SETTINGS_V2 == key }
            .flatMapSingle {
                return@flatMapSingle getAppSettings()
            }
            .map { appSettings -> appSettings.notificationsSettings }
            .distinctUntilChanged()
            .map { notificationsSettings -> notificationsSettings }
    }

    /**
     * Reads on each subscription; malformed JSON under either key makes Gson throw, which the
     * Single delivers as an error.
     */
    override fun getAppSettings(): Single<AppSettingsModelV2> {
        return Single.fromCallable {
            val appSettingsJson = preferences.getString(KEY_APP_SETTINGS, null)
            val appSettingsV2Json = preferences.getString(KEY_APP_SETTINGS_V2, null)
            val appSettings: AppSettingsModel? = if (appSettingsJson != null) {
                gson.fromJson(appSettingsJson, AppSettingsModel::class.java)
            } else {
                null
            }
            // Prefer stored V2 settings, fall back to migrating legacy settings, then to defaults
            if (appSettingsV2Json != null) {
                gson.fromJson(appSettingsV2Json, AppSettingsModelV2::class.java)
            } else if (appSettings != null) {
                mapAppSettingsToV2(appSettings)
            } else {
                AppSettingsModelV2()
            }
        }
    }

    /**
     * BEST becomes AUTOMATIC, while BETTER and GOOD both become DATA_SAVER; the Wi-Fi flag and
     * notification settings carry over. The when has no else branch, so a new StreamingQuality
     * value breaks compilation here.
     */
    fun mapAppSettingsToV2(appSettings: AppSettingsModel): AppSettingsModelV2 {
        val v2StreamingQuality = when (appSettings.streamingSettings.selectedStreamingQuality) {
            StreamingQuality.BEST -> StreamingQualityV2.AUTOMATIC
            StreamingQuality.BETTER -> StreamingQualityV2.DATA_SAVER
            StreamingQuality.GOOD -> StreamingQualityV2.DATA_SAVER
        }

        val v2StreamingSettings = StreamingSettingsV2(v2StreamingQuality, appSettings.streamingSettings.useHighestQualityOnWifi)
        return AppSettingsModelV2(v2StreamingSettings, appSettings.notificationsSettings)
    }

    /**
     * Nothing is written until subscription, and only the V2 key is written, so getAppSettings
     * ignores the legacy value from then on.
     */
    override fun saveAppSettings(appSettingsModel: AppSettingsModelV2): Completable {
        return Completable.fromAction {
            val editor = preferences.edit()
            editor.putString(KEY_APP_SETTINGS_V2, gson.toJson(appSettingsModel))
            editor.commit()
        }
    }
}
