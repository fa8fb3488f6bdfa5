/*
 * Tests how EndpointProvider builds URLs from a Gson-parsed config holding base URLs and endpoint
 * templates for dice, middleware and pin, plus share templates. Each getter returns a Single, read
 * here with blockingGet. The tests show braced placeholders filled from the arguments in order.
 * Paging and other query parameters are appended after a template's own query with &, and the
 * share template is chosen by the item's card type.
 */
package com.bradara.uefatv.logic.dataaccess.config.provider

import android.app.Application
import com.bradara.uefatv.logic.configRepository
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EndpointProviderTest {

    private val endpoints = EndpointProvider(configRepository("""{
        "services": {
            "dice": {"baseUrl": "http://dice.example/api", "endpoints": {
                "collection": {"urlTemplate": "/section/{section}"},
                "playLiveEvent": {"urlTemplate": "/stream/{sportId}/{propertyId}/{tournamentId}/{eventId}"}}},
            "middleware": {"baseUrl": "http://mw.example", "endpoints": {
                "matchEvents": {"urlTemplate": "/matches/{matchId}/events?lang=en"}}},
            "pin": {"baseUrl": "http://pin.example", "endpoints": {"generatePin": {"urlTemplate": "/pin"}}}
        },
        "more": {
            "matchShareTemplate": "http://share.example/match/{matchId}/{videoType}/{videoId}",
            "playlistShareTemplate": "http://share.example/playlist/{playlistId}"}
    }"""), RuntimeEnvironment.getApplication())

    @Test
    fun diceUrlsFillTheTemplateAndThePaging() {
        // horizontalPage 2 becomes p=2 and verticalPage 3 becomes bp=3, with bp placed first.
        assertEquals("http://dice.example/api/section/home?bp=3&p=2",
            endpoints.getDiceCollectionsUrl("home", horizontalPage = 2, verticalPage = 3).blockingGet())
        assertEquals("http://dice.example/api/stream/1/2/3/44",
            endpoints.getDicePlayLiveEventUrl("1", "2", "3", "44").blockingGet())
    }

    @Test
    fun queryParametersJoinTheTemplatesOwnQuery() {
        assertTrue(endpoints.getMiddlewareMatchEventsUrl("9").blockingGet()
            .matches(Regex("http://mw\\.example/matches/9/events\\?lang=en&ts=\\d+")))
        // The pin template has no query, so origin starts one with ?.
        assertEquals("http://pin.example/pin?origin=AndroidTV", endpoints.getGeneratePinUrl().blockingGet())
    }

    @Test
    fun shareLinkPicksTheTemplateByKindOfItem() {
        // Both items have matchId 8, so only cardType decides which template is used.
        val playlist = CollectionItem(id = 5, cardType = CollectionItem.TYPE_PLAYLIST, matchId = 8)
        val liveMatch = CollectionItem(id = 6, cardType = CollectionItem.TYPE_LIVE, matchId = 8)
        // The playlist link takes playlistId from the item's id, 5.
        assertTrue(endpoints.getShareLink(playlist).blockingGet()
            .startsWith("http://share.example/playlist/5?utm_source=androidSocialShare&"))
        // The live card fills matchId 8, videoType live and videoId from id 6; startsWith is used
        // because more tracking parameters follow.
        assertTrue(endpoints.getShareLink(liveMatch).blockingGet()
            .startsWith("http://share.example/match/8/live/6?utm_source=androidSocialShare&"))
    }
}
