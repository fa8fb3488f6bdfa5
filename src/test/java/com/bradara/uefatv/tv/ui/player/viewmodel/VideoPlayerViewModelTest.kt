/*
 * Checks VideoPlayerViewModel's heartbeats against virtual time. The view model gets a fake
 * interactor that records every heartbeat and every saved resume position, and a real
 * VideoPlayerController whose seekTo sets the position the heartbeats are expected to carry. setUp
 * passes the TestScheduler to rxImmediate before each test and tearDown calls rxReset after it, so
 * the tests move time only by triggering or advancing that clock. A test sets any failures and a
 * collection item, then resumes, seeks, pauses and advances the clock while asserting on the
 * recorded lists.
 */
package com.bradara.uefatv.tv.ui.player.viewmodel

import android.app.Application
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.model.Heartbeat
import com.bradara.uefatv.logic.dataaccess.metadata.model.HeartbeatResponse
import com.bradara.uefatv.logic.dataaccess.metadata.model.LiveVideoManifest
import com.bradara.uefatv.logic.dataaccess.metadata.model.VoDVideoManifest
import com.bradara.uefatv.logic.rxImmediate
import com.bradara.uefatv.logic.rxReset
import com.bradara.uefatv.logic.unused
import com.bradara.uefatv.tv.ui.player.analytics.VideoPlayerAnalyticsController
import com.bradara.uefatv.tv.ui.player.interactor.VideoPlayerInteractor
import com.brilelix.uicvideoplayer.adaptive.AdaptiveStreamingSettings
import com.brilelix.uicvideoplayer.adaptive.NetworkClassifier
import com.brilelix.uicvideoplayer.adaptive.StreamQualityV2
import com.brilelix.uicvideoplayer.controller.VideoPlayerController
import com.brilelix.uicvideoplayer.player.PlayerFactory
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** The heartbeat rules of the player: when heartbeats go out, what they carry and the resume point they save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerViewModelTest {

    /**
     * Nothing scheduled on this clock runs until a test triggers or advances it, which makes the
     * timing of every heartbeat exact.
     */
    private val clock = TestScheduler()
    private val beats = mutableListOf<Heartbeat>()
    /**
     * Resume positions in milliseconds; the failure test expects none while the only heartbeat so
     * far has failed.
     */
    private val saved = mutableListOf<Long>()
    /**
     * Heartbeats still to fail: the post-decrement compares before it counts down, so 1 fails
     * exactly the next heartbeat and the value then goes negative, which never fails again.
     */
    private var failures = 0

    private val controller = VideoPlayerController(
        PlayerFactory(NetworkClassifier(RuntimeEnvironment.getApplication())),
        AdaptiveStreamingSettings(false, StreamQualityV2.AUTOMATIC)
    )

    /**
     * Members not overridden are delegated to unused(); the manifest calls return Single.never, so
     * no manifest ever arrives during a test.
     */
    private val interactor = object : VideoPlayerInteractor by unused<VideoPlayerInteractor>() {
        override fun getVideoPlayerController() = controller
        override fun getVoDManifest(videoId: Int) = Single.never<VoDVideoManifest>()
        override fun getLiveEventManifest(eventId: Int) = Single.never<LiveVideoManifest>()
        override fun sendHeartbeat(heartbeat: Heartbeat): Single<HeartbeatResponse> {
            beats += heartbeat
            return if (failures-- > 0) Single.error(IOException("offline")) else Single.just(HeartbeatResponse(7))
        }
        override fun saveResumePosition(item: CollectionItem, positionMs: Long): Completable {
            saved += positionMs
            return Completable.complete()
        }
    }

    /**
     * A dynamic proxy whose handler returns null for every analytics call.
     */
    private val analytics = Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(VideoPlayerAnalyticsController::class.java)
    ) { _, _, _ -> null } as VideoPlayerAnalyticsController

    private val viewModel = VideoPlayerViewModel(interactor, unused(), analytics)

    @Before
    fun setUp() {
        rxImmediate(clock)
    }

    @After
    fun tearDown() = rxReset()

    private fun seconds(s: Long) = clock.advanceTimeBy(s, TimeUnit.SECONDS)

    @Test
    fun heartbeatsGoOutAtTheIntervalTheServerGivesAndSaveTheirWholeSecondsAsTheResumePoint() {
        viewModel.setCollectionItem(CollectionItem(id = 1001, cardType = CollectionItem.TYPE_VOD, duration = 300))
        // 90.75 s: the heartbeats carry 90 whole seconds and the saved point is 90 × 1000 = 90_000
        // ms, with the fraction dropped.
        controller.seekTo(90_750)
        viewModel.resumePlayer()
        // Runs the actions due at time zero without moving the clock.
        clock.triggerActions()
        // the first run holds for no time, so two go out at once
        assertEquals(listOf(90, 90), beats.map { it.progress })
        assertEquals(listOf(90_000L, 90_000L), saved)

        controller.seekTo(121_000)
        // Six seconds after the first run no heartbeat has gone out yet; at seven the next one
        // carries the new 121 s.
        seconds(6)
        assertEquals(2, beats.size)
        seconds(1)
        assertEquals(listOf(90, 90, 121), beats.map { it.progress })
        assertEquals(121_000L, saved.last())

        // none while paused; playing again starts a new run at once
        viewModel.pausePlayer()
        seconds(60)
        assertEquals(3, beats.size)
        viewModel.resumePlayer()
        assertEquals(4, beats.size)
    }

    @Test
    fun aFailedHeartbeatIsSentAgainASecondLater() {
        failures = 1
        viewModel.setCollectionItem(CollectionItem(id = 1001, cardType = CollectionItem.TYPE_VOD, duration = 300))
        viewModel.resumePlayer()
        // The failed heartbeat is retried 1000 ms later: at 999 ms only the first, failed one
        // exists and nothing is saved.
        clock.advanceTimeBy(999, TimeUnit.MILLISECONDS)
        assertEquals(1, beats.size)
        assertEquals(emptyList<Long>(), saved)
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        // the retry, then the next run at once
        assertEquals(3, beats.size)
        assertEquals(listOf(0L, 0L), saved)
    }

    @Test
    fun aLiveHeartbeatCarriesNoProgress() {
        viewModel.setCollectionItem(CollectionItem(id = 3001, cardType = CollectionItem.TYPE_LIVE, live = true))
        viewModel.resumePlayer()
        // single() also checks that exactly one heartbeat went out.
        assertEquals(3, beats.single().action)
        assertNull(beats.single().progress)
    }
}
