/*
 * Drives the launched TV app's home screen under Robolectric with key presses alone, then reads
 * the result back from the focused view, the home grid's adapter list and the navigation
 * controller's current back-stack entry. homePage runs one long scenario in a fixed order, because
 * each step starts where the last one left the focus and the back stack. The helpers turn a bucket
 * title and an item index into D-pad presses and checks. Every wait goes through host.runUntil
 * with a timeout, so a stuck step fails with its message instead of hanging.
 */
package com.bradara.uefatv.tv.ui.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bradara.uefatv.commonui.adapter.BindingListAdapter;
import com.bradara.uefatv.logic.dataaccess.metadata.model.CollectionItem;
import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The home page from the start: the hero carousel steps on its own, D-pad moves through hero and
 * buckets, more buckets and more items of a bucket load at the ends, ENTER on each kind of item
 * opens its screen with that item, and the live bucket is fresh on coming back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class SectionPageTest {

    /**
     * Set once in homePage before any helper runs; the helpers reach the screen through
     * host.top().
     */
    private TvHost host;

    @Test
    public void homePage() {
        StandInServer.start();
        // Reset before launch so the app's first requests meet the server's starting content,
        // which the fixed counts and titles below depend on.
        StandInServer.reset();
        host = new TvHost().launch(null);
        // Five rows is the first vertical page of buckets; the grid may not exist yet, so it is
        // null-checked first.
        assertTrue("first page of buckets", host.runUntil(() -> grid() != null && rows().size() == 5, 30000));

        // on a television the focus may start in the buckets (the hero then hides) or nowhere yet
        for (int i = 0; i < 3 && !inHero(); i++) {
            // At most three presses: from the buckets UP heads for the hero above them; with no
            // focus yet DOWN gives the screen its first focus.
            press(focused() != null && grid().hasFocus() ? KeyEvent.KEYCODE_DPAD_UP : KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue("focus in the hero", inHero());
        TextView heroTitle = host.top().findViewById(R.id.carousel_title1);
        int[] at = new int[2];
        heroTitle.getLocationInWindow(at);
        // A negative window y would mean the title's top sits above the visible window.
        assertTrue("hero text on screen", heroTitle.isShown() && heroTitle.getHeight() > 0 && heroTitle.length() > 0 && at[1] >= 0);
        String firstHero = heroTitle.getText().toString();
        // The title is captured first, and the only thing that can change it is the carousel
        // stepping with no key pressed.
        assertTrue("hero steps on", host.runUntil(() -> !firstHero.equals(heroTitle.getText().toString()), 30000));
        assertEquals(4, ((HorizontalGridView) host.top().findViewById(R.id.hero_page_indicator)).getAdapter().getItemCount());

        press(KeyEvent.KEYCODE_DPAD_DOWN);
        // From the hero, DOWN lands on the first item of the first bucket.
        assertEquals("Live: Riverton FC v Harbor City", focusedTitle());
        assertTrue("item has a size", focused().getHeight() > 0 && focused().getWidth() > 0);
        press(KeyEvent.KEYCODE_DPAD_UP);
        assertTrue("back up in the hero", inHero());

        // the second page of buckets comes when focus nears the last loaded one
        moveTo("Latest videos", 0);
        // Reaching the fifth row asks for the next page; 5 rows become 9.
        assertTrue(host.runUntil(() -> rows().size() == 9, 10000));
        moveTo("Interviews and features", 0);
        // Selecting a row from the second page proves the added rows can take focus.
        assertEquals("Interviews and features", rows().get(grid().getSelectedPosition()).getTitle().get());

        // "Latest videos" holds 16 items in pages of 6: its later pages load as focus moves on
        moveTo("Latest videos", 7);
        assertEquals(7, row("Latest videos").getSelectedPosition());
        // Item 7 is in the second page of 6 (items 6 to 11); waiting for item 15 means the last
        // page (12 to 15) has arrived too, since unloaded places hold null data.
        assertTrue(host.runUntil(() -> bucket("Latest videos").getContents().get(15).getData() != null, 10000));
        // The focused view must show the data now held in place 7, not an empty place.
        assertEquals(bucket("Latest videos").getContents().get(7).getData().getTitle(), focusedTitle());

        CollectionItem live = open("Live and upcoming", 0, R.id.video_player_fragment);
        assertEquals(3001, live.getId().intValue());
        back();
        // Read before opening, because after BACK the bucket's contents may be replaced.
        CollectionItem vod = bucket("Latest videos").getContents().get(2).getData();
        open("Latest videos", 2, R.id.video_details);
        assertEquals(vod.getId().intValue(), args().getInt("collectionItemId"));
        // The event starts while another screen is on top, so only a reload on coming back can
        // show it.
        StandInServer.startLiveEvent(3002);
        back();
        assertTrue("live bucket refreshed on resume",
                host.runUntil(() -> Boolean.TRUE.equals(bucket("Live and upcoming").getContents().get(1).getData().getLive()), 10000));
        CollectionItem playlist = bucket("Playlists").getContents().get(0).getData();
        open("Playlists", 0, R.id.playlist);
        assertEquals(playlist.getId().intValue(), args().getInt("playlistId"));
        back();
        open("Northern Cup", 0, R.id.section_page);
        // The first place of a competition bucket is its "watch all" link, which opens another
        // section page with its own id.
        assertEquals("watch all", "NCUP", args().getString("diceSectionId"));
        back();
        CollectionItem upcoming = open("Live and upcoming", 2, R.id.upcoming);
        assertEquals(3003, upcoming.getId().intValue());
    }

    /** Moves the focus to an item with the D-pad, presses ENTER and returns the item handed to the screen. */
    private CollectionItem open(String bucket, int index, int destination) {
        moveTo(bucket, index);
        press(KeyEvent.KEYCODE_ENTER);
        assertTrue(host.runUntil(() -> nav().getCurrentDestination().getId() == destination, 5000));
        return (CollectionItem) args().getParcelable("collectionItem");
    }

    /**
     * Up to four BACK presses, stopping as soon as home is current; it then needs all 9 rows again
     * so later moveTo calls can find any title.
     */
    private void back() {
        for (int i = 0; i < 4 && !home(); i++) {
            press(KeyEvent.KEYCODE_BACK);
        }
        assertTrue("back on home", host.runUntil(() -> home() && grid() != null && rows().size() == 9, 10000));
    }

    /**
     * The home page and a competition's page share one destination id; only home has no
     * diceSectionId argument.
     */
    private boolean home() {
        return nav().getCurrentDestination().getId() == R.id.section_page && args().getString("diceSectionId") == null;
    }

    /**
     * Three phases: bring focus into the grid (3 DOWN at most), step rows until the target is
     * selected (12 at most, e.g. from row 0 to row 3 takes three DOWN), then step items left or
     * right (20 at most).
     */
    private void moveTo(String bucket, int index) {
        for (int i = 0; i < 3 && !grid().hasFocus(); i++) {
            press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        int target = indexOf(bucket);
        for (int i = 0; i < 12 && grid().getSelectedPosition() != target; i++) {
            press(grid().getSelectedPosition() < target ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        }
        // Looked up only after the vertical moves, since a row off screen has no view holder.
        HorizontalGridView items = row(bucket);
        for (int i = 0; i < 20 && items.getSelectedPosition() != index; i++) {
            press(items.getSelectedPosition() < index ? KeyEvent.KEYCODE_DPAD_RIGHT : KeyEvent.KEYCODE_DPAD_LEFT);
        }
        assertTrue("focus on " + bucket + " " + index, items.hasFocus() && items.getSelectedPosition() == index);
    }

    private void press(int key) {
        host.press(key);
    }

    private boolean inHero() {
        return focused() != null && focused().getId() == R.id.hero_page_indicator_root;
    }

    private View focused() {
        // Null when nothing in the window has focus, which callers check before using it.
        return host.top().getWindow().getDecorView().findFocus();
    }

    private String focusedTitle() {
        return ((TextView) focused().findViewById(R.id.collection_item_title)).getText().toString();
    }

    private VerticalGridView grid() {
        return host.top().findViewById(R.id.home_grid);
    }

    @SuppressWarnings("unchecked")
    private List<BucketDataViewModel> rows() {
        return ((BindingListAdapter<BucketDataViewModel>) grid().getAdapter()).getList();
    }

    /**
     * Matches on the displayed bucket title and throws AssertionError naming the title, so a
     * missing bucket fails the test with a clear message.
     */
    private int indexOf(String bucket) {
        for (int i = 0; i < rows().size(); i++) {
            if (bucket.equals(rows().get(i).getTitle().get())) {
                return i;
            }
        }
        throw new AssertionError("no bucket " + bucket);
    }

    private BucketDataViewModel bucket(String title) {
        return rows().get(indexOf(title));
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so call this
     * only once the row is on screen.
     */
    private HorizontalGridView row(String bucket) {
        return grid().findViewHolderForAdapterPosition(indexOf(bucket)).itemView.findViewById(R.id.bucket_items);
    }

    private NavController nav() {
        return Navigation.findNavController(host.top(), R.id.nav_host_fragment);
    }

    /**
     * An entry with no arguments yields an empty Bundle, so getString returns null instead of
     * throwing.
     */
    private Bundle args() {
        NavBackStackEntry entry = nav().getCurrentBackStackEntry();
        Bundle args = entry.getArguments();
        return args != null ? args : new Bundle();
    }
}
