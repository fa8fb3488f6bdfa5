/*
 * Tests how the DiceDataProvider client handles a 401 from MockWebServer. Its AuthDataRepository
 * reports old as the current token, and its refreshToken returns whatever Single each test passes
 * in. Every other member delegates to unused() and throws, so the 401 handling may only read
 * authTokenSync and call refreshToken. The config holds just the TV API key, and each request goes
 * to a full URL on the server.
 */
package com.bradara.uefatv.logic.dataaccess.base

import android.app.Application
import com.bradara.uefatv.logic.config.EnvironmentConfig
import com.bradara.uefatv.logic.configRepository
import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import com.bradara.uefatv.logic.dataaccess.metadata.client.DiceDataClient
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceDataProvider
import com.bradara.uefatv.logic.error.RefreshTokenExpired
import com.bradara.uefatv.logic.unused
import com.google.gson.Gson
import io.reactivex.Single
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** Authenticated calls of the content API (DiceDataProvider) when the server answers 401. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticatedRestClientProviderTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun client(refresh: Single<AuthenticationResponse>): DiceDataClient {
        // Kotlin delegation sends every member not overridden here to the throwing proxy.
        val auth = object : AuthDataRepository by unused<AuthDataRepository>() {
            override val authTokenSync = "old"
            override fun refreshToken() = refresh
        }
        val config = configRepository("""{"services": {"dice": {"diceApiKeyTv": "tv-key"}}}""")
        val environment = object : EnvironmentConfig { override fun load() = config.load() }
        return DiceDataProvider(RuntimeEnvironment.getApplication(), auth, environment, OkHttpClient.Builder(), Gson())
            .createClient()
    }

    @Test
    fun a401IsRetriedWithTheRefreshedToken() {
        // The first answer is 401 and the second is an empty JSON object for the retry.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("{}"))

        client(Single.just(AuthenticationResponse(authorisationToken = "new")))
            .getContent(server.url("/section/home").toString()).blockingGet()

        // The first request carries old as its only Authorization header.
        assertEquals(listOf("Bearer old"), server.takeRequest().headers.values("Authorization"))
        val retry = server.takeRequest()
        // The retry replaces the header rather than adding a second one, and keeps the API key.
        assertEquals(listOf("Bearer new"), retry.headers.values("Authorization"))
        assertEquals("tv-key", retry.getHeader("x-api-key"))
    }

    @Test
    fun anExpiredRefreshTokenEndsTheCallWithThe401() {
        server.enqueue(MockResponse().setResponseCode(401))

        // runCatching captures whatever blockingGet throws for the failed call.
        val error = runCatching {
            client(Single.error(RefreshTokenExpired())).getContent(server.url("/section/home").toString()).blockingGet()
        }.exceptionOrNull()

        // The caller gets the server's 401 as an HttpException, not the RefreshTokenExpired from
        // the refresh.
        assertEquals(401, (error as HttpException).code())
        // Only one request was made, so no retry followed the failed refresh.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aRefreshThatFailsOfflineDoesNotSendTheRejectedTokenAgain() {
        // Twenty-five queued 401s leave room for retries, so a count of one below shows that none
        // were made, not that the server ran out of answers.
        repeat(25) { server.enqueue(MockResponse().setResponseCode(401)) }

        val error = runCatching {
            client(Single.error(IOException("offline"))).getContent(server.url("/section/home").toString()).blockingGet()
        }.exceptionOrNull()

        assertEquals(401, (error as HttpException).code())
        // A refresh failing with IOException still leaves only the single rejected request.
        assertEquals(1, server.requestCount)
    }
}
