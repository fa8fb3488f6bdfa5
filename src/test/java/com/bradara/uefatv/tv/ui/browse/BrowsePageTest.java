/*
 * Robolectric test under TV qualifiers that drives the app by D-pad through TvHost against
 * StandInServer. It waits for home, moves focus onto the navigation menu and right to Browse, and
 * checks the tiles, group labels and extra carousel by reading each RecyclerView adapter's bound
 * list. It then enters the third tile and checks the section page's buckets and argument. The
 * helpers look views up in the top activity on every call, because navigation replaces fragments
 * and views.
 */
package com.bradara.uefatv.tv.ui.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bradara.uefatv.commonui.adapter.BindingListAdapter;
import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.browse.binding.CompetitionLabel;
import com.bradara.uefatv.tv.ui.browse.binding.CompetitionTile;
import com.bradara.uefatv.tv.ui.browse.binding.NonCompetitionTile;
import com.bradara.uefatv.tv.ui.section.viewmodel.BucketDataViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browse from the start: the live competitions of the server in their navigation order (the
 * competition that is not live left out), the "more" tile of the config, and ENTER on a competition
 * tile shows that competition's section page with its own buckets.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class BrowsePageTest {

    private TvHost host;

    @Test
    public void browseOpensCompetition() {
        // The server is started and reset before launch, so its data is in place before the app's
        // first requests.
        StandInServer.start();
        StandInServer.reset();
        host = new TvHost().launch(null);
        // Home is ready once a NavController exists and the home grid's adapter holds at least one
        // bucket.
        assertTrue(host.runUntil(() -> nav() != null && grid() != null && grid().getAdapter() != null
                && grid().getAdapter().getItemCount() > 0, 30000));
        View navigation = host.top().findViewById(R.id.navigationView);
        // Up to 5 presses: with nothing focused, DOWN gives something the focus; after that, UP
        // climbs toward the navigation view. The loop stops once the navigation view or one of its
        // children has focus.
        for (int i = 0; i < 5 && !navigation.hasFocus(); i++) {
            host.press(focused() == null ? KeyEvent.KEYCODE_DPAD_DOWN : KeyEvent.KEYCODE_DPAD_UP);
        }
        // Up to 4 RIGHT presses until the focused menu item reads "Browse". No ENTER follows, so
        // the next wait relies on focus alone switching to the browse destination.
        for (int i = 0; i < 4 && !"Browse".contentEquals(((TextView) focused().findViewById(R.id.menu_item)).getText()); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        // Exactly three tiles must be bound: only live competitions are kept.
        assertTrue(host.runUntil(() -> nav().getCurrentDestination().getId() == R.id.browse
                && tiles().getAdapter() != null && tiles().getAdapter().getItemCount() == 3, 10000));

        List<String> codes = new ArrayList<>();
        for (CompetitionTile tile : this.<CompetitionTile>list(tiles())) {
            codes.add(tile.getData().getShortCode());
            // Each tile image URL must contain the competition's own tile path; the URL itself is
            // the failure message.
            assertTrue(tile.getImage().get(), tile.getImage().get().contains("/competitions/" + tile.getData().getShortCode() + "/tile-"));
        }
        assertEquals(Arrays.asList("NCUP", "SLGE", "YCUP"), codes);
        List<String> labels = new ArrayList<>();
        // The labels come from the first child of competition_labels, which list() casts to a
        // RecyclerView. A hidden label counts as "", so only the first tile of each group shows
        // text.
        for (CompetitionLabel label : this.<CompetitionLabel>list(((ViewGroup) host.top().findViewById(R.id.competition_labels)).getChildAt(0))) {
            labels.add(label.isShown().get() ? label.getLabel() : "");
        }
        assertEquals("a label where a group starts", Arrays.asList("Club competitions", "", "Youth and heritage"), labels);
        List<NonCompetitionTile> more = list(host.top().findViewById(R.id.browse_non_competition_carousel));
        assertEquals("Classic matches", more.get(0).getTitle().get());

        // Up to 3 DOWN presses move focus from the menu down to the competition carousel.
        for (int i = 0; i < 3 && !tiles().hasFocus(); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        // RIGHT until position 2 is selected, the third tile, YCUP by the order checked above.
        for (int i = 0; i < 4 && tiles().getSelectedPosition() != 2; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue(tiles().hasFocus() && tiles().getSelectedPosition() == 2);
        host.press(KeyEvent.KEYCODE_ENTER);

        // The section page shows its buckets in a grid that reuses the home_grid id; five buckets
        // are expected.
        assertTrue(host.runUntil(() -> nav().getCurrentDestination().getId() == R.id.section_page
                && grid() != null && grid().getAdapter() != null && grid().getAdapter().getItemCount() == 5, 10000));
        // The tile's short code reaches the section page as the navigation argument
        // "diceSectionId".
        assertEquals("YCUP", nav().getCurrentBackStackEntry().getArguments().getString("diceSectionId"));
        List<String> buckets = new ArrayList<>();
        for (BucketDataViewModel bucket : this.<BucketDataViewModel>list(grid())) {
            buckets.add(bucket.getTitle().get());
        }
        assertEquals(Arrays.asList("Latest", "Highlights", "Playlists", "Goals", "Full matches"), buckets);
    }

    private VerticalGridView grid() {
        return host.top().findViewById(R.id.home_grid);
    }

    private HorizontalGridView tiles() {
        return host.top().findViewById(R.id.browse_competition_carousel);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> list(View grid) {
        // Throws ClassCastException unless the view is a RecyclerView with a BindingListAdapter. T
        // is unchecked, so a wrong element type only fails when an element is used.
        return ((BindingListAdapter<T>) ((androidx.recyclerview.widget.RecyclerView) grid).getAdapter()).getList();
    }

    private View focused() {
        return host.top().getWindow().getDecorView().findFocus();
    }

    private NavController nav() {
        try {
            // Throws while the nav host is not yet attached to the top activity; returning null
            // lets the waits keep polling.
            return Navigation.findNavController(host.top(), R.id.nav_host_fragment);
        } catch (RuntimeException notYet) {
            return null;
        }
    }
}
