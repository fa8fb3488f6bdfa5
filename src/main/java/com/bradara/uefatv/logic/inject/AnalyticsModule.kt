/*
 * Dagger module that builds the analytics managers. Firebase Analytics is provided only when the
 * usesMeasurementProtocol resource flag is false, and then with collection switched off; otherwise
 * the provider yields null. The manager array uses that nullable value to choose between
 * MPAnalyticsManager and GAAnalyticsManager, then adds the singleton ElrifenAnalyticsManager.
 */
package com.bradara.uefatv.logic.inject

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.bradara.uefatv.logic.R
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.analytics.BaseGAEvents
import com.bradara.uefatv.logic.analytics.ElrifenAnalyticsManager
import com.bradara.uefatv.logic.analytics.GAAnalyticsManager
import com.bradara.uefatv.logic.analytics.MPAnalyticsManager
import com.bradara.uefatv.logic.dataaccess.analytics.repository.MPRepository
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.manager.store.StorageManager

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

@Module
class AnalyticsModule {

    /**
     * Returning null here is the signal provideAnalyticsManager reads to pick its primary manager.
     */
    @Provides
    internal fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics? {
        if (context.resources.getBoolean(R.bool.usesMeasurementProtocol)) {
            return null
        }
        // Firebase collection is kept disabled
        return Firebase.analytics
            .apply { setAnalyticsCollectionEnabled(false) }
    }

    /**
     * Singleton, so the array below and any other injection point share one
     * ElrifenAnalyticsManager.
     */
    @Provides
    @Singleton
    internal fun provideElrifenAnalyticsManager(@Named("environment") environment: String,
                           authDataRepository: AuthDataRepository): ElrifenAnalyticsManager {
        return ElrifenAnalyticsManager(environment, authDataRepository)
    }

    @Provides
    @Singleton
    internal fun provideAnalyticsManager(context: Context,
                                         firebaseAnalytics: FirebaseAnalytics?,
                                         @Named("environment") environment: String,
                                         mpRepository: MPRepository,
                                         sharedPreferences: SharedPreferences,
                                         storageManager: StorageManager,
                                         elrifenAnalyticsManager: ElrifenAnalyticsManager,
                                         baseGAEvents: BaseGAEvents): Array<AnalyticsManager> {
        // A null FirebaseAnalytics means the flag was set, so MPAnalyticsManager, built with
        // mpRepository and SharedPreferences, becomes the primary manager; otherwise
        // GAAnalyticsManager wraps the disabled Firebase instance.
        val analyticsManager = if (firebaseAnalytics == null) {
            MPAnalyticsManager(context,
                    environment,
                    mpRepository,
                    sharedPreferences,
                    storageManager)
        } else {
            GAAnalyticsManager(firebaseAnalytics, environment, storageManager, baseGAEvents = baseGAEvents)
        }
        // The array always holds exactly two managers: the primary one first, then Elrifen.
        return arrayListOf<AnalyticsManager>().apply {
            add(analyticsManager)
            add(elrifenAnalyticsManager)
        }.toTypedArray()
    }
}
