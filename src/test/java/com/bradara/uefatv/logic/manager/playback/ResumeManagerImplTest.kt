/*
 * Exercises ResumeManagerImpl with a configuration parsed from JSON, the Robolectric application's
 * "resume" SharedPreferences and fakes for authentication and metadata. manager() sets the expiry,
 * guest flag and server progress per test, and saveAndRead writes a position for video 7, then
 * returns what getResumePositionMs gives for it.
 */
package com.bradara.uefatv.logic.manager.playback

import android.app.Application
import com.bradara.uefatv.logic.configRepository
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.metadata.repository.MetadataDataRepository
import com.bradara.uefatv.logic.rxImmediate
import com.bradara.uefatv.logic.rxReset
import com.bradara.uefatv.logic.unused
import com.bradara.uefatv.logic.util.Optional
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResumeManagerImplTest {

    /**
     * The tests read the duration as seconds: 575 s into this 600 s video lies within
     * resetBeforeMs of the end.
     */
    private val video = CollectionItem(id = 7, cardType = CollectionItem.TYPE_VOD, duration = 600)

    @Before
    fun setUp() = rxImmediate()

    @After
    fun tearDown() = rxReset()

    /**
     * The defaults stand for a guest whose local position stays valid for an hour and who has no
     * server progress.
     */
    private fun manager(expirySeconds: Int = 3600, guest: Boolean = true, serverProgressS: Int? = null) =
        ResumeManagerImpl(
            configRepository("""{"localResumeExpiryInSeconds": $expirySeconds, "player": {"resumeService":
                {"saveAfterMs": 5000, "saveFrequencyMs": 10000, "resetBeforeMs": 30000}}}"""),
            RuntimeEnvironment.getApplication().getSharedPreferences("resume", 0),
            Gson(),
            object : AuthDataRepository by unused<AuthDataRepository>() {
                override fun gigyaUserObservable() = Observable.just(Optional.ofNullable<GigyaUser>(null))
                override fun isGuestLogin() = Single.just(guest)
            },
            object : MetadataDataRepository by unused<MetadataDataRepository>() {
                // watchProgress is in seconds here: 125 comes back as 125_000 ms in the last test.
                override fun getVoD(videoId: Int) = Single.just(video.copy(watchProgress = serverProgressS))
            })

    private fun ResumeManagerImpl.saveAndRead(positionMs: Long): Long {
        updatePosition(positionMs, video).blockingAwait()
        return getResumePositionMs(7).blockingGet()
    }

    @Test
    fun aPositionIsSavedPastTheStartAndOnlyWhenItMovedEnough() {
        val resume = manager()
        // 3 s is under saveAfterMs (5000), so nothing is stored and 0 comes back.
        assertEquals(0L, resume.saveAndRead(3_000))
        assertEquals(60_000L, resume.saveAndRead(60_000))
        // 65 s is only 5 s on from the saved 60 s, under saveFrequencyMs (10000), so 60 s stays.
        assertEquals(60_000L, resume.saveAndRead(65_000))
        assertTrue(resume.canResumePlayback(video).blockingGet())
    }

    @Test
    fun aPositionNearTheEndClearsTheSavedOne() {
        val resume = manager()
        resume.saveAndRead(60_000)
        // 575 s is 25 s from the 600 s end, under resetBeforeMs (30000), so the saved 60 s is
        // cleared.
        assertEquals(0L, resume.saveAndRead(575_000))
        assertFalse(resume.canResumePlayback(video).blockingGet())
    }

    @Test
    fun anExpiredPositionGivesWayToTheServerProgressOfASignedInUser() {
        // With an expiry of 0 the local 60 s is stale at once, so a signed-in user gets the
        // server's 125 s; with an hour's expiry the local 80 s wins over the server's value.
        assertEquals(125_000L, manager(expirySeconds = 0, guest = false, serverProgressS = 125).saveAndRead(60_000))
        assertEquals(80_000L, manager(guest = false, serverProgressS = 125).saveAndRead(80_000))
    }
}
