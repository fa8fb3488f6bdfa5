/*
 * Tests AuthDataRepositoryImpl.refreshToken against a MockWebServer that serves the tokenRefresh
 * endpoint. repository() builds the real endpoint, auth and login providers over a config whose
 * base URL points at the server. It first saves credentials with authorisation token old and
 * refresh token r1, so every test starts from those. The refresh-token-expired observer is
 * subscribed before the refresh, so its last value shows the outcome.
 */
package com.bradara.uefatv.logic.dataaccess.auth.repository

import android.app.Application
import com.bradara.uefatv.logic.config.EnvironmentConfig
import com.bradara.uefatv.logic.configRepository
import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse
import com.bradara.uefatv.logic.dataaccess.auth.provider.AuthDataProvider
import com.bradara.uefatv.logic.dataaccess.config.provider.EndpointProvider
import com.bradara.uefatv.logic.dataaccess.metadata.provider.DiceLoginProvider
import com.bradara.uefatv.logic.error.RefreshTokenExpired
import com.bradara.uefatv.logic.manager.store.SimpleStorageManager
import com.bradara.uefatv.logic.unused
import com.google.gson.Gson
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The content API's token refresh as the authenticated clients call it on a 401. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthDataRepositoryImplTest {

    /**
     * JUnit makes one instance per test, so each test gets its own server, which tearDown shuts
     * down.
     */
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun repository(): AuthDataRepository {
        val context = RuntimeEnvironment.getApplication()
        // The base URL ends in /api/ and the template is token/refresh; the first test expects
        // these joined as /api/token/refresh.
        val config = configRepository("""{"services": {"dice": {"baseUrl": "${server.url("/api/")}",
            "diceApiKeyTv": "tv-key", "endpoints": {"tokenRefresh": {"urlTemplate": "token/refresh"}}}}}""")
        val environment = object : EnvironmentConfig { override fun load() = config.load() }
        val storage = SimpleStorageManager(context, Gson())
        // Saved before the repository is built, so these are the tokens it starts with.
        storage.saveStoredUserCredentials(AuthenticationResponse(authorisationToken = "old", refreshToken = "r1"))
        // The last argument throws on any call, so these tests pass only if the refresh never uses
        // it.
        return AuthDataRepositoryImpl(EndpointProvider(config, context),
            AuthDataProvider(context, environment, OkHttpClient.Builder(), Gson()),
            DiceLoginProvider(context, environment, OkHttpClient.Builder(), Gson()),
            context, config, storage, unused())
    }

    @Test
    fun aRefreshedTokenIsStoredWithTheRefreshTokenKept() {
        // The response carries only a new authorisation token and no refresh token.
        server.enqueue(MockResponse().setBody("""{"authorisationToken": "new"}"""))
        val repository = repository()
        val expired = repository.getRefreshTokenExpiredObserver().test()

        assertEquals("new", repository.refreshToken().blockingGet().authorisationToken)

        // The refresh request must use the joined path, send old as the bearer token and carry r1
        // in its body.
        val request = server.takeRequest()
        assertEquals("/api/token/refresh", request.path)
        assertEquals("Bearer old", request.getHeader("Authorization"))
        assertTrue(request.body.readUtf8().contains("\"r1\""))
        assertEquals("new", repository.authTokenSync)
        // r1 is kept although the response held no refresh token.
        assertEquals("r1", repository.getTokenRefreshSync())
        // A successful refresh leaves false as the latest value on the expired stream.
        assertEquals(false, expired.values().last())
    }

    @Test
    fun aRefreshTokenTheServerNoLongerKnowsEndsInRefreshTokenExpired() {
        // A 404 from the refresh endpoint counts as a refresh token the server no longer knows.
        server.enqueue(MockResponse().setResponseCode(404))
        val repository = repository()
        val expired = repository.getRefreshTokenExpiredObserver().test()

        repository.refreshToken().test().await().assertError(RefreshTokenExpired::class.java)
        assertEquals(true, expired.values().last())
        // The stored authorisation token stays old after the failed refresh.
        assertEquals("old", repository.authTokenSync)
    }
}
