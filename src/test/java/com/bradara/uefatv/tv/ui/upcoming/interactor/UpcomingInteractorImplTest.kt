/*
 * Tests UpcomingInteractorImpl's waitForLiveVideoStream, with a TestScheduler handed to
 * rxImmediate so time moves only through seconds(). The metadata repository answers each
 * checkLiveVideoStream call with the next queued Single and counts the calls. The polling
 * threshold comes from the config JSON, and every other constructor argument is unused().
 */
package com.bradara.uefatv.tv.ui.upcoming.interactor

import com.bradara.uefatv.logic.configRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.LiveVideoManifest
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.rxImmediate
import com.bradara.uefatv.logic.rxReset
import com.bradara.uefatv.logic.unused
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.io.IOException
import java.util.concurrent.TimeUnit

/** The polling rule of the upcoming screen: when it starts asking for the stream, how often, and when it stops. */
class UpcomingInteractorImplTest {

    private val clock = TestScheduler()
    /**
     * removeFirst throws on an empty queue, so an unplanned extra check fails the test.
     */
    private val answers = ArrayDeque<Single<LiveVideoManifest>>()
    private var checks = 0

    private val metadata = object : MetadataDataRepository by unused<MetadataDataRepository>() {
        override fun checkLiveVideoStream(contentItemId: Int): Single<LiveVideoManifest> {
            checks++
            return answers.removeFirst()
        }
    }

    private fun interactor(thresholdMs: Long) = UpcomingInteractorImpl(
        metadata, unused(), configRepository("""{"upcoming": {"pollingThreshold": $thresholdMs}}"""), unused()
    )

    @Before
    fun setUp() {
        rxImmediate(clock)
    }

    @After
    fun tearDown() = rxReset()

    private fun seconds(s: Long) = clock.advanceTimeBy(s, TimeUnit.SECONDS)

    @Test
    fun pollingStartsAThresholdBeforeKickOffAndEndsWithTheFirstStream() {
        val live = LiveVideoManifest(eventId = 3002, hlsUrl = "http://localhost/hls/live/3002/index.m3u8", statusCode = 200)
        // A 404 manifest, then a failure, then a 200 manifest that carries the stream.
        answers += listOf(
            Single.just(LiveVideoManifest(eventId = 3002, statusCode = 404)),
            Single.error(IOException("offline")),
            Single.just(live)
        )
        val item = CollectionItem(id = 3002, cardType = CollectionItem.TYPE_LIVE, startDate = System.currentTimeMillis() + 600_000)
        // Subscribed at once, so scheduled time counts from here.
        val stream = interactor(thresholdMs = 120_000).waitForLiveVideoStream(item).test()

        // kick-off in 10 min, threshold 2 min: the first check 8 min and 5 s from now
        seconds(484)
        assertEquals(0, checks)
        seconds(2)
        assertEquals(1, checks)
        // then one a minute; an error waits a minute more, and the checks start over after 5 s
        seconds(60)
        assertEquals(2, checks)
        seconds(62)
        // The second check, at 545 s, failed; the third falls after 608 s and by 612 s.
        assertEquals(2, checks)
        seconds(4)
        assertEquals(3, checks)
        stream.assertValue(live)
        seconds(600)
        // Once the stream is emitted, ten more minutes bring no checks.
        assertEquals(3, checks)
    }

    @Test
    fun anItemWithoutAStartDateIsNotPolled() {
        interactor(thresholdMs = 120_000).waitForLiveVideoStream(CollectionItem(id = 3002, cardType = CollectionItem.TYPE_LIVE))
            .test().assertError(Exception::class.java)
        seconds(600)
        assertEquals(0, checks)
    }
}
