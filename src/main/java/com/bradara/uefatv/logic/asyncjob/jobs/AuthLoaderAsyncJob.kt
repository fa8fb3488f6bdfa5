/*
 * Job with no dependencies that loads authentication through the auth manager and emits this job
 * in place of each result, so the manager can mark it finished.
 */
package com.bradara.uefatv.logic.asyncjob.jobs

import com.bradara.uefatv.logic.asyncjob.AsyncJob
import com.bradara.uefatv.logic.auth.AuthManager
import io.reactivex.Observable

class AuthLoaderAsyncJob(private val authManager: AuthManager) : AsyncJob() {
    override fun dependencies(): List<Class<*>>? {
        return null
    }

    override fun run(): Observable<AsyncJob> {
        return authManager.loadAuth().toObservable().map {
            return@map this
        }
    }
}
