/*
 * Job with no dependencies that initialises the login manager SDKs; toSingle turns their
 * completion into one emission of this job, which the manager counts as finished.
 */
package com.bradara.uefatv.logic.asyncjob.jobs

import com.bradara.uefatv.logic.asyncjob.AsyncJob
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import io.reactivex.Observable

class GigyaInitJob(private val authDataRepository: AuthDataRepository) : AsyncJob() {
    override fun dependencies(): List<Class<*>>? {
        return emptyList()
    }

    override fun run(): Observable<AsyncJob> {
        return authDataRepository.initLoginManagerSdks().toSingle{this}.toObservable().map{this}
    }
}
