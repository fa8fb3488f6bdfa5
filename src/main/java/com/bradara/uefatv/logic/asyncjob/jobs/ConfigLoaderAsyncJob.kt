/*
 * Job with no dependencies that loads the environment config and emits this job in place of each
 * loaded value, which the manager treats as completion.
 */
package com.bradara.uefatv.logic.asyncjob.jobs

import com.bradara.uefatv.logic.asyncjob.AsyncJob
import com.bradara.uefatv.logic.config.EnvironmentConfig
import io.reactivex.Observable

class ConfigLoaderAsyncJob(private val environmentConfig: EnvironmentConfig) : AsyncJob() {
    override fun dependencies(): List<Class<*>>? {
        return null
    }

    override fun run(): Observable<AsyncJob> {
        return environmentConfig.load().toObservable().map {
            return@map this
        }
    }
}
