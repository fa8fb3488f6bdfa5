/*
 * Launches the app with a link, or hands one to the running app, and checks that navigation lands
 * on the linked destination with the right arguments and that the item's text appears. start
 * relaunches through TvHost and waits for MainActivity's current destination. args reads the
 * current back-stack entry's arguments, and waitForText searches the window's texts. setUp starts
 * and resets StandInServer before each test, so the items asserted are the server's starting set.
 */
package com.bradara.uefatv.tv.ui.main.ui;

import static com.bradara.uefatv.tv.ui.common.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bradara.uefatv.commonui.shared.ui.splash.view.SplashActivity;
import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Links from the start and into the running app end on the screen of the linked item. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class DeepLinkTest {

    private TvHost host;

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
    }

    private NavController nav() {
        // Only valid once MainActivity is on top, which start waits for.
        return Navigation.findNavController(host.top(), R.id.nav_host_fragment);
    }

    private Bundle args() {
        NavBackStackEntry entry = nav().getCurrentBackStackEntry();
        // With no back-stack entry there are no arguments, and null is returned.
        return entry == null ? null : entry.getArguments();
    }

    /** Starts the app with the link and waits until the main screen shows the given destination. */
    private void start(String link, int destination) {
        host = new TvHost().launch(link);
        // The && order calls nav() only after MainActivity is on top, since other activities have
        // no nav host.
        assertTrue("main screen", host.runUntil(() -> host.top() instanceof MainActivity
                && nav().getCurrentDestination() != null
                && nav().getCurrentDestination().getId() == destination, 30_000));
    }

    private void waitForText(String text) {
        // The result is not checked here; the assertion below shows the full screen text on
        // failure. The trailing bar lets the last text match a search for a text with a bar on
        // each side.
        host.runUntil(() -> (texts(host.top().getWindow().getDecorView()) + "|").contains("|" + text + "|"), 20_000);
        String shown = texts(host.top().getWindow().getDecorView()) + "|";
        assertTrue(shown, shown.contains("|" + text + "|"));
    }

    @Test
    public void eachKindOfLinkOpensItsItem() {
        // Each start launches a new host, so the links below do not build on one another.
        start("https://app.example/playlist/2001", R.id.playlist);
        assertEquals(2001, args().getInt("playlistId"));
        waitForText("Best goals of the season");

        start("https://app.example/competition/SLGE", R.id.section_page);
        assertEquals("SLGE", args().getString("diceSectionId"));
        waitForText("Highlights: Westbrook Rovers v Southmere Town");

        start("https://app.example/search?q=riverton", R.id.search);
        // The search page shows the keyword first, then a matching result.
        waitForText("riverton");
        waitForText("Classic rewind: Riverton FC v Harbor City");

        start("https://app.example/match/live/3001", R.id.video_details);
        assertEquals(3001, args().getInt("collectionItemId"));
        waitForText("Live: Riverton FC v Harbor City");

        start("https://app.example/video/vod/1001", R.id.video_details);
        assertEquals(1001, args().getInt("collectionItemId"));
        waitForText("Highlights: Riverton FC v Harbor City");
    }

    @Test
    public void anotherHostOrAnUnknownPathStaysOnHome() {
        for (String link : new String[] {"https://elsewhere.example/playlist/2001", "https://app.example/teams/7"}) {
            start(link, R.id.section_page);
            // Three more seconds give any late navigation time to happen before the destination is
            // checked.
            host.run(3000);
            assertEquals(R.id.section_page, nav().getCurrentDestination().getId());
            // Home may have no arguments at all, so a null bundle counts the same as a missing
            // section id.
            assertNull(args() == null ? null : args().getString("diceSectionId"));
            assertTrue(host.top() instanceof MainActivity);
        }
    }

    @Test
    public void linksReachTheRunningApp() {
        start(null, R.id.section_page);
        Activity main = host.top();
        // ACTION_VIEW goes to the app that is already running.
        host.deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/video/vod/1002")));
        assertTrue(host.runUntil(() -> nav().getCurrentDestination().getId() == R.id.video_details, 20_000));
        // The same MainActivity instance handled the link; no new one was started.
        assertEquals(main, host.top());
        waitForText("All the goals: Eastvale United v Northgate Athletic");

        // a link handed to the launcher screen as an extra reaches the running main screen too
        host.deliver(new Intent(host.top(), SplashActivity.class).putExtra("link", "https://app.example/playlist/2003"));
        // Waits for the same MainActivity to be back on top with the playlist open.
        assertTrue(host.runUntil(() -> host.top() == main && nav().getCurrentDestination().getId() == R.id.playlist, 30_000));
        assertEquals(2003, args().getInt("playlistId"));
        waitForText("Youth Cup stars");
    }
}
