/*
 * Builds the data layer: each remote source gets a provider made from a @Named
 * OkHttpClient.Builder and the shared Gson, and each repository wraps its provider together with
 * other repositories. ConfigDataRepository sits at the base and feeds EnvironmentConfig and
 * EndpointProvider, which in turn feed the auth, metadata, pin and middleware providers and
 * repositories. HomeRepository and PlaylistRepository sit on top, combining metadata, middleware
 * and config. Every binding here is @Singleton, so the graph shares one instance of each, created
 * on first request in dependency order rather than in the order written.
 */
package com.bradara.uefatv.logic.inject

import android.content.Context

import com.google.gson.Gson
import com.bradara.uefatv.logic.config.EnvironmentConfig
import com.bradara.uefatv.logic.config.EnvironmentConfigImpl
import com.bradara.uefatv.logic.dataaccess.analytics.provider.MPDataProvider
import com.bradara.uefatv.logic.dataaccess.analytics.repository.MPRepository
import com.bradara.uefatv.logic.dataaccess.analytics.repository.MPRepositoryImpl
import com.bradara.uefatv.logic.dataaccess.auth.LoadingIndicatorActivityStarter
import com.bradara.uefatv.logic.dataaccess.auth.provider.AuthDataProvider
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepositoryImpl
import com.bradara.uefatv.logic.dataaccess.config.provider.ConfigDataProvider
import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepository
import com.bradara.uefatv.logic.dataaccess.config.repository.ConfigDataRepositoryImpl
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceDataProvider
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceLoginProvider
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepositoryImpl
import com.bradara.uefatv.logic.dataaccess.middleware.provider.MiddlewareDataProvider
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepositoryImpl
import com.bradara.uefatv.logic.dataaccess.pin.provider.PinDataProvider
import com.bradara.uefatv.logic.dataaccess.pin.repository.PinDataRepository
import com.bradara.uefatv.logic.dataaccess.pin.repository.PinDataRepositoryImpl
import com.bradara.uefatv.logic.dataaccess.search.model.SearchResult
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepository
import com.bradara.uefatv.logic.dataaccess.search.repository.SearchRepositoryImpl
import com.bradara.uefatv.logic.home.HomeRepository
import com.bradara.uefatv.logic.home.HomeRepositoryImpl
import com.bradara.uefatv.logic.manager.playlist.PlaylistRepository
import com.bradara.uefatv.logic.manager.search.SearchManager
import com.bradara.uefatv.logic.manager.store.StorageManager

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

/**
 * Dagger rejects dependency cycles at compile time, so a new parameter that points back up the
 * chain, such as making ConfigDataRepository depend on AuthDataRepository, which already depends
 * on it, would fail the build unless wrapped in Provider or Lazy.
 */
@Module
class RepositoryModule {

    /**
     * The return type is inferred, so the binding key is the concrete ConfigDataProvider class,
     * and changing the expression's type changes what consumers must request.
     */
    @Provides
    @Singleton
    internal fun provideConfigDataProvider(
        context: Context,
        @Named("config") okHttpClientBuilder: OkHttpClient.Builder,
        gson: Gson,
    ) = ConfigDataProvider(context, okHttpClientBuilder, gson)

    /**
     * Needs only ConfigDataProvider and Context, which makes it the root that most other bindings
     * here eventually reach.
     */
    @Provides
    @Singleton
    internal fun provideConfigRepository(
        configDataProvider: ConfigDataProvider,
        context: Context,
    ): ConfigDataRepository = ConfigDataRepositoryImpl(configDataProvider, context)

    /**
     * Bound as the concrete DiceDataProvider through the inferred type, and
     * provideMetadataRepository requests it by that class; because it needs AuthDataRepository,
     * the auth repository is always built before this provider.
     */
    @Provides
    @Singleton
    internal fun provideMetadataDataProvider(
        context: Context,
        authDataRepository: AuthDataRepository,
        environmentConfig: EnvironmentConfig,
        @Named("metaData") okHttpClientBuilder: OkHttpClient.Builder,
        gson: Gson,
    ) = DiceDataProvider(
        context,
        authDataRepository,
        environmentConfig,
        okHttpClientBuilder,
        gson,
    )

    /**
     * Its graph dependencies are EnvironmentConfig and the config chain only, not
     * AuthDataRepository, which is what lets AuthDataRepository depend on it without forming a
     * cycle.
     */
    @Provides
    @Singleton
    internal fun provideDiceLoginProvider(
        context: Context,
        environmentConfig: EnvironmentConfig,
        @Named("metaData") okHttpClientBuilder: OkHttpClient.Builder,
        gson: Gson,
    ) = DiceLoginProvider(
        context,
        environmentConfig,
        okHttpClientBuilder,
        gson,
    )

    /**
     * On a first request the chain runs ConfigDataRepository, then EndpointProvider and
     * EnvironmentConfig, then AuthDataRepository, then DiceDataProvider, then this repository.
     */
    @Provides
    @Singleton
    internal fun provideMetadataRepository(
        endpointProvider: EndpointProvider,
        metadataDataProvider: DiceDataProvider,
        authDataRepository: AuthDataRepository,
        configDataRepository: ConfigDataRepository,
    ): MetadataDataRepository = MetadataDataRepositoryImpl(
        endpointProvider,
        metadataDataProvider,
        authDataRepository,
        configDataRepository,
    )

