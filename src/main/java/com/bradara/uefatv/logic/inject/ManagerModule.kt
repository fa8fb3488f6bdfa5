/*
 * Binds manager interfaces to their implementations for a Dagger graph, each provider taking its
 * collaborators (Context, Gson, SharedPreferences and the data repositories from RepositoryModule)
 * as parameters that Dagger resolves from the graph. Providers with no scope annotation build a
 * fresh object on every injection, so two consumers of AuthManager, DeviceManager, SearchManager,
 * ResumeManager, StorageManager or ShareManager get different instances. The @Singleton providers
 * hand out one instance per component, so any state those objects hold is seen by every consumer.
 */
package com.bradara.uefatv.logic.inject

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.bradara.uefatv.logic.auth.AuthManager
import com.bradara.uefatv.logic.auth.AuthManagerImpl
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult
import com.bradara.uefatv.logic.manager.connectivity.NetworkConnectivityManager
import com.bradara.uefatv.logic.manager.connectivity.NetworkConnectivityManagerImpl
import com.bradara.uefatv.logic.manager.device.DeviceManager
import com.bradara.uefatv.logic.manager.device.DeviceManagerImpl
import com.bradara.uefatv.logic.manager.events.CalendarEventsManager
import com.bradara.uefatv.logic.manager.events.CalendarEventsManagerImpl
import com.bradara.uefatv.logic.manager.favourites.FavouritesManager
import com.bradara.uefatv.logic.manager.favourites.FavouritesManagerImpl
import com.bradara.uefatv.logic.manager.onboarding.ThirdPartySdksOnboardingStorageManager
import com.bradara.uefatv.logic.manager.onboarding.ThirdPartySdksOnboardingStorageManagerImpl
import com.bradara.uefatv.logic.manager.onetrust.OneTrustManager
import com.bradara.uefatv.logic.manager.playback.EndCardManager
import com.bradara.uefatv.logic.manager.playback.EndCardManagerImpl
import com.bradara.uefatv.logic.manager.playback.ResumeManager
import com.bradara.uefatv.logic.manager.playback.ResumeManagerImpl
import com.bradara.uefatv.logic.manager.search.SearchManager
import com.bradara.uefatv.logic.manager.search.SearchManagerImpl
import com.bradara.uefatv.logic.manager.share.ShareManager
import com.bradara.uefatv.logic.manager.share.ShareManagerImpl
import com.bradara.uefatv.logic.manager.store.SimpleStorageManager
import com.bradara.uefatv.logic.manager.store.StorageManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger wires these methods by return type, so their order does not matter; a second provider
 * returning the same type in the same component would be a compile-time duplicate binding error.
 */
@Module
class ManagerModule {

    @Provides
    internal fun provideAuthManager(authDataRepository: AuthDataRepository): AuthManager {
        // Unscoped, so each injection site gets its own AuthManagerImpl, all wrapping the single
        // AuthDataRepository that RepositoryModule keeps as a singleton.
        return AuthManagerImpl(authDataRepository)
    }

    @Provides
    internal fun provideDeviceManager(context: Context): DeviceManager {
        // A new DeviceManagerImpl is created for every injection, each holding the Context taken
        // from the graph.
        return DeviceManagerImpl(context)
    }

    /**
     * Bound under the parameterised type SearchManager<SearchResult>, so a consumer must request
     * exactly that type, as RepositoryModule.provideSearchRepository does, or Dagger finds no
     * match.
     */
    @Provides
    internal fun provideSearchDataManager(
        context: Context,
        gson: Gson,
    ): SearchManager<SearchResult> {
        // The index name is passed as a fixed literal; nothing from ConfigDataRepository or
        // EndpointProvider feeds into it here.
        return SearchManagerImpl(context, "stag-dce.uefa-livestreaming-events", gson)
    }

    /**
     * Depends on both the ConfigDataRepository and AuthDataRepository singletons, so a
     * ResumeManager request also builds the config, endpoint and auth chain in RepositoryModule.
     */
    @Provides
    internal fun provideResumeManager(
        configDataRepository: ConfigDataRepository,
        sharedPreferences: SharedPreferences,
        gson: Gson,
        authDataRepository: AuthDataRepository,
        metadataDataRepository: MetadataDataRepository,
    ): ResumeManager {
        return ResumeManagerImpl(
            configDataRepository, sharedPreferences, gson, authDataRepository,
            metadataDataRepository,
        )
    }

    @Provides
    internal fun provideStorageModule(context: Context, gson: Gson): StorageManager {
        // Despite the method name this binds StorageManager;
        // RepositoryModule.provideAuthRepository consumes it, so AuthDataRepositoryImpl holds a
        // SimpleStorageManager of its own.
        return SimpleStorageManager(context, gson)
    }

    @Provides
    internal fun provideShareManager(
        context: Context, endpointProvider: EndpointProvider,
    ): ShareManager {
        // ShareManagerImpl reads endpoints through the same singleton EndpointProvider that the
        // repositories use.
        return ShareManagerImpl(context, endpointProvider)
    }

    /**
     * The singleton scope keeps one FavouritesManagerImpl for the component, so every screen that
     * injects FavouritesManager shares it.
     */
    @Singleton
    @Provides
    internal fun provideFavouritesManager(
        metadataDataRepository: MetadataDataRepository,
        middlewareRepository: MiddlewareRepository,
        authDataRepository: AuthDataRepository,
    ): FavouritesManager {
        return FavouritesManagerImpl(
            metadataDataRepository,
            middlewareRepository,
            authDataRepository,
        )
    }

    /**
     * One NetworkConnectivityManagerImpl per component, built from the graph's Context.
     */
    @Singleton
    @Provides
    internal fun provideNetworkConnectivityManager(context: Context): NetworkConnectivityManager =
        NetworkConnectivityManagerImpl(context)

    /**
     * Takes no dependencies; the singleton scope alone makes all consumers share one
     * EndCardManagerImpl.
     */
    @Singleton
    @Provides
    internal fun provideEndCardManager(): EndCardManager = EndCardManagerImpl()

    /**
     * Only the ContentResolver is handed on, not the Context itself.
     */
    @Singleton
    @Provides
    internal fun provideCalendarEventsManager(
        context: Context,
    ): CalendarEventsManager = CalendarEventsManagerImpl(context.contentResolver)

    @Singleton
    @Provides
    internal fun provideThirdPartySdksOnboardingStorageManagerImpl(
        context: Context,
    ): ThirdPartySdksOnboardingStorageManager =
        ThirdPartySdksOnboardingStorageManagerImpl(context)

    /**
     * This binds the concrete class rather than an interface, so consumers inject that class type
     * directly.
     */
    @Singleton
    @Provides
    internal fun provideOneTrustManager(
        context: Context,
    ): OneTrustManager = OneTrustManager(context)
}
