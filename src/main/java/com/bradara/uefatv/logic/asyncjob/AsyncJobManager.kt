/*
 * Contract for registering asynchronous jobs, running them all, and checking whether a run may
 * start.
 */
package com.bradara.uefatv.logic.asyncjob

import io.reactivex.Completable

interface AsyncJobManager {
    fun addJob(asyncJob: AsyncJob)
    fun executeAll(): Completable
    fun canRun(): Boolean
}
