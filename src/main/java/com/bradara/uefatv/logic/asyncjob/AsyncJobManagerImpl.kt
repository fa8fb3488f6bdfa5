/*
 * Runs registered jobs concurrently on the IO scheduler and holds back any job whose dependency
 * classes are still unfinished. Subscribing to the Completable from executeAll stores its emitter
 * and sends every job through processJobs. Each job's emission goes to handleJobCompletion. That
 * method counts finished jobs, completes once the count equals the job total, and re-submits
 * waiting jobs when a job they wait on finishes. The first error resets all job flags and fails
 * the Completable.
 */
package com.bradara.uefatv.logic.asyncjob

import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class AsyncJobManagerImpl : AsyncJobManager {
    private val jobs = arrayListOf<AsyncJob>()
    private var completionEmitter: CompletableEmitter? = null

    /**
     * Unfinished jobs that another job is waiting on; a finishing job triggers a re-run of pending
     * jobs only if it is in this list.
     */
    private val pendingDependencies = arrayListOf<AsyncJob>()
    /**
     * Rebuilt on every read: jobs neither finished nor running, which includes jobs currently
     * marked as waiting for a dependency.
     */
    private val pendingJobs: List<AsyncJob>
        get() {
            val result = arrayListOf<AsyncJob>()
            jobs.forEach {
                if (!it.isFinished && !it.isRunning) {
                    result.add(it)
                }
            }
            return result
        }

    private var numberOfTasksDone: Int = 0
    private var isErrorThrown: Boolean = false

    private var isStarted: Boolean = false

    override fun addJob(asyncJob: AsyncJob) {
        jobs.add(asyncJob)
    }

    override fun executeAll(): Completable {
        isStarted = true
        numberOfTasksDone = 0
        isErrorThrown = false

        return Completable.create {
            completionEmitter = it
            processJobs(jobs)
        }
    }

    override fun canRun(): Boolean {
        // True only before executeAll is called, or again after an error has reset the jobs.
        return numberOfTasksDone == 0 && !isStarted
    }

    private fun processJobs(asyncJobs: List<AsyncJob>) {
        Observable.fromArray(asyncJobs)
                .flatMapIterable {
                    return@flatMapIterable it
                }
                .flatMap {
                    return@flatMap processJob(it)
                }
                .subscribeBy(
                        onError = {
                            handleJobError(it)
                        },
                        onNext = {
                            handleJobCompletion(it)
                        })
    }

    private fun processJob(asyncJob: AsyncJob): Observable<AsyncJob> {
        val hasDependencies: Boolean = handlePendingDependencies(asyncJob)

        asyncJob.isWaitingForDependency = false

        // A waiting job is emitted at once without running; handleJobCompletion ignores it because
        // of the flag, and it is retried when a dependency finishes.
        if (hasDependencies) {
            asyncJob.isWaitingForDependency = true
            return Observable.just(asyncJob)
        } else if (asyncJob.isRunning) {
            return Observable.just(asyncJob)
        } else {
            asyncJob.isRunning = true

            return asyncJob.run().subscribeOn(Schedulers.io())
        }
    }

    private fun handlePendingDependencies(asyncJob: AsyncJob): Boolean {
        var hasPendingDependencies = false

        for (dependency in getJobDependencies(asyncJob)) {
            if (!dependency.isFinished) {

                if (!pendingDependencies.contains(dependency)) {
                    pendingDependencies.add(dependency)
                }

                hasPendingDependencies = true
            }
        }
        return hasPendingDependencies
    }

    @Synchronized
    private fun handleJobCompletion(asyncJob: AsyncJob) {
        if (!asyncJob.isWaitingForDependency && !isErrorThrown) {
            asyncJob.isFinished = true
            asyncJob.isRunning = false

            numberOfTasksDone++

            if (numberOfTasksDone == jobs.size) {
                completionEmitter?.onComplete()
            }

            // Example: with jobs A and B, where B depends on A, B is first ignored as waiting. A's
            // completion makes the count 1 of 2 and re-submits B. B's completion makes it 2 of 2
            // and completes the run.
            executePendingJobsForJob(asyncJob)
        }
    }

    private fun handleJobError(throwable: Throwable) {
        resetJobs()
        // Once set, this flag makes handleJobCompletion ignore emissions from jobs that were still
        // running when the failure arrived.
        isErrorThrown = true
        completionEmitter?.onError(throwable)
    }

    private fun executePendingJobsForJob(asyncJob: AsyncJob) {
        if (pendingDependencies.contains(asyncJob)) {
            pendingDependencies.remove(asyncJob)

            if (pendingJobs.isNotEmpty()) {
                processJobs(pendingJobs)
            }
        }
    }

    /**
     * A dependency class with no registered job is dropped, so nothing waits on it; null from
     * dependencies() means no dependencies.
     */
    private fun getJobDependencies(asyncJob: AsyncJob): List<AsyncJob> {
        val dependencies = arrayListOf<AsyncJob>()

        asyncJob.dependencies()?.forEach {
            val jobByType = getJobByType(it)
            if (jobByType != null) {
                dependencies.add(jobByType)
            }
        }
        return dependencies
    }

    private fun getJobByType(jobClass: Class<*>): AsyncJob? {
        for (job in jobs) {
            // Compares the exact runtime class, so subclasses do not match, and the first
            // registered job of that class is returned.
            if (job.javaClass == jobClass) {
                return job
            }
        }
        return null
    }

    private fun resetJobs() {
        isStarted = false
        numberOfTasksDone = 0

        pendingDependencies.clear()

        jobs.forEach {
            it.isRunning = false
            it.isWaitingForDependency = false
            it.isFinished = false
        }
    }

}
