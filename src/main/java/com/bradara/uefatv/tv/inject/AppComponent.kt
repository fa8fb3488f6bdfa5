/*
 * Builds the app-wide singleton graph from the listed logic, network and player modules. The
 * Builder must receive application(...) before build(), because the Application is bound into the
 * graph as an instance. inject then fills the injectable fields of a MainApplication.
 */
package com.bradara.uefatv.tv.inject

import android.app.Application
import com.bradara.uefatv.logic.inject.AnalyticsModule
import com.bradara.uefatv.logic.inject.AsyncJobModule
import com.bradara.uefatv.logic.inject.ManagerModule
import com.bradara.uefatv.logic.inject.NetworkModule
import com.bradara.uefatv.logic.inject.RepositoryModule
import com.bradara.uefatv.logic.inject.VideoPlayerModule
import com.bradara.uefatv.tv.application.MainApplication
import com.brilelix.uicvideoplayer.inject.ExoPlayerModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

/**
 * Application component of the TV app; DaggerAppComponent implements it.
 */
@Singleton
@Component(
    modules = [
        AppModule::class,
        NetworkModule::class,
        RepositoryModule::class,
        ManagerModule::class,
        AnalyticsModule::class,
        AsyncJobModule::class,
        ExoPlayerModule::class,
        VideoPlayerModule::class
    ]
)
interface AppComponent {

    fun inject(application: MainApplication)

    @Component.Builder
    interface Builder {
        // Makes Application injectable anywhere in the graph without a provider method; build()
        // fails if this was not called first.
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): AppComponent
    }
}
