/*
 * Drives the app in a TV host under Robolectric and checks the analytics screen views that
 * StandInServer records. Screens are opened by delivering ACTION_VIEW intents with app links. The
 * test then polls with host.runUntil until the expected hit appears in StandInServer.recorded(),
 * found by its cd3 screen path. While the collect endpoint is switched off through
 * StandInServer.control, hits are expected in the default shared preferences under
 * analytics.offline.queue, and they must be sent once it answers again.
 */
package com.bradara.uefatv.logic.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.host.TvHost;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * Analytics through the running app on its measurement-protocol path (the setting usesMeasurementProtocol is
 * true): the screens' analytics controllers send their hits to the collect URL, which the stand-in answers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class AnalyticsTest {

    /**
     * Created anew for each test in startApp; every helper drives this host.
     */
    private TvHost host;

    @Before
    public void startApp() {
        // reset runs before the launch, so whatever it clears can't remove this launch's own hits.
        StandInServer.start();
        StandInServer.reset();
        host = new TvHost().launch(null);
        // Waiting for the home screen view means each test starts after launch; the first test
        // reads that hit back as home.
        awaitHit("/home/");
    }

    @Test
    public void homeASectionAndAVideoSendTheirScreenViews() {
        // A competition link by short code yields a screen view under that competition's path.
        open("https://app.example/competition/NCUP");
        JsonObject section = awaitHit("/northern-cup/home/");
        open("https://app.example/video/vod/1001");
        JsonObject video = awaitHit("/northern-cup/video-details/1001/");

        // Read without waiting, since startApp already saw it arrive.
        JsonObject home = hit("/home/");
        assertEquals("multiple competitions", home.get("cd5").getAsString());
        assertEquals("competition", section.get("cd5").getAsString());
        assertEquals("NCUP", section.get("cd10").getAsString());
        assertEquals("video", video.get("cd4").getAsString());
        assertEquals("vod", video.get("cd5").getAsString());
        // All three must share the screenview type, the cd24 value and the home hit's client id
        // cid.
        for (JsonObject screen : new JsonObject[] {home, section, video}) {
            assertEquals("screenview", screen.get("t").getAsString());
            assertEquals("false", screen.get("cd24").getAsString());
            assertEquals(home.get("cid"), screen.get("cid"));
        }
    }

    @Test
    public void hitsMadeWhileCollectFailsAreQueuedAndSentOnceItAnswers() {
        // Switched off before any navigation, so both section hits fail to send.
        StandInServer.control("settings", "{\"collectDown\": true}");
        open("https://app.example/competition/NCUP");
        // Polls for up to 20 seconds; the queue grows by one per failed screen view, so sizes 1
        // then 2 show that each hit was queued on its own.
        assertTrue(host.runUntil(() -> queued().size() == 1, 20_000));
        open("https://app.example/competition/SLGE");
        assertTrue(host.runUntil(() -> queued().size() == 2, 20_000));
        // Nothing reached the recorder while collect was down.
        assertNull(hit("/northern-cup/home/"));
        List<String> screens = new ArrayList<>();
        // Each queued entry parses as a URI whose cd3 query parameter holds the screen path.
        for (String url : queued()) {
            screens.add(Uri.parse(url).getQueryParameter("cd3"));
        }
        // Sorted because the queue is a Set with no defined order.
        Collections.sort(screens);
        assertEquals(Arrays.asList("/northern-cup/home/", "/southern-league/home/"), screens);

        StandInServer.control("settings", "{\"collectDown\": false}");
        // A new screen view after collect is back; the test then expects both queued hits to
        // arrive as well as this one.
        open("https://app.example/video/vod/1001");
        JsonObject section = awaitHit("/northern-cup/home/");
        awaitHit("/northern-cup/video-details/1001/");
        JsonObject otherSection = awaitHit("/southern-league/home/");
        // The queue must be empty once all hits are sent.
        assertTrue(host.runUntil(() -> queued().isEmpty(), 20_000));
        // resent with the time they waited in the queue
        assertTrue(section.get("qt").getAsLong() > 0);
        assertTrue(otherSection.get("qt").getAsLong() > 0);
    }

    private void open(String link) {
        // Hands the intent to the running host, as if the link were opened from outside.
        host.deliver(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    private Set<String> queued() {
        // Reads the app's default preferences directly; an absent key reads as an empty set.
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getStringSet("analytics.offline.queue", Collections.emptySet());
    }

    private JsonObject awaitHit(String screen) {
        // Fails with the screen path in the message if no hit arrives within 20 seconds.
        assertTrue("no screen view of " + screen, host.runUntil(() -> hit(screen) != null, 20_000));
        return hit(screen);
    }

    /** The screen view the stand-in received for the screen path, or null. */
    private static JsonObject hit(String screen) {
        // Parses the whole recording on each call and returns the first hit with this cd3 in
        // recorded order.
        for (JsonElement hit : JsonParser.parseString(StandInServer.recorded()).getAsJsonObject().getAsJsonArray("analytics")) {
            JsonObject fields = hit.getAsJsonObject();
            if (fields.has("cd3") && fields.get("cd3").getAsString().equals(screen)) {
                return fields;
            }
        }
        return null;
    }
}
