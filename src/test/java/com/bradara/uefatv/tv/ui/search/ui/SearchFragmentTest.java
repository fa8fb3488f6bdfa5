package com.bradara.uefatv.tv.ui.search.ui;

import static com.bradara.uefatv.tv.ui.common.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.main.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search from the search tab: the on-screen keyboard, the server's results by category, opening one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class SearchFragmentTest {

    /**
     * Set only by openSearch, so view, nav, focused and waitFor need it to have run.
     */
    private TvHost host;

    @Before
    public void setUp() {
        StandInServer.start();
        StandInServer.reset();
    }

    private NavController nav() {
        return Navigation.findNavController(host.top(), R.id.nav_host_fragment);
    }

    private View view(int id) {
        return host.top().findViewById(id);
    }

    /**
     * The polling result is ignored: the assertion after it fails with the texts the view actually
     * shows as its message.
     */
    private void waitFor(int id, String text) {
        host.runUntil(() -> texts(view(id)).contains(text), 20_000);
        assertTrue(texts(view(id)), texts(view(id)).contains(text));
    }

    /**
     * An empty string when nothing holds the focus, so the comparisons never meet null.
     */
    private String focused() {
        View focus = host.top().getWindow().getDecorView().findFocus();
        return focus == null ? "" : texts(focus);
    }

    /** From the start to the search tab: MENU opens the top navigation (and puts the focus into it), RIGHT goes to Search, DOWN to the keyboard. */
    private void openSearch() {
        host = new TvHost().launch(null);
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity
                && nav().getCurrentDestination().getId() == R.id.section_page, 30_000));
        host.run(1000);
        host.press(KeyEvent.KEYCODE_MENU);
        assertTrue(host.runUntil(() -> view(R.id.navigationView).hasFocus(), 2000));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(host.runUntil(() -> nav().getCurrentDestination().getId() == R.id.search, 10_000));
        host.run(1000);
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(view(R.id.keyboard).hasFocus());
    }

    /** RIGHT along the keyboard's top row until the focus leaves it for the list beside it. */
    private void rightToTheList() {
        // Eight presses at most; the loop stops as soon as the focus leaves the keyboard, and the
        // category list must then have it.
        for (int i = 0; i < 8 && view(R.id.keyboard).hasFocus(); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        assertTrue(view(R.id.search_suggestions).hasFocus());
    }

    private void clear() {
        // The clear key is found by its tag and clicked directly, not reached by keys.
        view(R.id.keyboard).findViewWithTag("clear").performClick();
        host.run(100);
    }

    @Test
    public void typedQueriesShowTheirResultsByCategoryAndEnterOpensTheChosenOne() {
        openSearch();

        host.type("heritage");
        waitFor(R.id.search_suggestions, "|Videos|12|Playlists|1");
        // the Heritage Trophy is not live: no competition
        assertFalse(texts(view(R.id.search_suggestions)).contains("Competitions"));
        waitFor(R.id.search_results, "|Southmere Town coach looks back|");

        rightToTheList();
        assertEquals("|Videos|12", focused());
        // DOWN from Videos to Playlists switches the results to the matching playlist.
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals("|Playlists|1", focused());
        waitFor(R.id.search_results, "|Heritage Trophy archive|");
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(focused().startsWith("|Heritage Trophy archive|"));
        host.press(KeyEvent.KEYCODE_ENTER);
        assertTrue(host.runUntil(() -> nav().getCurrentDestination().getId() == R.id.playlist, 10_000));
        // 2004 is the matched playlist, passed as the playlistId argument.
        assertEquals(2004, nav().getCurrentBackStackEntry().getArguments().getInt("playlistId"));
        waitFor(R.id.nav_host_fragment, "|Heritage Trophy archive|");

        // back to the results, back to the keyboard, and a second query
        host.press(KeyEvent.KEYCODE_BACK);
        assertTrue(host.runUntil(() -> nav().getCurrentDestination().getId() == R.id.search, 10_000));
        host.run(1000);
        // The first BACK left the playlist; this one moves the focus from the category list back
        // to the keyboard.
        host.press(KeyEvent.KEYCODE_BACK);
        assertTrue(view(R.id.keyboard).hasFocus());
        clear();
        host.type("cup");
        waitFor(R.id.search_suggestions, "|Videos|32|Playlists|2|Competitions|2");

        rightToTheList();
        // The focus may not land on Videos, the first category, so UP is pressed up to three times
        // until it does.
        for (int i = 0; i < 3 && !focused().equals("|Videos|32"); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_UP);
        }
        assertEquals("|Videos|32", focused());
        waitFor(R.id.search_results, "|A day with Westbrook Rovers|");
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(focused().startsWith("|A day with Westbrook Rovers|"));
        // browsing the results collapses the layout: the keyboard moves out of the screen
        host.run(1000);
        // A right edge at or left of zero means the keyboard lies wholly off the left side of the
        // screen.
        assertTrue(view(R.id.keyboard).getRight() <= 0);

        // the fifth row comes in on scrolling down
        String fifthRow = "|Northgate Athletic coach on the win|";
        assertFalse(texts(view(R.id.search_results)), texts(view(R.id.search_results)).contains(fifthRow));
        // Four DOWN presses move from the first row of results to the fifth.
        for (int i = 0; i < 4; i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertTrue(focused(), focused().startsWith(fifthRow));

        host.press(KeyEvent.KEYCODE_ENTER);
        assertTrue(host.runUntil(() -> nav().getCurrentDestination().getId() == R.id.video_details, 10_000));
        // 1036 is the video of the fifth row, passed as collectionItemId.
        assertEquals(1036, nav().getCurrentBackStackEntry().getArguments().getInt("collectionItemId"));
        waitFor(R.id.nav_host_fragment, fifthRow);

        // back on search, a competition opens its section
        host.press(KeyEvent.KEYCODE_BACK);
        assertTrue(host.runUntil(() -> nav().getCurrentDestination().getId() == R.id.search, 10_000));
        host.run(1000);
        rightToTheList();
        // DOWN is pressed up to three times until Competitions, the last category, has the focus.
        for (int i = 0; i < 3 && !focused().equals("|Competitions|2"); i++) {
            host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        }
        assertEquals("|Competitions|2", focused());
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        host.press(KeyEvent.KEYCODE_ENTER);
        assertTrue(host.runUntil(() -> nav().getCurrentDestination().getId() == R.id.section_page, 10_000));
        // the grid keeps its position: the tile focused is either of the two competitions matched
        String code = nav().getCurrentBackStackEntry().getArguments().getString("diceSectionId");
        // Which of the two codes was opened decides the highlight title expected on the section
        // page.
        assertTrue(code, code.equals("NCUP") || code.equals("YCUP"));
        waitFor(R.id.nav_host_fragment, code.equals("NCUP") ? "|Highlights: Riverton FC v Harbor City|"
                : "|Highlights: Harbor City v Eastvale United|");
    }

    @Test
    public void anEmptyQueryShowsTheSuggestionsAndAQueryWithoutMatchSaysSo() {
        openSearch();
        waitFor(R.id.search_results_title, "|Popular searches");
        waitFor(R.id.search_suggestions, "|Highlights|Goals|Full match|Riverton|Northern Cup|Youth Cup");

        host.type("zzz");
        // The title shows the query in upper case, though it was typed in lower case.
        waitFor(R.id.search_results_title, "|No results for \"ZZZ\"");
        // An empty concatenation shows that both lists hold no text at all.
        assertEquals("", texts(view(R.id.search_suggestions)) + texts(view(R.id.search_results)));

        clear();
        waitFor(R.id.search_suggestions, "|Highlights|Goals");
        assertEquals("|Popular searches", texts(view(R.id.search_results_title)));

        // choosing a suggestion searches for it
        rightToTheList();
        // DOWN from the first suggestion, Highlights, to Goals; ENTER puts Goals into the input
        // and searches for it.
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        host.press(KeyEvent.KEYCODE_ENTER);
        waitFor(R.id.search_input, "|Goals");
        waitFor(R.id.search_suggestions, "|Videos|8|Playlists|1");
    }
}