    @Provides
    @Singleton
    internal fun provideAuthDataProvider(
        context: Context,
        environmentConfig: EnvironmentConfig,
        @Named("authData") okHttpClientBuilder: OkHttpClient.Builder,
        gson: Gson,
    ) = AuthDataProvider(context, environmentConfig, okHttpClientBuilder, gson)

    @Provides
    @Singleton
    internal fun provideAuthRepository(
        endpointProvider: EndpointProvider,
        authDataProvider: AuthDataProvider,
        diceLoginProvider: DiceLoginProvider,
        context: Context,
        configDataRepository: ConfigDataRepository,
        storageManager: StorageManager,
        loadingIndicatorActivityStarter: LoadingIndicatorActivityStarter,
    ): AuthDataRepository {
        // StorageManager comes from ManagerModule's unscoped binding, so this singleton keeps the
        // one instance it received; all seven arguments are passed in the same order as the
        // parameters.
        return AuthDataRepositoryImpl(
            endpointProvider,
            authDataProvider,
            diceLoginProvider,
            context,
            configDataRepository,
            storageManager,
            loadingIndicatorActivityStarter,
        )
    }

    /**
     * Unlike the other data providers it takes no Context; the pinData builder and Gson are its
     * only inputs.
     */
    @Provides
    @Singleton
    internal fun providePinDataProvider(
        @Named("pinData") okHttpClientBuilder: OkHttpClient.Builder,
        gson: Gson,
    ) = PinDataProvider(okHttpClientBuilder, gson)

    @Provides
    @Singleton
    internal fun providePinDataRepository(
        endpointProvider: EndpointProvider,
        pinDataProvider: PinDataProvider,
        context: Context,
    ): PinDataRepository {
        return PinDataRepositoryImpl(endpointProvider, pinDataProvider, context)
    }

    @Provides
    @Singleton
    internal fun provideMPDataProvider(
        context: Context,
        @Named("mpData") okHttpClientBuilder: OkHttpClient.Builder,
        gson: Gson,
    ) = MPDataProvider(context, okHttpClientBuilder, gson)

    @Provides
    @Singleton
    internal fun provideMPRepository(mpDataProvider: MPDataProvider): MPRepository {
        return MPRepositoryImpl(mpDataProvider)
    }

    /**
     * Depends only on ConfigDataRepository, and AuthDataProvider, DiceDataProvider and
     * DiceLoginProvider all take it, so those three providers depend on config data through it.
     */
    @Provides
    @Singleton
    internal fun provideEnvironmentConfig(configDataRepository: ConfigDataRepository): EnvironmentConfig {
        return EnvironmentConfigImpl(configDataRepository)
    }

    /**
     * The constructor call passes metadata before middleware, the reverse of the parameter list,
     * so any edit here must be checked against HomeRepositoryImpl's argument order.
     */
    @Provides
    @Singleton
    internal fun provideHomeRepository(
        middlewareRepository: MiddlewareRepository,
        metadataDataRepository: MetadataDataRepository,
        configDataRepository: ConfigDataRepository,
        authDataRepository: AuthDataRepository,
    ): HomeRepository = HomeRepositoryImpl(
        metadataDataRepository, middlewareRepository, configDataRepository,
        authDataRepository,
    )

    /**
     * The inferred return type binds the concrete EndpointProvider, the one instance shared by
     * ManagerModule's ShareManager and the auth, pin, metadata and middleware repositories.
     */
    @Provides
    @Singleton
    internal fun provideEndpoint(configDataRepository: ConfigDataRepository, context: Context) =
        EndpointProvider(configDataRepository, context)

    /**
     * Takes only its builder and Gson; endpoints and config reach the middleware layer through the
     * repository instead.
     */
    @Provides
    @Singleton
    internal fun provideMiddlewareDataProvider(
        @Named("middleware") okHttpClientBuilder: OkHttpClient.Builder,
        gson: Gson,
    ) = MiddlewareDataProvider(okHttpClientBuilder, gson)

    /**
     * Depends on MetadataDataRepository, so requesting MiddlewareRepository also builds the whole
     * auth and metadata chain.
     */
    @Provides
    @Singleton
    internal fun provideMiddlewareDataRepository(
        middlewareDataProvider: MiddlewareDataProvider,
        endpointProvider: EndpointProvider,
        metadataDataRepository: MetadataDataRepository,
        configDataRepository: ConfigDataRepository,
    ): MiddlewareRepository = MiddlewareRepositoryImpl(
        middlewareDataProvider,
        endpointProvider,
        metadataDataRepository,
        configDataRepository,
    )

    /**
     * Requires the SearchManager<SearchResult> binding from ManagerModule; that binding is
     * unscoped, but this singleton holds on to the single instance it was given.
     */
    @Provides
    @Singleton
    internal fun provideSearchRepository(
        searchManager: SearchManager<SearchResult>,
    ): SearchRepository = SearchRepositoryImpl(searchManager)

    /**
     * PlaylistRepository is bound as a concrete class with no interface, so consumers inject
     * PlaylistRepository directly.
     */
    @Provides
    @Singleton
    internal fun providePlaylistProgressRepo(
        metadataDataRepository: MetadataDataRepository, middlewareRepository: MiddlewareRepository,
        configRepo: ConfigDataRepository,
    ): PlaylistRepository {
        return PlaylistRepository(metadataDataRepository, middlewareRepository, configRepo)
    }
}
