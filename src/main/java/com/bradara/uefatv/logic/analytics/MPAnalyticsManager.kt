/*
 * Builds analytics hits as collect URLs and sends them through MPRepository, one per tracked event
 * or screen view. trackEvent and trackScreen first retry hits stored offline. They then merge the
 * caller's params with userProperties, add login and hit-type fields, and pass the map to
 * buildAndHitCollectURL. That step resolves an advertising id through a chain of fallbacks,
 * encodes each entry as a query parameter and sends it, adding any failed URL to a string set in
 * SharedPreferences. processOfflineEventQueue resends stored URLs with a qt age, and
 * pendingResends keeps one URL from being resent twice at once.
 */
package com.bradara.uefatv.logic.analytics

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.bradara.uefatv.logic.R
import com.bradara.uefatv.logic.dataaccess.analytics.repository.MPRepository
import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.manager.store.StorageManager
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.net.URLEncoder
import java.util.Collections
import java.util.Locale
import java.util.Random
import java.util.UUID
import timber.log.Timber

/**
 * environment and locale are read only in init, where they become the environment and language
 * parameters.
 */
class MPAnalyticsManager(
        val context: Context,
        environment: String,
        private val mpRepository: MPRepository,
        private val sharedPreferences: SharedPreferences,
        private val storageManager: StorageManager,
        locale: Locale = Locale.getDefault()) : AnalyticsManager {
    companion object {
        /**
         * Stores the random UUID used when no advertising id can be read, so later runs send the
         * same id.
         */
        private const val KEY_DEVICE_UUID = "analytics.device.uuid"
        private const val KEY_CID = "analytics.cid"
        /**
         * String set of collect URLs whose send failed; an identical URL is stored only once.
         */
        private const val KEY_OFFLINE_QUEUE = "analytics.offline.queue"
    }

    /**
     * Base parameters for every hit. prepareDimensions puts them after the caller's params, so
     * they win over caller entries with the same name.
     */
    private var userProperties = HashMap<String, String>()
    /**
     * Set from storage in init and replaced by the observer; a null gigyaUserId means logged out
     * for isLoggedIn, uid and cd32.
     */
    private var lastAuthenticationResponse: AuthenticationResponse? = null
    /**
     * add returns false for a URL whose resend is still running, and processOfflineEventQueue
     * skips that URL.
     */
    private val pendingResends: MutableSet<String> = Collections.synchronizedSet(HashSet<String>())

    init {
        this.lastAuthenticationResponse = storageManager.getStoredUserCredentials()
        this.userProperties.clear()
        this.userProperties["v"] = "1"
        this.userProperties["tid"] = "UA-XXXXXXXX-X"
        this.userProperties["aip"] = "1"
        this.userProperties["ua"] = System.getProperty("http.agent") ?: ""
        // Copies ua, so both are empty when the http.agent property is absent.
        this.userProperties["cd34"] = userProperties["ua"] ?: ""
        this.userProperties["an"] = context.getString(R.string.app_name)
        this.userProperties["av"] = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        this.userProperties["aid"] = "com.bradara.uefatv.logic"
        this.userProperties["ds"] = "app"
        this.userProperties["aiid"] = "at.uefatv.android.vending"
        this.userProperties["cd13"] = "EN"
        // Replaced with the hit time in buildCollectUrl. Queued URLs carry it, and getTimeDeltaForCollectUrl
        // turns it into qt. For example, cd107=1000 resent at 61000 gives &qt=60000.
        this.userProperties["cd107"] = System.currentTimeMillis().toString()
        // For example, a locale language of "en" gives "EN", sent as cd1 through
        // getParameterNameForKey.
        this.userProperties["language"] = locale.language.toUpperCase()
        this.userProperties["environment"] = environment

        if (context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")) {
            this.userProperties["cd106"] = "Fire TV"
        } else {
            this.userProperties["cd106"] = "Android TV"
        }

        // Runs after the stored credentials are read, so each later emission replaces that first
        // value.
        registerStorageManagerObserver()
    }

    /**
     * Order of fallbacks: the Play services id (a null id throws at !!), then the secure setting,
     * then a persisted local UUID if that also fails.
     */
    private fun getAdvertisingId(context: Context): Single<String> {
        return Single.fromCallable {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id!!
        }
                .onErrorReturn {
                    (Settings.Secure.getString(context.contentResolver, "advertising_id"))
                }
                .onErrorReturn {
                    return@onErrorReturn buildLocalAdId()
                }
    }

    /**
     * Creates the UUID on first use and saves it, so later calls return the same value.
     */
    private fun buildLocalAdId(): String {
        var localAdId = sharedPreferences.getString(KEY_DEVICE_UUID, null)

        if (localAdId == null) {
            localAdId = UUID.randomUUID().toString()
            sharedPreferences.edit().putString(KEY_DEVICE_UUID, localAdId).apply()
        }

        return localAdId
    }

    private fun registerStorageManagerObserver() {
        storageManager.getStoredUserChangeObserver().subscribeBy(onNext = {
            lastAuthenticationResponse = it
        })
    }

    override fun setScreenName(activity: FragmentActivity, name: String) {
    }

    override fun setUserProperty(name: String, value: String) {
        userProperties[name] = value
    }

    override fun logEvent(name: String, jsonParams: Bundle?) {
    }

    /**
     * A null params map gives null dimensions, so the hit is sent as the bare collect URL ending
     * in "?".
     */
    override fun trackEvent(eventName: String, params: Map<String, String>?) {
        processOfflineEventQueue()
        val dimensions = prepareDimensions(params)?.apply {
            put("cd24", isLoggedIn())
            put("t", "event")
            // Only these two event names add extra fields: cm11=1, or cd32 with the user id when
            // one is known.
            if (eventName == "Initial Start") {
                put("cm11", "1")
            } else if (eventName == "User Login") {
                lastAuthenticationResponse?.gigyaUserId?.let {
                    put("cd32", it)
                }
            }
        }

        buildAndHitCollectURL(dimensions)

        Timber.d("MPAnalytics trackEvent $eventName $params")
    }

    override fun trackScreen(params: Map<String, String>?) {
        processOfflineEventQueue()
        val dimensions = prepareDimensions(params)?.apply {
            put("cd24", isLoggedIn())
            put("t", "screenview")
        }

        buildAndHitCollectURL(dimensions)
    }

    /**
     * Returns the text "true" or "false", which is sent as cd24.
     */
    private fun isLoggedIn(): String {
        return (lastAuthenticationResponse?.gigyaUserId != null).toString()
    }

    private fun prepareDimensions(dimensions: Map<String, String>?): MutableMap<String, String>? {
        return dimensions?.toMutableMap()?.apply {
            putAll(userProperties)
            // Copies the cleaned screen name to cd and cd12 as well; for example, "home//live"
            // becomes "home/live".
            this["screen_name"]?.replace("//", "/")?.also {
                this["screen_name"] = it
                this["cd"] = it
                this["cd12"] = it
            }
        }
    }

    // Failed hits are stored in the offline queue and resent later
    private fun buildAndHitCollectURL(dimensions: MutableMap<String, String>?): Disposable =
            getAdvertisingId(context)
                    .map { buildCollectUrl(it, dimensions) }
                    .flatMap { collectUrl ->
                        mpRepository.collect(collectUrl).doOnError {
                            // Copies the stored set because SharedPreferences sets must not be
                            // modified in place. The stored URL keeps its cd107 hit time for a
                            // later qt.
                            val offlineQueue = sharedPreferences.getStringSet(KEY_OFFLINE_QUEUE, setOf())?.toMutableSet()?.apply {
                                add(collectUrl)
                            }
                            sharedPreferences.edit().putStringSet(KEY_OFFLINE_QUEUE, offlineQueue).apply()
                        }
                    }
                    .subscribe()

    /**
     * Mutates the given map. The ad id fills cid and cd33, uid is added when logged in, and cd107
     * replaces the init value with the hit time.
     */
    private fun buildCollectUrl(advertisingId: String, dimensions: MutableMap<String, String>?): String {
        dimensions?.put("cid", advertisingId)
        dimensions?.put("cd33", advertisingId)
        lastAuthenticationResponse?.gigyaUserId?.let {
            dimensions?.put("uid", it)
        }
        // Gives each URL a random value, so two identical hits stay separate entries in the
        // offline set.
        dimensions?.put("z", Random().nextLong().toString())
        dimensions?.put("cd107", System.currentTimeMillis().toString())

        val params = listOf<String>().toMutableList()
        dimensions?.forEach {
            // Only values are encoded. For example, video_id "7 a" becomes "cd36=7+a".
            params.add("${getParameterNameForKey(it.key)}=${URLEncoder.encode(it.value, "UTF-8")}")
        }
        return "https://www.google-analytics.com/collect".plus(
                params.joinToString("&", prefix = "?")
        )
    }

    /**
     * Each stored URL is resent with qt appended. On an error it stays queued and is released from
     * pendingResends, so a later call tries it again.
     */
    private fun processOfflineEventQueue() {
        sharedPreferences.getStringSet(KEY_OFFLINE_QUEUE, setOf())?.forEach { collectUrl ->
            if (!pendingResends.add(collectUrl)) return@forEach
            mpRepository.collect(collectUrl + getTimeDeltaForCollectUrl(collectUrl)).subscribeBy(onSuccess = {
                val newOfflineQueue = sharedPreferences.getStringSet(KEY_OFFLINE_QUEUE, setOf())?.toMutableSet()?.apply {
                    remove(collectUrl)
                }

                sharedPreferences.edit().putStringSet(KEY_OFFLINE_QUEUE, newOfflineQueue).apply()
                pendingResends.remove(collectUrl)
            }, onError = {
                pendingResends.remove(collectUrl)
                Timber.w(it, "MPAnalytics resend failed")
            })
        }
    }

    private fun getTimeDeltaForCollectUrl(collectUrl: String): String {
        // A missing or non-numeric cd107 yields an empty suffix, so the URL is resent without qt.
        val queryTime = Uri.parse(collectUrl).getQueryParameter("cd107")?.let {
            it.toLongOrNull()?.let {
                "&qt=${System.currentTimeMillis() - it}"
            }
        }
        return if (queryTime != null) {
            queryTime
        } else ""
    }

    /**
     * Unknown keys, including short names already used such as t, cd24 or cid, pass through
     * unchanged; for example, "event_action" becomes "ea".
     */
    private fun getParameterNameForKey(key: String): String {
        return when (key) {
            "page_title" -> {
                "cd12"
            }

            "content_section_1" -> {
                "cd7"
            }

            "content_section_2" -> {
                "cd8"
            }

            "video_title" -> {
                "cd35"
            }

            "video_id" -> {
                "cd36"
            }

            "country" -> {
                "cd2"
            }

            "page_type" -> {
                "cd4"
            }

            "competition" -> {
                "cd10"
            }

            "environment" -> {
                "cd11"
            }

            "language" -> {
                "cd1"
            }

            "screen_name" -> {
                "cd3"
            }

            "page_subtype" -> {
                "cd5"
            }

            "video_type" -> {
                "cd105"
            }

            "video_position" -> {
                "cd38"
            }

            "event_category" -> {
                "ec"
            }

            "event_action" -> {
                "ea"
            }

            "event_label" -> {
                "el"
            }

            else -> key
        }
    }
}
