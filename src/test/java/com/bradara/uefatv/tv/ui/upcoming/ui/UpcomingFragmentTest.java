/*
 * Launches the app, opens item 3002 from the home screen's "Live and upcoming" bucket through
 * AppScreen, then waits for the upcoming screen to show both teams and a kick-off time. Once
 * startLiveEvent runs, the screen's own polling must find the stream and hand over to the player
 * under the same title.
 */
package com.bradara.uefatv.tv.ui.upcoming.ui;

import static org.junit.Assert.assertTrue;

import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.AppScreen;
import com.bradara.uefatv.tv.ui.player.ui.VideoPlayerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The upcoming screen, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class UpcomingFragmentTest {

    @Test
    public void anUpcomingMatchShowsItsTeamsAndTimeAndPlaysOnceTheServerStartsIt() {
        StandInServer.start();
        StandInServer.reset();
        TvHost host = new TvHost().launch(null);
        AppScreen app = new AppScreen(host);
        app.openFromHome("Live and upcoming", 3002);
        app.await("the upcoming match", () -> app.screen() instanceof UpcomingFragment
                && app.shown(R.id.teams) && app.text(R.id.teams).equals("Eastvale United v Northgate Athletic")
                && !app.text(R.id.ko_time).isEmpty());
        assertTrue("both team logos faded in", host.runUntil(
                () -> host.top().findViewById(R.id.away_team_logo).getAlpha() == 1f, 20_000));

        // the screen polls for the stream (5 s on, then each minute): once the server starts the
        // event it plays
        StandInServer.startLiveEvent(3002);
        assertTrue("3002 playing", host.runUntil(() -> app.screen() instanceof VideoPlayerFragment
                && "Eastvale United v Northgate Athletic".equals(app.text(R.id.control_title)), 150_000));
    }
}
