/*
 * Supplies the application-wide bindings of the TV graph: the app Context, default
 * SharedPreferences, a mapping from exceptions to user-facing error types, analytics wiring and
 * constants, and a no-op loading screen starter. Context comes from the Application instance bound
 * on the component builder, so that binding must exist before anything here resolves. Singleton
 * providers are created once per component. The analytics controller, GA events and environment
 * name are unscoped, so every injection point gets a fresh value.
 */
package com.bradara.uefatv.tv.inject

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.algolia.search.saas.AlgoliaException
import com.bradara.uefatv.commonui.base.BaseAnalyticsController
import com.bradara.uefatv.commonui.shared.common.ErrorMapper
import com.bradara.uefatv.commonui.shared.common.ErrorType
import com.bradara.uefatv.logic.analytics.AnalyticsManager
import com.bradara.uefatv.logic.analytics.BaseGAEvents
import com.bradara.uefatv.logic.dataaccess.auth.LoadingIndicatorActivityStarter
import com.bradara.uefatv.logic.error.GeoBlockedContentException
import com.bradara.uefatv.logic.error.HeartbeatConflictException
import com.bradara.uefatv.logic.error.HeartbeatGeneralException
import com.bradara.uefatv.logic.error.InsufficientAccessLevelError
import com.bradara.uefatv.tv.ui.main.LogoVisibilityController
import com.bradara.uefatv.tv.ui.main.LogoVisibilityControllerImpl
import dagger.Module
import dagger.Provides
import dagger.android.AndroidInjectionModule
import dagger.android.support.AndroidSupportInjectionModule
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Named
import javax.inject.Singleton

/**
 * Base dependencies of the application.
 */
@Module(includes = [AndroidInjectionModule::class, AndroidSupportInjectionModule::class, AndroidTvTypesModule::class])
class AppModule {

    /** Provides application [Context] dependency. */
    @Provides
    @Singleton
    internal fun provideContext(application: Application): Context = application

    /** Dependency provider for loading dialog activity. */
    @Provides
    @Singleton
    internal fun provideLoadingIndicatorActivityStarter(): LoadingIndicatorActivityStarter = object : LoadingIndicatorActivityStarter {
        // Asking for the loading screen starts nothing on this flavor, and the passed context is
        // ignored, so callers must not rely on any UI appearing.
        override fun launchActivity(context: Context) {
            // Intentionally left empty
        }
    }

    /** Provides logo visibility controller dependency. */
    @Provides
    @Singleton
    internal fun provideLogoVisibilityController(): LogoVisibilityController = LogoVisibilityControllerImpl()

    /** Provides error mapper dependency. */
    @Provides
    @Singleton
    internal fun provideErrorMapper(): ErrorMapper = object : ErrorMapper {
        // Checks run top to bottom and the first match wins, which only matters if a type extends
        // another listed one. For example, a SocketTimeoutException maps to NETWORK and a
        // HeartbeatConflictException maps to CONFLICT.
        override fun throwableToErrorType(throwable: Throwable): ErrorType {
            return if (throwable is UnknownHostException || throwable is SocketTimeoutException) {
                ErrorType.NETWORK
            } else if (throwable is InsufficientAccessLevelError) {
                ErrorType.ACCESS_LEVEL
            } else if (throwable is HeartbeatConflictException) {
                ErrorType.CONFLICT
            } else if (throwable is HeartbeatGeneralException) {
                ErrorType.GENERAL
            } else if (throwable is GeoBlockedContentException) {
                ErrorType.GEO_BLOCK
            } else if (throwable is AlgoliaException) {
                // Search failures are classified by their wrapped cause. An AlgoliaException
                // caused by UnknownHostException counts as NETWORK, while any other cause, or
                // none, becomes GENERAL.
                if (throwable.cause is UnknownHostException) {
                    ErrorType.NETWORK
                } else {
                    ErrorType.GENERAL
                }
            } else {
                // Every throwable not matched above ends up as GENERAL.
                if (throwable == null) ErrorType.GENERAL else ErrorType.GENERAL
            }
        }
    }

    /** Provides [SharedPreferences] dependency. */
    @Provides
    @Singleton
    internal fun provideSharedPreferences(context: Context): SharedPreferences {
        // Singleton scope means one default preferences instance is shared across all injection
        // points.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    /** Provides analytics controller dependency. */
    @Provides
    internal fun provideAnalyticsController(
            analyticsManager: Array<@JvmSuppressWildcards AnalyticsManager>
    ): BaseAnalyticsController {
        // Unscoped, so each injection builds a new controller around the AnalyticsManager array
        // supplied by another binding.
        return BaseAnalyticsController(analyticsManager)
    }

    /**
     * Unscoped, so every request gets a new anonymous instance, but the values it exposes never
     * vary.
     */
    @Provides
    internal fun provideBaseGAEvents(): BaseGAEvents {
        // Each getter returns a fixed string literal, so these event and parameter names are the
        // same on every call.
        return object : BaseGAEvents {
            override val BASE_EVENT_NAME_VIDEO: String
                get() = "video_event"
            override val BASE_EVENT_NAME_VIDEO_SELECTION: String
                get() = "video_selection"
            override val BASE_EVENT_NAME_VIDEO_SOCIAL_SHARE: String
                get() = "video_social_share"
            override val BASE_EVENT_CATEGORY: String
                get() = "event_category"
            override val BASE_EVENT_ACTION: String
                get() = "event_action"
            override val BASE_EVENT_LABEL: String
                get() = "event_label"
        }
    }

    @Provides
    @Named("environment")
    internal fun provideAnalyticsEnvironment(): String = "production"
}
