/*
 * Drives the video details screen through a TvHost the way a remote control would, against
 * StandInServer. Each test reaches the details screen in one of three ways: from a home bucket
 * tile, from a deep link or from the watch later list. It then presses D-pad keys and waits with
 * runUntil for view-model flags before checking texts, navigation arguments and the server's
 * favourites. The helpers share the host, so chooseOnHome needs home on screen, and focus and
 * playWith need the details button row on top.
 */
package com.bradara.uefatv.tv.ui.video.details;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static com.bradara.uefatv.tv.ui.common.Screens.await;
import static com.bradara.uefatv.tv.ui.common.Screens.current;
import static com.bradara.uefatv.tv.ui.common.Screens.focused;
import static com.bradara.uefatv.tv.ui.login.SignIn.openTab;
import static com.bradara.uefatv.tv.ui.common.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bradara.uefatv.commonui.adapter.BindingListEventHandler;
import com.bradara.uefatv.commonui.shared.ui.error.view.ErrorScreenActivity;
import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.common.SignedInUser;
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel;
import com.bradara.uefatv.tv.ui.login.ui.LoginFragment;
import com.bradara.uefatv.tv.ui.player.ui.VideoPlayerFragment;
import com.bradara.uefatv.tv.ui.player.ui.VideoPlayerFragmentArgs;
import com.bradara.uefatv.tv.ui.section.ui.SectionFragment;
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel;
import com.bradara.uefatv.tv.ui.section.viewmodel.SectionViewModel;
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragment;
import com.bradara.uefatv.tv.ui.video.details.ui.VideoDetailsFragmentArgs;
import com.bradara.uefatv.tv.ui.video.details.viewmodel.VideoDetailsViewModel;
import com.bradara.uefatv.tv.ui.watch_later.ui.WatchLaterFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Runs under Robolectric with the resource qualifiers held in TvHost.TV.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class VideoDetailsFragmentTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own host and no
     * screen state carries over.
     */
    private final TvHost host = new TvHost();

    @Before
    public void startServer() {
        StandInServer.start();
        StandInServer.reset("{\"maxStreamsPerUser\": 2}"); // the user's other device and this TV
    }

    /** Chooses a video in a home bucket, as the remote control does: focus on its tile, then click. */
    private void chooseOnHome(String bucketTitle, int videoId) {
        // Polls for up to 20 seconds until the bucket holds a tile for the video, because position
        // returns -1 while either the bucket or the tile is still missing.
        SectionFragment home = await(host, SectionFragment.class);
        SectionViewModel section = home.getViewModel();
        assertTrue(host.runUntil(() -> position(section, bucketTitle, videoId) >= 0, 20_000));
        // The position is looked up again because the polled lambda keeps no result.
        int position = position(section, bucketTitle, videoId);
        CollectionItemViewModel tile = bucket(section, bucketTitle).getContents().get(position);
        // Sends focus and then click for the same tile and position, the order a remote produces.
        // The click carries the home view as its source.
        section.getCollectionEventHandler().onFocus(new BindingListEventHandler.ItemData<>(tile, position));
        section.getCollectionEventHandler().onClick(
                new BindingListEventHandler.ClickEvent<>(home.requireView(), tile, position));
    }

    /**
     * Returns the first bucket whose title observable currently equals title, or null when none
     * matches yet.
     */
    private static BucketDataViewModel bucket(SectionViewModel section, String title) {
        for (BucketDataViewModel bucket : section.getBuckets()) {
            if (title.equals(bucket.getTitle().get())) {
                return bucket;
            }
        }
        return null;
    }

    private static int position(SectionViewModel section, String bucketTitle, int videoId) {
        BucketDataViewModel bucket = bucket(section, bucketTitle);
        // The null check in the loop condition makes a missing bucket give -1, just like a missing
        // tile. Tiles with no data are skipped.
        for (int i = 0; bucket != null && i < bucket.getContents().size(); i++) {
            CollectionItemViewModel tile = bucket.getContents().get(i);
            if (tile.getData() != null && tile.getData().getId() == videoId) {
                return i;
            }
        }
        return -1;
    }

    /** Moves the focus along the row of buttons to the given one. */
    private void focus(int id) {
        // Presses at most four times. Each press goes toward the target by comparing on-screen x
        // coordinates: a target at x=400 with focus at x=100 gives RIGHT.
        for (int i = 0; i < 4 && focusedId() != id; i++) {
            View button = host.top().findViewById(id);
            int[] target = new int[2];
            int[] current = new int[2];
            button.getLocationOnScreen(target);
            focused(host).getLocationOnScreen(current);
            host.press(target[0] < current[0] ? KEYCODE_DPAD_LEFT : KEYCODE_DPAD_RIGHT);
        }
        // The button's resource name is the failure message, so a miss names the button that could
        // not be reached.
        assertEquals(host.top().getResources().getResourceName(id), id, focusedId());
    }

    /**
     * Gives View.NO_ID when nothing has focus, so the loop in focus can compare ids without a null
     * check.
     */
    private int focusedId() {
        View view = focused(host);
        return view == null ? View.NO_ID : view.getId();
    }

    /**
     * Returns the arguments the player screen was opened with, which carry the item and the start
     * position in ms.
     */
    private VideoPlayerFragmentArgs playWith(int button) {
        focus(button);
        host.press(KEYCODE_DPAD_CENTER);
        return VideoPlayerFragmentArgs.fromBundle(await(host, VideoPlayerFragment.class).requireArguments());
    }

    /** Signs in, lets the user have watched 1002 for a minute elsewhere and opens its details from home. */
    private VideoDetailsFragment openWatchedVideo() {
        // null launches without a deep link, onto home.
        host.launch(null);
        await(host, SectionFragment.class);
        SignedInUser.ANA.signIn(host);
        // Records 60 seconds of progress for 1002 after sign-in; the resume test expects it back
        // as 60_000 ms.
        SignedInUser.ANA.watched(1002, 60);
        chooseOnHome("Northern Cup", 1002);
        VideoDetailsFragment details = await(host, VideoDetailsFragment.class);
        VideoDetailsViewModel model = details.getViewModel();
        RecyclerView related = details.requireView().findViewById(R.id.video_details_related_grid);
        // The tests use both the resume state and the related grid, so this waits until the model
        // can resume playback and the grid has at least one item.
        assertTrue(host.runUntil(() -> model.getCollectionItem().get().getCanResumePlayback().get()
                && related.getAdapter() != null && related.getAdapter().getItemCount() > 0, 20_000));
        return details;
    }

    @Test
    public void detailsShowTheVideoKeepItForLaterAndOpenARelatedOneThatPlaysFromTheBeginning() {
        VideoDetailsFragment details = openWatchedVideo();
        VideoDetailsViewModel model = details.getViewModel();
        assertEquals("All the goals: Eastvale United v Northgate Athletic", text(details, R.id.video_details_title));
        assertEquals("Northern Cup, Round 4. Goals video.", text(details, R.id.video_details_description));
        RecyclerView related = details.requireView().findViewById(R.id.video_details_related_grid);
        assertEquals(View.VISIBLE, ((View) related.getParent()).getVisibility());

        // The watch later toggle is pressed twice. The first press adds 1002 to the server
        // favourites and the second removes it.
        focus(R.id.video_details_watch_later);
        host.press(KEYCODE_DPAD_CENTER);
        // Also requires the button to be enabled again, so the next press comes only after that.
        assertTrue(host.runUntil(() -> model.getAddedToWatchLater().get() && model.getAddToWatchLaterEnabled().get(),
                20_000));
        assertEquals(List.of(1002), SignedInUser.ANA.favourites());
        focus(R.id.video_details_watch_later);
        host.press(KEYCODE_DPAD_CENTER);
        assertTrue(host.runUntil(() -> !model.getAddedToWatchLater().get() && model.getAddToWatchLaterEnabled().get(),
                20_000));
        assertEquals(List.of(), SignedInUser.ANA.favourites());

        // DOWN from the button row must move focus into the related grid; CENTER then opens the
        // focused related tile.
        host.press(KEYCODE_DPAD_DOWN);
        assertTrue(related.hasFocus());
        host.press(KEYCODE_DPAD_CENTER);
        // Waits for a different details instance, since the old screen is a VideoDetailsFragment
        // too.
        assertTrue(host.runUntil(() -> current(host) instanceof VideoDetailsFragment && current(host) != details, 20_000));
        VideoDetailsFragment next = await(host, VideoDetailsFragment.class);
        VideoDetailsFragmentArgs args = VideoDetailsFragmentArgs.fromBundle(next.requireArguments());
        // The related video is another id but keeps the original bucket title in its arguments.
        assertNotEquals(1002, args.getCollectionItemId());
        assertEquals("Northern Cup", args.getBucket());
        assertTrue(host.runUntil(() -> next.getViewModel().getButtonsVisible().get(), 20_000));
        assertEquals(next.getViewModel().getCollectionItem().get().getData().getTitle(),
                text(next, R.id.video_details_title));

        // Unlike resume, play now starts the chosen video at position 0.
        VideoPlayerFragmentArgs played = playWith(R.id.video_details_play_now);
        assertEquals(Integer.valueOf(args.getCollectionItemId()), played.getCollectionItem().getId());
        assertEquals(0L, played.getStartAtMs());
    }

    @Test
    public void resumePlaysFromWhereTheUserStopped() {
        openWatchedVideo();
        // Resume starts at the 60 seconds recorded for 1002, which arrive as 60_000 ms.
        VideoPlayerFragmentArgs resumed = playWith(R.id.video_details_resume);
        assertEquals(Integer.valueOf(1002), resumed.getCollectionItem().getId());
        assertEquals(60_000L, resumed.getStartAtMs());
    }

    @Test
    public void aMembersOnlyVideoAsksAGuestToSignInAndPlaysOnceSignedIn() {
        // The deep link opens the details of 1003 directly, with no user signed in.
        host.launch("https://app.example/video/vod/1003");
        VideoDetailsFragment details = await(host, VideoDetailsFragment.class);
        assertTrue(host.runUntil(() -> details.getViewModel().getButtonsVisible().get(), 20_000));
        focus(R.id.video_details_play_now);
        host.press(KEYCODE_DPAD_CENTER);
        // Play now as a guest lands on login instead of the player.
        await(host, LoginFragment.class);

        SignedInUser.ANA.signIn(host);
        // After sign-in, BACK leaves login and the player opens for 1003 without another press on
        // play.
        host.press(KEYCODE_BACK);
        VideoPlayerFragmentArgs played = VideoPlayerFragmentArgs.fromBundle(
                await(host, VideoPlayerFragment.class).requireArguments());
        assertEquals(Integer.valueOf(1003), played.getCollectionItem().getId());
    }

    @Test
    public void aVideoNotAvailableHereShowsItsError() {
        // The favourite is added under one client country and the app then runs under another, so
        // the item is listed but cannot be played here.
        StandInServer.control("settings", "{\"clientCountry\": \"DE\"}");
        SignedInUser.ANA.addFavourite(1016); // kept for later while abroad
        StandInServer.control("settings", "{\"clientCountry\": \"CH\"}");
        host.launch(null);
        await(host, SectionFragment.class);
        SignedInUser.ANA.signIn(host);
        // the watch later tab lists it; choosing it opens its details
        openTab(host, "Watch later");
        WatchLaterFragment watchLater = await(host, WatchLaterFragment.class);
        assertTrue(host.runUntil(() -> watchLater.getViewModel().getWatchLaterItems().size() == 1, 20_000));
        // DOWN focuses the single listed item and CENTER opens it.
        host.press(KEYCODE_DPAD_DOWN).press(KEYCODE_DPAD_CENTER);

        // Choosing the blocked video ends on ErrorScreenActivity, whose message must be the
        // geo-blocked string.
        assertTrue(host.runUntil(() -> host.top() instanceof ErrorScreenActivity, 20_000));
        assertEquals(host.top().getString(com.bradara.uefatv.commonui.R.string.error_geo_blocked),
                ((TextView) host.top().findViewById(R.id.login_error_message)).getText().toString());
    }
}
