package com.bradara.uefatv.tv.ui.playlist;

import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.common.SignedInUser;
import com.bradara.uefatv.tv.ui.common.viewmodel.CollectionItemViewModel;
import com.bradara.uefatv.tv.ui.login.ui.LoginFragment;
import com.bradara.uefatv.tv.ui.login.ui.LoginFragmentArgs;
import com.bradara.uefatv.tv.ui.player.ui.VideoPlayerFragment;
import com.bradara.uefatv.tv.ui.player.ui.VideoPlayerFragmentArgs;
import com.bradara.uefatv.tv.ui.playlist.ui.PlaylistFragment;
import com.bradara.uefatv.tv.ui.playlist.viewmodel.PlaylistVideoResponseViewModel;

import static com.bradara.uefatv.tv.ui.common.Screens.await;
import static com.bradara.uefatv.tv.ui.common.Screens.text;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class PlaylistFragmentTest {

    /** Playlist 2001 of the stand-in's data: 14 videos, the last one 1050. */
    private static final String PLAYLIST = "https://app.example/playlist/2001";

    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh host.
     */
    private final TvHost host = new TvHost();

    @Before
    public void startServer() {
        StandInServer.start();
        StandInServer.reset("{\"maxStreamsPerUser\": 2}"); // the user's other device and this TV
    }

    private PlaylistVideoResponseViewModel open() {
        PlaylistFragment playlist = await(host.launch(PLAYLIST), PlaylistFragment.class);
        PlaylistVideoResponseViewModel videos = playlist.getViewModel().getPlaylistResponseViewModel();
        RecyclerView grid = playlist.requireView().findViewById(R.id.playlist_grid);
        // The first key press must land on a settled, focused grid; the assertion fails if these
        // conditions do not all hold within the 20_000 limit.
        assertTrue("a video has the focus", host.runUntil(() -> loaded(videos) > 0 && grid.hasFocus()
                && !grid.hasPendingAdapterUpdates() && !grid.isLayoutRequested(), 20_000));
        host.run(1000); // the page is loaded again on resume
        assertEquals("Best goals of the season", text(playlist, R.id.titleId));
        return videos;
    }

    /**
     * Counts the entries whose data has arrived; the list holds all 14 entries before their pages
     * load, so its size and this count differ.
     */
    private static int loaded(PlaylistVideoResponseViewModel videos) {
        int count = 0;
        for (CollectionItemViewModel video : videos.getContents()) {
            count += video.getData() != null ? 1 : 0;
        }
        return count;
    }

    @Test
    public void aSignedInUserScrollsKeepsForLaterAndPlaysFromTheResumePosition() {
        PlaylistVideoResponseViewModel videos = open();
        SignedInUser.ANA.signIn(host);
        // Records video 1050 as watched to 90 s, which the player's start position is expected to
        // reflect at the end.
        SignedInUser.ANA.watched(1050, 90);
        assertEquals(14, videos.getContents().size());
        assertTrue("the first page only", loaded(videos) < 14);

        // Thirteen RIGHT presses from the first video reach index 13, the last of the 14.
        for (int i = 0; i < 13; i++) {
            host.press(KEYCODE_DPAD_RIGHT);
        }
        assertTrue("the rest loads at the end", host.runUntil(() -> loaded(videos) == 14, 20_000));
        assertEquals(13, videos.getSelectedPosition());
        CollectionItemViewModel last = videos.getContents().get(13);
        View watchLater = host.window().findViewById(R.id.video_details_watch_later);

        // UP moves from the grid to the watch-later button and CENTER toggles it.
        host.press(KEYCODE_DPAD_UP).press(KEYCODE_DPAD_CENTER);
        // the screen shows the button enabled again a frame after the change
        assertTrue(host.runUntil(() -> last.getAddedToWatchLater().get() && watchLater.isEnabled(), 20_000));
        assertEquals(List.of(1050), SignedInUser.ANA.favourites());
        // the button was disabled while the server changed, so the focus went back to the videos
        host.press(KEYCODE_DPAD_UP).press(KEYCODE_DPAD_CENTER);
        assertTrue(host.runUntil(() -> !last.getAddedToWatchLater().get(), 20_000));
        assertEquals(List.of(), SignedInUser.ANA.favourites());
        // when the video's refresh after the change fails, the button still comes back
        assertTrue(host.runUntil(watchLater::isEnabled, 20_000));
        // The server now answers the video's request with 500 until failPaths is emptied again
        // below.
        StandInServer.control("settings", "{\"failPaths\": {\"/api/v2/vod/1050\": 500}}");
        host.press(KEYCODE_DPAD_UP).press(KEYCODE_DPAD_CENTER);
        assertTrue(host.runUntil(() -> SignedInUser.ANA.favourites().equals(List.of(1050)) && watchLater.isEnabled(), 20_000));
        StandInServer.control("settings", "{\"failPaths\": {}}");

        // DOWN returns to the grid, where CENTER plays the selected video.
        host.press(KEYCODE_DPAD_DOWN).press(KEYCODE_DPAD_CENTER);
        VideoPlayerFragment player = await(host, VideoPlayerFragment.class);
        VideoPlayerFragmentArgs args = VideoPlayerFragmentArgs.fromBundle(player.requireArguments());
        assertEquals(Integer.valueOf(1050), args.getCollectionItem().getId());
        // 90 s watched gives a start of 90 × 1000 = 90_000 ms.
        assertEquals(90_000L, args.getStartAtMs());
    }

    @Test
    public void aGuestWhoChoosesAVideoIsAskedToSignIn() {
        open();
        // As a guest, CENTER on the first video, 1001, which holds the focus after open().
        host.press(KEYCODE_DPAD_CENTER);
        LoginFragment login = await(host, LoginFragment.class);
        assertEquals(Integer.valueOf(1001),
                LoginFragmentArgs.fromBundle(login.requireArguments()).getCollectionItem().getId());
    }
}
