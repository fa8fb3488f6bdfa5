/*
 * Checks LoginViewModel's PIN expiry progress, its behaviour when expiry is off, and its retry
 * after an error. viewModel() builds the model on an interactor stub: generatePin counts calls,
 * can fail the first one, and dates each PIN from the wall clock. Instructions load at once and
 * verification never finishes, so the model stays on its PIN step. Scheduling goes to the
 * TestScheduler set by rxImmediate, and every model is already past onLoginOrCreateAccountClicked
 * when a test receives it.
 */
package com.bradara.uefatv.tv.ui.login.viewmodel

import android.app.Application
import android.graphics.Bitmap
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinResponse
import com.bradara.uefatv.logic.dataaccess.pin.model.PinCode
import com.bradara.uefatv.logic.rxImmediate
import com.bradara.uefatv.logic.rxReset
import com.bradara.uefatv.logic.unused
import com.bradara.uefatv.tv.ui.login.analytics.LoginAnalyticsController
import com.bradara.uefatv.tv.ui.login.interactor.LoginInteractor
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel.LoginScreen
import io.reactivex.Single
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.IOException
import java.util.concurrent.TimeUnit

/** The PIN expiry countdown of LoginViewModel: its progress, and no countdown where the config sets no expiry; the retry after an error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginViewModelTest {

    private val clock = TestScheduler()
    private var pinsAsked = 0
    /**
     * When set, only the first generatePin call throws.
     */
    private var failFirst = false

    @Before
    fun setUp() {
        rxImmediate(clock)
    }

    @After
    fun tearDown() = rxReset()

    /** A view model whose PINs were generated [agoMs] ago and expire [leftMs] from now. */
    private fun viewModel(expirationEnabled: Boolean, agoMs: Long, leftMs: Long): LoginViewModel {
        val interactor = object : LoginInteractor by unused<LoginInteractor>() {
            override fun isPinExpirationEnabled() = Single.just(expirationEnabled)
            // The call count is the PIN's last digit and the session suffix: the first call gives
            // 123451 and s1, the second 123452 and s2.
            override fun generatePin() = Single.fromCallable {
                pinsAsked++
                if (failFirst && pinsAsked == 1) throw IOException("offline")
                // Real wall-clock time, which the TestScheduler does not move.
                val now = System.currentTimeMillis()
                GeneratePinResponse(PinCode("12345$pinsAsked"), sessionId = "s$pinsAsked",
                    generatedLocalTimeMs = now - agoMs, expiresAtMs = now + leftMs)
            }
            override fun loadPinInstructions(pinResponse: GeneratePinResponse) = Single.just(
                LoginInteractor.PinInstructions(pinResponse, "pairing", "link", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
            // Never completes, so no sign-in ends the PIN step during a test.
            override fun waitForPinVerification(pinCode: String, sessionId: String) = Single.never<GigyaUser>()
        }
        val analytics = object : LoginAnalyticsController by unused<LoginAnalyticsController>() {
            override fun onAuthPinGenerated(generatePinResponse: GeneratePinResponse, itemStartedFrom: CollectionItem?) {}
        }
        // Starts the PIN flow before the model is returned.
        return LoginViewModel(interactor, unused(), analytics, unused()).apply { onLoginOrCreateAccountClicked() }
    }

    @Test
    fun progressIsTheShareOfThePinsLifeLeft() {
        val model = viewModel(expirationEnabled = true, agoMs = 45_000, leftMs = 15_000)
        assertEquals(LoginScreen.INSTRUCTIONS, model.loginScreen.get())
        assertEquals("123451", model.pinCode.get())
        // Before the first tick the progress still reads 100.
        assertEquals(100, model.pinExpirationProgress.get())
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // The tick runs on the test clock but the stub dates the PIN by wall clock, which barely
        // moves: 15 000 of 60 000 ms left gives 25, or 24 once a few real milliseconds pass.
        assertTrue(model.pinExpirationProgress.get().toString(), model.pinExpirationProgress.get() in 24..25)
    }

    @Test
    fun withoutExpiryInTheConfigAnOldPinStays() {
        // The PIN is already past its expiry time, yet with expiry off it must stay.
        val model = viewModel(expirationEnabled = false, agoMs = 60_000, leftMs = -1_000)
        clock.advanceTimeBy(30, TimeUnit.SECONDS)
        // Thirty seconds bring no second PIN request.
        assertEquals(1, pinsAsked)
        assertEquals("123451", model.pinCode.get())
        assertEquals(100, model.pinExpirationProgress.get())
        assertFalse(model.showPinRefreshOverlay.get())
    }

    @Test
    fun anErrorCountsDownFromFiveAndRetriesAfterFiveSeconds() {
        failFirst = true
        // The first PIN request fails, so the model starts on the error screen.
        val model = viewModel(expirationEnabled = false, agoMs = 0, leftMs = 60_000)
        assertEquals(LoginScreen.ERROR, model.loginScreen.get())
        clock.advanceTimeBy(4, TimeUnit.SECONDS)
        // Four seconds into the countdown it reads 2.
        assertEquals(2, model.retryCountdown.get())
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        // The fifth second retries, and the second request succeeds with 123452.
        assertEquals(LoginScreen.INSTRUCTIONS, model.loginScreen.get())
        assertEquals("123452", model.pinCode.get())
    }
}
