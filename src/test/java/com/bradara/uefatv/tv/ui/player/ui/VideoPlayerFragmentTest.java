package com.bradara.uefatv.tv.ui.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.AppScreen;
import com.bradara.uefatv.tv.ui.common.Screens;
import com.bradara.uefatv.tv.ui.login.ui.LoginFragment;
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragment;
import com.bradara.uefatv.tv.ui.video.endcard.ui.EndCardFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The player and its end card, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class VideoPlayerFragmentTest {

    private TvHost host;
    private AppScreen app;

    @Test
    public void aVodPlaysKeepsItsPlaceAndEndsOnTheEndCardThatPlaysTheNext() throws Exception {
        StandInServer.start();
        StandInServer.reset("{\"heartbeatIntervalSeconds\": 1, \"playNextTimeoutMs\": 2000}");
        host = new TvHost().launch(null);
        app = new AppScreen(host);
        app.openFromHome("Northern Cup", 1001);
        app.await("the details of 1001", () -> app.screen() instanceof VideoDetailsFragment);
        app.click(R.id.video_details_play_now);

        app.await("1001 playing", () -> app.screen() instanceof VideoPlayerFragment && positionS() >= 2);
        assertEquals("Highlights: Riverton FC v Harbor City", app.text(R.id.control_title));
        long before = positionS();
        key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertTrue("a seek forward moves 30 s on", positionS() >= before + 30);
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        long paused = positionS();
        host.run(3000);
        assertEquals("paused", paused, positionS());
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        app.await("playing again", () -> positionS() > paused + 1);

        // heartbeats go out at the server's interval and carry the position
        app.await("heartbeats past the seek", () -> lastProgress(1001) >= paused);
        long left = positionS();
        while (app.screen() instanceof VideoPlayerFragment) {
            host.press(KeyEvent.KEYCODE_BACK);
        }
        app.await("back on the details", () -> app.screen() instanceof VideoDetailsFragment);
        app.click(R.id.video_details_resume);
        app.await("1001 playing again", () -> app.screen() instanceof VideoPlayerFragment && positionS() > 0);
        assertTrue("resumed near " + left + " s, at " + positionS(), positionS() >= 30 && positionS() <= left + 5);

        // to the end on the seek bar: the end card counts down, then plays the next item of the bucket
        toTheEnd();
        app.await("the end card", () -> app.screen() instanceof EndCardFragment);
        ProgressBar countdown = find(host.top().getWindow().getDecorView(), ProgressBar.class);
        assertEquals(2000 / 50, countdown.getMax());
        app.await("the countdown runs", () -> countdown.getProgress() > 0);
        app.await("the next item playing", () -> app.screen() instanceof VideoPlayerFragment && positionS() > 0
                && "All the goals: Eastvale United v Northgate Athletic".equals(app.text(R.id.control_title)));
    }

    @Test
    public void aGuestIsSentToSignInWhenTheEndCardPlaysAMembersOnlyItem() {
        StandInServer.start();
        StandInServer.reset("{\"playNextTimeoutMs\": 500}");
        host = new TvHost().launch(null);
        app = new AppScreen(host);
        app.openFromHome("Northern Cup", 1002);
        FragmentActivity main = (FragmentActivity) host.top();
        app.await("the details of 1002", () -> app.screen() instanceof VideoDetailsFragment);
        app.click(R.id.video_details_play_now);
        app.await("1002 playing", () -> app.screen() instanceof VideoPlayerFragment && positionS() > 0);
        toTheEnd();
        // the next item, 1003, is for signed-in users: the server refuses its stream
        app.await("the sign-in screen", () -> AppScreen.screen(main) instanceof LoginFragment);
    }

    @Test
    public void aLiveMatchShowsItsEventsSeeksToOneAndGoesBackToLive() {
        StandInServer.start();
        StandInServer.reset();
        host = new TvHost().launch(null);
        app = new AppScreen(host);
        app.openFromHome("Live and upcoming", 3001);
        app.await("3001 playing at the live edge", () -> app.screen() instanceof VideoPlayerFragment
                && app.view(R.id.control_live).getVisibility() == View.VISIBLE);
        RecyclerView events = (RecyclerView) app.view(R.id.match_events_grid);
        // so far the kick-off, the yellow card of 9:12 and the goal of 14:40
        app.await("its events", () -> events.getAdapter() != null && events.getAdapter().getItemCount() >= 3);
        assertEquals("|00’|First half|First half", focusEventCard(events, 0));
        assertEquals("|09’|Yellow card|Alex Moreno", focusEventCard(events, 1));
        assertEquals("|14’|Goal|Scored by Sam Carter", focusEventCard(events, 2));
        host.press(KeyEvent.KEYCODE_ENTER);
        app.await("behind live", () -> app.view(R.id.control_live).getVisibility() != View.VISIBLE);
        String delay = app.text(R.id.control_live_position);
        assertTrue("at the goal of 14:40, minutes behind live: " + delay, seconds(delay.substring(1)) >= 120);

        // behind live, the row ends with a card that goes back to live
        pressEventCard(events, events.getAdapter().getItemCount() - 1);
        app.await("live again", () -> app.view(R.id.control_live).getVisibility() == View.VISIBLE);
    }

    /** Moves along the seek bar, 5 % a key, until the video ends and the player closes. */
    private void toTheEnd() {
        controls();
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        for (int i = 0; i < 25 && app.screen() instanceof VideoPlayerFragment; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
    }

    /** Moves to a card of the events row below the controls and presses it. */
    private void pressEventCard(RecyclerView events, int position) {
        focusEventCard(events, position);
        host.press(KeyEvent.KEYCODE_ENTER);
    }

    /** Moves to a card of the events row below the controls; gives the texts the focused card shows. */
    private String focusEventCard(RecyclerView events, int position) {
        // the overlay may hide between the keys: then the controls are shown again first
        for (int attempt = 0; attempt < 3; attempt++) {
            controls();
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
            while (events.hasFocus() && events.getChildAdapterPosition(events.getFocusedChild()) < position) {
                host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
            }
            if (events.hasFocus() && events.getChildAdapterPosition(events.getFocusedChild()) == position) {
                return Screens.texts(events.getFocusedChild());
            }
        }
        throw new AssertionError("no event card " + position);
    }

    private void key(int keyCode) {
        controls();
        host.press(keyCode);
    }

    /**
     * The overlay hides a few seconds after the last key, and a key on a hidden overlay only shows
     * it: MENU toggles it until it is freshly shown, with the focus on play/pause.
     */
    private void controls() {
        int presses = 0;
        do {
            host.press(KeyEvent.KEYCODE_MENU);
        } while (++presses < 4 && !(app.view(R.id.base_overlay).getVisibility() == View.VISIBLE
                && app.view(R.id.control_pause_play).isFocused()));
        assertTrue("the controls", app.view(R.id.control_pause_play).isFocused());
    }

    /** The player's position in whole seconds, as its overlay shows it ("01:05 / 05:00"). */
    private long positionS() {
        String shown = app.view(R.id.control_position) == null ? "" : app.text(R.id.control_position);
        return shown.isEmpty() ? -1 : seconds(shown.split(" / ")[0]);
    }

    private static long seconds(String time) {
        long seconds = 0;
        for (String part : time.trim().split(":")) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        return seconds;
    }

    /** The progress of the last heartbeat the server received for a video, -1 without one. */
    private static long lastProgress(int videoId) {
        try {
            JSONArray beats = new JSONObject(StandInServer.recorded()).getJSONArray("heartbeats");
            long progress = -1;
            for (int i = 0; i < beats.length(); i++) {
                JSONObject beat = beats.getJSONObject(i);
                if (beat.optInt("video") == videoId) {
                    progress = beat.optLong("progress", -1);
                }
            }
            return progress;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

