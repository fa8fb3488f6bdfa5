/*
 * Job with no dependencies that loads home data through the repository and maps each result to
 * this job, so the manager sees it finish.
 */
package com.bradara.uefatv.logic.asyncjob.jobs

import com.bradara.uefatv.logic.asyncjob.AsyncJob
import com.bradara.uefatv.logic.home.HomeRepository
import io.reactivex.Observable

class HomeLoaderAsyncJob(private val homeRepository: HomeRepository) : AsyncJob() {
    override fun dependencies(): List<Class<*>>? = null

    override fun run(): Observable<AsyncJob> {
        return homeRepository.loadHomeData(false, 1).toObservable().map {
            this
        }
    }
}
