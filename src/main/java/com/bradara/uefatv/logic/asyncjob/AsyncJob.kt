package com.bradara.uefatv.logic.asyncjob

import io.reactivex.Observable

/**
 * One unit of start-up work that AsyncJobManagerImpl runs. dependencies() names the job classes
 * that must finish first; run() emits the job itself when its work is done.
 */
abstract class AsyncJob {
    var isFinished: Boolean = false
    var isRunning: Boolean = false
    var isWaitingForDependency: Boolean = false

    abstract fun dependencies(): List<Class<*>>?

    abstract fun run(): Observable<AsyncJob>
}
