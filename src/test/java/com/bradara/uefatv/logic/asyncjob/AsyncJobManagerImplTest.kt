/*
 * Tests ordering and failure handling in AsyncJobManagerImpl. Each job records its name in the
 * shared started list, sleeps 100 ms, then emits itself. Second declares First's class as a
 * dependency, and failuresLeft lets a job throw a set number of times.
 */
package com.bradara.uefatv.logic.asyncjob

import io.reactivex.Observable
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AsyncJobManagerImplTest {

    /**
     * Synchronized because jobs may run on threads other than the test's.
     */
    private val started: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private open inner class Job(private val name: String, private val deps: List<Class<*>>? = null) : AsyncJob() {
        var failuresLeft = 0
        override fun dependencies() = deps
        override fun run(): Observable<AsyncJob> = Observable.fromCallable {
            started.add(name)
            Thread.sleep(100)
            // Post-decrement: with failuresLeft at 1 the first run throws and leaves 0, so the
            // next run succeeds.
            if (failuresLeft-- > 0) throw IllegalStateException("$name failed")
            this
        }
    }

    private inner class First : Job("first")
    private inner class Second : Job("second", listOf(First::class.java))

    @Test
    fun aJobStartsOnlyAfterTheJobItDependsOnHasFinished() {
        /**
         * Added in reverse order, so the run order must come from the dependency, not from
         * insertion.
         */
        val manager = AsyncJobManagerImpl().apply { addJob(Second()); addJob(First()) }

        assertTrue(manager.executeAll().blockingAwait(5, TimeUnit.SECONDS))
        assertEquals(listOf("first", "second"), started)
        /**
         * After a successful run nothing is left to run.
         */
        assertFalse(manager.canRun())
    }

    @Test
    fun aFailingJobFailsTheRunAndTheJobsCanRunAgain() {
        val first = First().apply { failuresLeft = 1 }
        val manager = AsyncJobManagerImpl().apply { addJob(first); addJob(Second()) }

        val error = manager.executeAll().blockingGet(5, TimeUnit.SECONDS)
        assertEquals("first failed", error?.message)
        // second never starts because the job it depends on failed.
        assertEquals(listOf("first"), started)
        assertTrue(manager.canRun())

        assertTrue(manager.executeAll().blockingAwait(5, TimeUnit.SECONDS))
        assertEquals(listOf("first", "first", "second"), started)
    }
}
