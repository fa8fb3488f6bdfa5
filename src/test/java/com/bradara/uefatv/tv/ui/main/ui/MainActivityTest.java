/*
 * Exercises MainActivity as the app starts it with no link, through TvHost in Robolectric, against
 * StandInServer. startApp runs before each test: it resets the server, launches, records in
 * splashMillis how long MainActivity took to come up, and waits until home shows a bucket title.
 * Tests press keys through the host. They read state from the view tree with find and texts, from
 * the navigation controller with destination, from stored credentials, and from Robolectric's
 * latest dialog. Expected home content comes from stubs/server/data.json and the tabs from the
 * server's config.json, so the checks follow the server's data.
 */
package com.bradara.uefatv.tv.ui.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import com.bradara.uefatv.logic.dataaccess.auth.model.AuthenticationResponse;
import com.bradara.uefatv.logic.manager.store.SimpleStorageManager;
import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.application.MainApplication;
import com.bradara.uefatv.tv.host.TvHost;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** The main screen as the app starts it from the launcher: home, the top navigation bar, the quit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class MainActivityTest {

    private TvHost host;
    /**
     * Uptime from launch until MainActivity is on top; the start-up test requires at least 3000.
     */
    private long splashMillis;

    @Before
    public void startApp() {
        StandInServer.start();
        StandInServer.reset();
        long launched = SystemClock.uptimeMillis();
        host = new TvHost().launch(null);
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity, 30_000));
        splashMillis = SystemClock.uptimeMillis() - launched;
        // Home counts as shown once any bucket title exists; texts stays empty while another
        // activity is on top.
        assertTrue("home shows", host.runUntil(() -> !texts(R.id.bucket_title).isEmpty(), 30_000));
    }

    /** MainApplication's graph, the splash's jobs and animation, then home with the server's first bucket and the config's tabs. */
    @Test
    public void startUpShowsHomeWithTheServersFirstBucketAndTheConfigsTabs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue("the splash's animation (3 s) ran to its end: " + splashMillis, splashMillis >= 3000);

        // Read relative to the test's working directory, the same data the server serves.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8));
        // Throws an AssertionError if there is no home section.
        JSONObject firstBucket = section(data, "home").getJSONArray("buckets").getJSONObject(0);
        assertEquals(firstBucket.getString("name"), texts(R.id.bucket_title).get(0));
        ViewGroup items = (ViewGroup) find(R.id.bucket_items).get(0);
        int count = firstBucket.getJSONArray("items").length();
        // Items may be added after the title appears, so the count is waited for.
        assertTrue(host.runUntil(() -> items.getChildCount() == count, 5000));
        for (int i = 0; i < items.getChildCount(); i++) {
            View item = items.getChildAt(i);
            // The bucket lists item ids, and title() looks each one up across the item kinds.
            int id = firstBucket.getJSONArray("items").getInt(i);
            assertEquals(title(data, id), ((TextView) item.findViewById(R.id.collection_item_title)).getText().toString());
            // A visible rectangle and a non-zero height show the item is laid out on screen, not
            // only present in the tree.
            assertTrue("item " + id + " is on screen", item.getGlobalVisibleRect(new Rect()) && item.getHeight() > 0);
        }

        JSONArray tabs;
        // Fetched from the server over HTTP, the source the app's tabs come from.
        try (InputStream in = new URL(StandInServer.BASE_URL + "config.json").openStream()) {
            tabs = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("tabs");
        }
        List<String> expected = new ArrayList<>();
        for (int i = 0; i < tabs.length(); i++) {
            expected.add(tabs.getJSONObject(i).getString("title"));
        }
        // List equality checks the tab order as well as the titles.
        assertEquals(expected, texts(R.id.menu_item));
    }

    /** MENU opens the hidden bar with the focus on it, and closes it again. */
    @Test
    public void menuTogglesTheNavigationBar() {
        View bar = host.top().findViewById(R.id.navigationView);
        // The bar ends up INVISIBLE, not GONE, after start-up; up to 3 s is allowed for it to
        // hide.
        assertTrue(host.runUntil(() -> bar.getVisibility() == View.INVISIBLE, 3000));
        // Half a second lets the bar come up before its state is checked.
        host.press(KeyEvent.KEYCODE_MENU).run(500);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.hasFocus());
        host.press(KeyEvent.KEYCODE_MENU).run(500);
        assertEquals(View.INVISIBLE, bar.getVisibility());
    }

    /** UP from home brings the bar; moving along it opens each tab's screen and home again. */
    @Test
    public void tabsOpenTheirScreens() {
        // UP from home brings up the bar without MENU.
        host.press(KeyEvent.KEYCODE_DPAD_UP).run(500);
        View bar = host.top().findViewById(R.id.navigationView);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // The tabs to the right of home, in order; each RIGHT should open the next one.
        int[] destinations = {R.id.search, R.id.browse, R.id.watch_later, R.id.settings};
        for (int destination : destinations) {
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
            assertTrue(host.runUntil(() -> destination() == destination, 5000));
            host.run(1000); // as a viewer looks at the screen before the next key
            // The focus stays on the bar while each screen opens.
            assertTrue(bar.hasFocus());
        }
        // Four LEFT presses walk back past the four tabs to home, the section page.
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        host.press(KeyEvent.KEYCODE_DPAD_LEFT);
        assertTrue(host.runUntil(() -> destination() == R.id.section_page, 5000));
    }

    /** The logo hides on the player (ENTER on the hero's live match) and shows again back on home. */
    @Test
    public void logoHidesOnThePlayer() {
        View logo = host.top().findViewById(R.id.uefaLogo);
        assertEquals(View.VISIBLE, logo.getVisibility());
        // CENTER only plays the hero's live match once the hero's indicator holds the focus.
        assertTrue(host.runUntil(() -> host.window().findFocus() != null
                && host.window().findFocus().getId() == R.id.hero_page_indicator_root, 5000));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.runUntil(() -> destination() == R.id.video_player_fragment, 5000));
        // GONE, so the logo takes no layout space on the player.
        assertEquals(View.GONE, logo.getVisibility());
        for (int i = 0; i < 3 && destination() != R.id.section_page; i++) { // the first BACK hides the controls
            host.press(KeyEvent.KEYCODE_BACK);
            // Each BACK gets up to 2 s to reach home; the assertion after the loop fails if three
            // were not enough.
            host.runUntil(() -> destination() == R.id.section_page, 2000);
        }
        assertEquals(R.id.section_page, destination());
        assertEquals(View.VISIBLE, logo.getVisibility());
    }

    /** An expired session token: the content API's 401 makes the app refresh it, and the next page loads. */
    @Test
    public void anExpiredTokenIsRefreshedAndTheNextPageStillLoads() {
        // Credentials stored before the tokens are expired.
        AuthenticationResponse before = credentials();
        StandInServer.expireTokens();
        // Opening a competition page needs the content API, which now answers 401.
        host.deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/competition/NCUP")));
        // A changed access token shows the refresh happened.
        assertTrue("a new token", host.runUntil(() -> !before.getAuthorisationToken().equals(credentials().getAuthorisationToken()), 10_000));
        // The linked page must be open and show a bucket, proving the request succeeded after the
        // refresh.
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity && "NCUP".equals(Navigation.findNavController(
                host.top(), R.id.nav_host_fragment).getCurrentBackStackEntry().getArguments().getString("diceSectionId"))
                && !texts(R.id.bucket_title).isEmpty(), 10_000));
        // An unchanged refresh token shows the app refreshed the token rather than signing in
        // again.
        assertEquals("refreshed, not a new login", before.getRefreshToken(), credentials().getRefreshToken());
    }

    private AuthenticationResponse credentials() {
        return new SimpleStorageManager(host.top(), new Gson()).getStoredUserCredentials();
    }

    /** BACK on home brings the bar (which takes the focus), then asks; Stay keeps the app, Quit leaves it. */
    @Test
    public void backOnHomeAsksBeforeQuitting() {
        Activity main = host.top();
        View bar = main.findViewById(R.id.navigationView);
        // The first BACK only brings up the bar and asks nothing.
        host.press(KeyEvent.KEYCODE_BACK).run(500);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertTrue(bar.hasFocus());
        assertFalse(showing());
        // The second BACK, with the bar focused, opens the quit dialog.
        host.press(KeyEvent.KEYCODE_BACK);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(com.bradara.uefatv.commonui.R.string.dialog_message_close_app),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // Stay closes the dialog and leaves the same activity on top.
        choose(main.getString(com.bradara.uefatv.commonui.R.string.dialog_btn_stay));
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());
        assertTrue(host.top() == main);

        host.press(KeyEvent.KEYCODE_BACK);
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(again.isShowing());
        choose(main.getString(com.bradara.uefatv.commonui.R.string.dialog_btn_quit));
        // After Quit, no activity is left on top.
        assertTrue(host.runUntil(() -> host.top() == null, 1000));
    }

    /**
     * No dialog at all counts as not showing.
     */
    private static boolean showing() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    /** Moves the focus along the dialog's buttons to the one with the text, and presses it. */
    private void choose(String text) {
        // At most three tries: press the focused button if its text matches, else move RIGHT;
        // otherwise it fails.
        for (int i = 0; i < 3; i++) {
            View focused = host.window().findFocus();
            if (focused instanceof TextView && text.contentEquals(((TextView) focused).getText())) {
                host.press(KeyEvent.KEYCODE_DPAD_CENTER).run(300);
                return;
            }
            host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Assumes MainActivity is on top and has a current destination.
     */
    private int destination() {
        return Navigation.findNavController(host.top(), R.id.nav_host_fragment).getCurrentDestination().getId();
    }

    private List<View> find(int id) {
        List<View> found = new ArrayList<>();
        collect(host.top().getWindow().getDecorView(), id, found);
        return found;
    }

    /**
     * Returns an empty list while another activity is on top, so polls during start-up neither
     * fail nor match.
     */
    private List<String> texts(int id) {
        List<String> texts = new ArrayList<>();
        if (host.top() instanceof MainActivity) {
            for (View view : find(id)) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    /**
     * Depth-first from the root, including the root itself, collecting every match rather than
     * only the first.
     */
    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /**
     * Finds a section by id, or throws an AssertionError naming it.
     */
    private static JSONObject section(JSONObject data, String id) throws Exception {
        JSONArray sections = data.getJSONArray("sections");
        for (int i = 0; i < sections.length(); i++) {
            if (sections.getJSONObject(i).getString("id").equals(id)) {
                return sections.getJSONObject(i);
            }
        }
        throw new AssertionError("no section " + id);
    }

    private static String title(JSONObject data, int id) throws Exception {
        // Looks through vods, playlists and live in that order; the first item with the id wins.
        for (String kind : new String[] {"vods", "playlists", "live"}) {
            JSONArray items = data.getJSONArray(kind);
            for (int i = 0; i < items.length(); i++) {
                if (items.getJSONObject(i).getInt("id") == id) {
                    return items.getJSONObject(i).getString("title");
                }
            }
        }
        throw new AssertionError("no item " + id);
    }
}
