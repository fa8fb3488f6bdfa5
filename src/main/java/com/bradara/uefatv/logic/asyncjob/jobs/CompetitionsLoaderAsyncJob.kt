/*
 * Job that fetches competitions from the middleware repository; its empty dependency list, like
 * null, means it never waits, and each result is mapped to this job.
 */
package com.bradara.uefatv.logic.asyncjob.jobs

import com.bradara.uefatv.logic.asyncjob.AsyncJob
import com.bradara.uefatv.logic.dataaccess.middleware.repository.MiddlewareRepository
import io.reactivex.Observable

class CompetitionsLoaderAsyncJob(private val middlewareRepository: MiddlewareRepository) : AsyncJob() {
    override fun dependencies(): List<Class<*>>? {
        return emptyList()
    }

    override fun run(): Observable<AsyncJob> {
        return middlewareRepository.getCompetitions().toObservable().map {
            return@map this
        }
    }
}
