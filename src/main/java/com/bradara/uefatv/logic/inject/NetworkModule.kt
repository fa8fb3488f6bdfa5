/*
 * Supplies the shared Gson, a single 10 MiB OkHttp disk cache and six named OkHttpClient.Builder
 * singletons, one per data source, which RepositoryModule injects by @Named qualifier. Every
 * builder comes from createDefaultOkHttpClientBuilder, so all six start with 10-second read and
 * connect timeouts and write to the same Cache. Wherever the Gson singleton is injected it decodes
 * MatchEvent through MatchEventDeserializer.
 */
package com.bradara.uefatv.logic.inject

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bradara.uefatv.logic.dataaccess.middleware.model.MatchEvent
import com.bradara.uefatv.logic.extensions.MatchEventDeserializer

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
class NetworkModule {

    /**
     * Providing Gson as single instance
     */
    @Provides
    @Singleton
    internal fun provideGson(): Gson =
        GsonBuilder()
            .registerTypeAdapter(MatchEvent::class.java, MatchEventDeserializer())
            .create()

    /**
     * Providing the HTTP cache for okHttp client
     */
    @Provides
    @Singleton
    internal fun provideHttpCache(context: Context): Cache {
        // Placed under the app's cache directory, which Android may clear when storage runs low.
        val cacheDir = File(context.cacheDir, "httpCache")
        // 10 * 1024 * 1024 = 10,485,760 bytes; the L suffix makes the product a Long, which is the
        // type the Cache constructor takes.
        val cacheSize = 10 * 1024 * 1024L // 10 MiB
        return Cache(cacheDir, cacheSize)
    }

    /**
     * Creates the default okHttpClientBuilder with the read and connection timeout
     */
    private fun createDefaultOkHttpClientBuilder(cache: Cache): OkHttpClient.Builder {
        // A new builder is made on each call, so the six named builders are separate objects and
        // settings one consumer adds to its builder do not reach the others; they share only the
        // Cache passed in.
        return OkHttpClient().newBuilder()
            .readTimeout(10, TimeUnit.SECONDS)
            .connectTimeout(10, TimeUnit.SECONDS)
            .cache(cache)
    }

    /**
     * Providing okHttpClient builder for config data with default timeouts as single instance.
     */
    @Provides
    @Singleton
    @Named("config")
    internal fun provideConfigOkHttpClientBuilder(cache: Cache): OkHttpClient.Builder {
        return createDefaultOkHttpClientBuilder(cache)
    }

    /**
     * Both DiceDataProvider and DiceLoginProvider request this qualifier, so those two receive the
     * same builder instance.
     */
    @Provides
    @Singleton
    @Named("metaData")
    internal fun provideMetaDataOkHttpClientBuilder(cache: Cache): OkHttpClient.Builder {
        return createDefaultOkHttpClientBuilder(cache)
    }

    @Provides
    @Singleton
    @Named("authData")
    internal fun provideAuthDataOkHttpClientBuilder(cache: Cache): OkHttpClient.Builder {
        return createDefaultOkHttpClientBuilder(cache)
    }

    @Provides
    @Singleton
    @Named("mpData")
    internal fun provideMPDataOkHttpClientBuilder(cache: Cache): OkHttpClient.Builder {
        return createDefaultOkHttpClientBuilder(cache)
    }

    @Provides
    @Singleton
    @Named("pinData")
    internal fun providePinDataOkHttpClientBuilder(cache: Cache): OkHttpClient.Builder {
        return createDefaultOkHttpClientBuilder(cache)
    }

    @Provides
    @Singleton
    @Named("middleware")
    internal fun provideMiddlewareOkHttpClientBuilder(cache: Cache): OkHttpClient.Builder {
        return createDefaultOkHttpClientBuilder(cache)
    }
}
