package com.bradara.uefatv.tv.ui.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.uefatv.commonui.adapter.BindingListAdapter;
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem;
import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel;
import com.bradara.uefatv.tv.ui.login.ui.LoginFragment;
import com.bradara.uefatv.tv.ui.upcoming.ui.UpcomingFragment;
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragment;
import com.bradara.uefatv.tv.ui.video.endcard.ui.EndCardFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The player, its end card and the upcoming screen, from the launcher, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class VideoPlayerFragmentTest {

    private TvHost host;

    @Test
    public void aVodPlaysKeepsItsPlaceAndEndsOnTheEndCardThatPlaysTheNext() throws Exception {
        StandInServer.start();
        StandInServer.reset("{\"heartbeatIntervalSeconds\": 1, \"playNextTimeoutMs\": 2000}");
        host = new TvHost().launch(null);
        openFromHome("Northern Cup", 1001);
        await("the details of 1001", () -> screen() instanceof VideoDetailsFragment && shown(R.id.video_details_play_now));
        view(R.id.video_details_play_now).performClick();

        await("1001 playing", () -> screen() instanceof VideoPlayerFragment && positionS() >= 2);
        assertEquals("Highlights: Riverton FC v Harbor City", text(R.id.control_title));
        long before = positionS();
        key(KeyEvent.KEYCODE_MEDIA_FAST_FORWARD);
        assertTrue("a seek forward moves 30 s on", positionS() >= before + 30);
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        long paused = positionS();
        host.run(3000);
        assertEquals("paused", paused, positionS());
        key(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        await("playing again", () -> positionS() > paused + 1);

        // heartbeats go out at the server's interval and carry the position
        await("heartbeats past the seek", () -> lastProgress(1001) >= paused);
        long left = positionS();
        while (screen() instanceof VideoPlayerFragment) {
            host.press(KeyEvent.KEYCODE_BACK);
        }
        await("back on the details, offering to resume", () -> screen() instanceof VideoDetailsFragment
                && shown(R.id.video_details_resume));
        view(R.id.video_details_resume).performClick();
        await("1001 playing again", () -> screen() instanceof VideoPlayerFragment && positionS() > 0);
        assertTrue("resumed near " + left + " s, at " + positionS(), positionS() >= 30 && positionS() <= left + 5);

        // to the end on the seek bar: the end card counts down, then plays the next item of the bucket
        controls();
        host.press(KeyEvent.KEYCODE_DPAD_UP);
        for (int i = 0; i < 25 && screen() instanceof VideoPlayerFragment; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        await("the end card", () -> screen() instanceof EndCardFragment);
        ProgressBar countdown = find(host.top().getWindow().getDecorView(), ProgressBar.class);
        assertEquals(2000 / 50, countdown.getMax());
        await("the countdown runs", () -> countdown.getProgress() > 0);
        await("the next item playing", () -> screen() instanceof VideoPlayerFragment && positionS() > 0
                && "All the goals: Eastvale United v Northgate Athletic".equals(text(R.id.control_title)));
    }

    private void openFromHome(String bucket, int itemId) {
        View[] item = new View[1];
        await(itemId + " in " + bucket + " on home", () -> (item[0] = bucketItem(bucket, itemId)) != null);
        item[0].performClick();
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
        } while (++presses < 4 && !(view(R.id.base_overlay).getVisibility() == View.VISIBLE
                && view(R.id.control_pause_play).isFocused()));
        assertTrue("the controls", view(R.id.control_pause_play).isFocused());
    }

    private void await(String what, BooleanSupplier condition) {
        assertTrue("waiting for " + what + " on " + screen(), host.runUntil(condition, 30_000));
    }

    private Fragment screen() {
        if (!(host.top() instanceof FragmentActivity)) {
            return null;
        }
        Fragment nav = ((FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment);
        return nav == null ? null : nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private View view(int id) {
        return host.top().getWindow().getDecorView().findViewById(id);
    }

    private boolean shown(int id) {
        View view = view(id);
        return view != null && view.isShown();
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /** The player's position in whole seconds, as its overlay shows it ("01:05 / 05:00"). */
    private long positionS() {
        View view = view(R.id.control_position);
        if (view == null) {
            return -1;
        }
        long seconds = 0;
        for (String part : text(R.id.control_position).split(" / ")[0].trim().split(":")) {
            seconds = seconds * 60 + Long.parseLong(part);
        }
        return seconds;
    }

    /** The card of an item in a bucket of the home page, once shown. */
    @SuppressWarnings("unchecked")
    private View bucketItem(String bucket, int itemId) {
        ViewGroup grid = (ViewGroup) view(R.id.home_grid);
        if (grid == null) {
            return null;
        }
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            TextView title = row.findViewById(R.id.bucket_title);
            if (title != null && bucket.contentEquals(title.getText())) {
                RecyclerView items = row.findViewById(R.id.bucket_items);
                List<CollectionItemViewModel> cards = ((BindingListAdapter<CollectionItemViewModel>) items.getAdapter()).getList();
                for (int position = 0; position < cards.size(); position++) {
                    CollectionItem data = cards.get(position).getData();
                    if (data != null && data.getId() != null && data.getId() == itemId) {
                        RecyclerView.ViewHolder holder = items.findViewHolderForAdapterPosition(position);
                        return holder == null ? null : holder.itemView;
                    }
                }
            }
        }
        return null;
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
