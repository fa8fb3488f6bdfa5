/*
 * Unit-tests LoginInteractorImpl's PIN polling, its mapping of HTTP errors, and PIN expiry, using
 * hand-built repositories instead of network calls. interactor() wires the class to delegating
 * objects whose other members go to unused(). It overrides only PIN verify and generate, the JWT
 * login, credential saving and the resume user update, and these overrides record calls into the
 * test's fields. rxImmediate hands timing to the TestScheduler, so a test moves polling on by
 * advancing the clock; rxReset undoes this after each test.
 */
package com.bradara.uefatv.tv.ui.login.interactor

import android.app.Application
import com.bradara.uefatv.logic.configRepository
import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinResponse
import com.bradara.uefatv.logic.dataaccess.pin.model.PinCode
import com.bradara.uefatv.logic.dataaccess.pin.model.VerifyPinResponse
import com.bradara.uefatv.logic.dataaccess.pin.repository.PinDataRepository
import com.bradara.uefatv.logic.manager.playback.ResumeManager
import com.bradara.uefatv.logic.rxImmediate
import com.bradara.uefatv.logic.rxReset
import com.bradara.uefatv.logic.unused
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.util.Base64
import java.util.concurrent.TimeUnit

/** The polling and expiry rules of the PIN login, through LoginInteractorImpl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginInteractorImplTest {

    private val clock = TestScheduler()
    /**
     * Number of verifyPin subscriptions; the error test zeroes it for each status code.
     */
    private var verifies = 0
    /**
     * Authentication responses the interactor saved, in order.
     */
    private val saved = mutableListOf<AuthenticationResponse>()
    /**
     * User ids passed to the resume manager.
     */
    private val resumeUsers = mutableListOf<String>()

    @Before
    fun setUp() {
        rxImmediate(clock)
    }

    @After
    fun tearDown() = rxReset()

    /**
     * By default the interactor polls every 2000 ms; pinConfig is placed under the "pin" key of
     * the config JSON.
     */
    private fun interactor(verify: () -> VerifyPinResponse, pinConfig: String = """{"verifyPinPollPeriodMs": 2000}""") =
        LoginInteractorImpl(
            configRepository("""{"pin": $pinConfig}"""),
            object : PinDataRepository by unused<PinDataRepository>() {
                // fromCallable runs the counter and the answer on each subscription, so every poll
                // counts once and gets the next answer.
                override fun verifyPin(pin: String, sessionId: String) = Single.fromCallable { verifies++; verify() }
                override fun generatePin() = Single.just(GeneratePinResponse(PinCode("123456"), sessionId = "s1"))
            },
            object : AuthDataRepository by unused<AuthDataRepository>() {
                // The access token becomes "at-" plus the JWT, so the saved response shows which
                // token was exchanged.
                override fun loginWithGigyaJwt(jwt: String) = Single.just(AuthenticationResponse("at-$jwt", "rt"))
                override fun saveAuthenticationResponse(authenticationResponse: AuthenticationResponse) =
                    Completable.fromAction { saved += authenticationResponse }
            },
            unused(),
            object : ResumeManager by unused<ResumeManager>() {
                override fun updateUser(userId: String) = Completable.fromAction { resumeUsers += userId }
            }
        )

    /**
     * Builds header.payload.signature with unpadded URL-safe Base64; only the subject claim
     * varies, and the third segment is fixed.
     */
    private fun jwt(subject: String): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString("""{"sub":"$subject"}""".toByteArray()) + ".c2ln"
    }

    @Test
    fun pollsEveryPeriodUntilUnlockedWithAJwtThenSignsInAsItsSubject() {
        val token = jwt("user-ana")
        // Plain UNLOCKED without a token must not end polling; only the third answer, which
        // carries the JWT, does.
        val answers = ArrayDeque(listOf(VerifyPinResponse(status = "LOCKED"), VerifyPinResponse(status = "UNLOCKED"),
            VerifyPinResponse(status = "UNLOCKED", jwt = token)))
        val user = interactor({ answers.removeFirst() }).waitForPinVerification("123456", "s1").test()

        // The first verify runs on subscription, before the clock moves.
        assertEquals(1, verifies)
        // At 1999 ms there is still one call; the next millisecond reaches the 2000 ms period and
        // makes the second.
        clock.advanceTimeBy(1999, TimeUnit.MILLISECONDS)
        assertEquals(1, verifies)
        clock.advanceTimeBy(1, TimeUnit.MILLISECONDS)
        assertEquals(2, verifies)
        user.assertNoValues()
        // At 4000 ms the third call returns the JWT, and the user is emitted with the subject as
        // id.
        clock.advanceTimeBy(2000, TimeUnit.MILLISECONDS)
        assertEquals(3, verifies)
        user.assertValue(GigyaUser("user-ana"))
        // The saved response carries the user id taken from the JWT subject.
        assertEquals(listOf(AuthenticationResponse("at-$token", "rt", gigyaUserId = "user-ana")), saved)
        assertEquals(listOf("user-ana"), resumeUsers)
    }

    @Test
    fun forbiddenOrUnknownPinEndsPollingAsExpiredOtherErrorsPassThrough() {
        // 403 and 404 must end as PinExpiredError; 500 must surface unchanged.
        for (code in listOf(403, 404, 500)) {
            verifies = 0
            val user = interactor({ throw HttpException(Response.error<Any>(code, "".toResponseBody())) })
                .waitForPinVerification("123456", "s1").test()
            // Ten seconds would allow five more polls at 2000 ms, so a count of one proves that
            // any of these errors stops polling.
            clock.advanceTimeBy(10, TimeUnit.SECONDS)
            assertEquals(1, verifies)
            if (code == 500) {
                user.assertError { it is HttpException && it.code() == 500 }
            } else {
                user.assertError(LoginInteractorImpl.PinExpiredError::class.java)
            }
        }
        // No credentials are saved for any of the three codes.
        assertTrue(saved.isEmpty())
    }

    @Test
    fun aPinExpiresAfterTheConfiguredSecondsAndNeverWithoutThem() {
        // verifyPin is never reached here, since only PIN generation and the expiry flag are
        // checked.
        val timed = interactor({ unused() }, """{"pinExpirationTimeSec": 300}""")
        val pin = timed.generatePin().blockingGet()
        // 300 configured seconds give expiresAtMs 300 000 ms after generatedLocalTimeMs.
        assertEquals(300_000L, pin.expiresAtMs - pin.generatedLocalTimeMs)
        assertFalse(pin.isExpired)
        assertTrue(timed.isPinExpirationEnabled().blockingGet())
        // A PIN config without pinExpirationTimeSec turns expiry off.
        assertFalse(interactor({ unused() }, "{}").isPinExpirationEnabled().blockingGet())
    }
}
