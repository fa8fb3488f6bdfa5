/*
 * Loads the app Config once and caches it. load() runs on the IO scheduler and returns the cached
 * value if there is one. Otherwise it fetches through a client from ConfigDataProvider, using a
 * URL found by resource name. A BehaviorSubject holds the cache, and a lock on this instance keeps
 * concurrent first calls from fetching twice.
 */
package com.bradara.uefatv.logic.dataaccess.config.repository

import android.content.Context

import com.bradara.uefatv.logic.dataaccess.config.model.Config
import com.bradara.uefatv.logic.dataaccess.config.provider.ConfigDataProvider

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

class ConfigDataRepositoryImpl(
    private val configDataProvider: ConfigDataProvider,
    private val context: Context
) : ConfigDataRepository {

    /**
     * Holds the cache: it is empty until the first fetch succeeds, then keeps the latest Config.
     */
    private val configBehaviorSubject = BehaviorSubject.create<Config>()

    override fun load(): Single<Config> {
        return Single.fromCallable {
            // The first check skips the lock. Inside the lock, needToFetchConfig checks again, so
            // a caller that waited reuses a config that another thread stored.
            configBehaviorSubject.value ?: synchronized(this) {
                if (needToFetchConfig()) {
                    try {
                        // Only a successful fetch is stored, so after an error the next load()
                        // tries again.
                        fetchConfig().blockingGet().also { configBehaviorSubject.onNext(it) }
                    } catch (e: Exception) {
                        // blockingGet wraps checked exceptions such as IOException, so the cause
                        // is rethrown to hand subscribers the original error.
                        throw e.cause ?: e
                    }
                } else {
                    configBehaviorSubject.value!!
                }
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Check if need to fetch config based on configBehaviorSubject
     *
     * @return true if need to fetch config, otherwise false.
     */
    private fun needToFetchConfig() = configBehaviorSubject.value == null

    /**
     * Fetch config from url in strings value
     *
     * @return Single fetch config from url
     */
    private fun fetchConfig(): Single<Config> {
        val configDataClient = configDataProvider.createClient()

        // The id is looked up by name at runtime. If no configUrl string exists, getIdentifier
        // returns 0 and getString throws.
        val urlToConfig = context.getString(
            context.resources.getIdentifier("configUrl", "string", context.packageName)
        )

        return configDataClient.requestConfig(urlToConfig)
                .doOnError(Timber::e)
    }
}
