/*
 * Dagger module that builds the startup async jobs, each from a single dependency, and an
 * AsyncJobManagerImpl holding all five of them. None of these providers is scoped, so each
 * injection of the manager creates new job instances.
 */
package com.bradara.uefatv.logic.inject

import com.bradara.uefatv.logic.asyncjob.AsyncJobManager
import com.bradara.uefatv.logic.asyncjob.AsyncJobManagerImpl
import com.bradara.uefatv.logic.asyncjob.jobs.AuthLoaderAsyncJob
import com.bradara.uefatv.logic.asyncjob.jobs.CompetitionsLoaderAsyncJob
import com.bradara.uefatv.logic.asyncjob.jobs.ConfigLoaderAsyncJob
import com.bradara.uefatv.logic.asyncjob.jobs.GigyaInitJob
import com.bradara.uefatv.logic.asyncjob.jobs.HomeLoaderAsyncJob
import com.bradara.uefatv.logic.auth.AuthManager
import com.bradara.uefatv.logic.config.EnvironmentConfig
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import com.bradara.uefatv.logic.home.HomeRepository

import dagger.Module
import dagger.Provides

@Module
class AsyncJobModule {

    @Provides
    internal fun provideConfigLoaderAsyncJob(
        environmentConfig: EnvironmentConfig
    ): ConfigLoaderAsyncJob {
        return ConfigLoaderAsyncJob(environmentConfig)
    }

    @Provides
    internal fun provideAuthLoaderAsyncJob(authManager: AuthManager): AuthLoaderAsyncJob {
        return AuthLoaderAsyncJob(authManager)
    }

    @Provides
    internal fun provideCompetitionsLoadAsyncJob(
        middlewareRepository: MiddlewareRepository
    ): CompetitionsLoaderAsyncJob {
        return CompetitionsLoaderAsyncJob(middlewareRepository)
    }

    @Provides
    internal fun provideHomeAsyncJob(homeRepository: HomeRepository): HomeLoaderAsyncJob {
        return HomeLoaderAsyncJob(homeRepository)
    }

    @Provides
    internal fun provideGigyaInitJob(authDataRepository: AuthDataRepository): GigyaInitJob
            = GigyaInitJob(authDataRepository)

    /**
     * Every job arrives through the providers above, so adding a job means writing a provider and
     * a parameter here as well as an addJob call.
     */
    @Provides
    internal fun provideAsyncJobManager(configLoaderAsyncJob: ConfigLoaderAsyncJob,
                                        authLoaderAsyncJob: AuthLoaderAsyncJob,
                                        competitionsLoaderAsyncJob: CompetitionsLoaderAsyncJob,
                                        homeLoaderAsyncJob: HomeLoaderAsyncJob,
                                        gigyaInitJob: GigyaInitJob): AsyncJobManager {
        // Jobs are registered in the order config, auth, competitions, home and Gigya init;
        // reordering these calls changes the order the manager receives them.
        return AsyncJobManagerImpl().apply {
            addJob(configLoaderAsyncJob)
            addJob(authLoaderAsyncJob)
            addJob(competitionsLoaderAsyncJob)
            addJob(homeLoaderAsyncJob)
            addJob(gigyaInitJob)
        }
    }
}
