/*
 * Drives the TV app under Robolectric through four failures and checks the error screen's title
 * and description, and which of RETRY and GO_BACK show. Each test restarts the local server and
 * causes a failure. It does this by switching the emulated network off, by having the server fail
 * one path with a status code, or by signing in a user who already watched the video. It then
 * presses D-pad keys through TvHost and waits with runUntil for the expected activity. Helpers
 * read the top activity's views, the focused view and the navigation back stack to tell which
 * screen is shown.
 */
package com.bradara.uefatv.commonui.shared.ui.error.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;

import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.common.SignedInUser;
import com.bradara.uefatv.tv.ui.main.ui.MainActivity;
import com.bradara.uefatv.tv.ui.section.ui.SectionFragment;
import com.bradara.uefatv.tv.ui.section.ui.SectionFragmentKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.List;

/**
 * The error screen as the app opens it on a failure: the text of the error type that tv's ErrorMapper
 * gives, RETRY repeating the failed request, GO_BACK returning to the screen before.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class ErrorScreenActivityTest {

    /**
     * The application context, used to resolve the expected strings and to get the connectivity
     * service.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private TvHost host;

    @Before
    public void server() {
        // reset follows start, so each test begins from the server's reset state instead of
        // settings a previous test left.
        StandInServer.start();
        StandInServer.reset();
    }

    /** Offline at start: the network error (retry only), a retry while still offline asks again, once online it starts. */
    @Test
    public void offlineStartShowsTheNetworkErrorAndRetryStartsAgain() {
        // Set before launch, so the app's very first request already sees no network.
        network(false);
        host = new TvHost().launch(null);
        assertTrue(host.runUntil(() -> host.top() instanceof ErrorScreenActivity, 5000));
        // Kept so the test can check that RETRY while still offline opens a new error activity,
        // not the same one left on top.
        Activity error = host.top();
        assertShows(com.bradara.uefatv.commonui.R.string.error_title_no_internet, com.bradara.uefatv.commonui.R.string.error_description_no_internet, true, false);

        // Only RETRY is visible, so the centre key presses it without moving focus.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.runUntil(() -> host.top() instanceof ErrorScreenActivity && host.top() != error, 5000));
        assertShows(com.bradara.uefatv.commonui.R.string.error_title_no_internet, com.bradara.uefatv.commonui.R.string.error_description_no_internet, true, false);

        network(true);
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        // Allows up to 30 seconds for a full start, ending with home's bucket titles shown, once
        // the network is back.
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity && find(R.id.bucket_title) != null, 30_000));
    }

    /** A section that fails to load: the general error; GO_BACK returns home, RETRY loads it once the server answers. */
    @Test
    public void aFailedSectionShowsTheGeneralErrorWithRetryAndGoBack() {
        startHome();
        // The server answers the NCUP section path with 500 until failPaths is changed again.
        StandInServer.control("settings", "{\"failPaths\": {\"/api/v2/section/NCUP\": 500}}");
        host.deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/competition/NCUP")));
        assertTrue(host.runUntil(() -> host.top() instanceof ErrorScreenActivity, 10_000));
        assertShows(com.bradara.uefatv.commonui.R.string.error_title_general, com.bradara.uefatv.commonui.R.string.error_description_general, true, true);

        // One right press moves focus from RETRY to GO_BACK, and centre presses it.
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT).press(KeyEvent.KEYCODE_DPAD_CENTER);
        // section() is null here because the current back-stack entry carries no section id, as on
        // home.
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity && section() == null
                && find(R.id.bucket_title) != null, 5000));

        host.deliver(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/competition/NCUP")));
        assertTrue(host.runUntil(() -> host.top() instanceof ErrorScreenActivity, 10_000));
        // Clearing failPaths before RETRY lets the repeated section request succeed.
        StandInServer.control("settings", "{\"failPaths\": {}}");
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity && "NCUP".equals(section())
                && find(R.id.bucket_title) != null, 10_000));
    }

    /** A video the server does not have here (404): the geo-block text, no retry, GO_BACK returns home. */
    @Test
    public void aVideoNotAvailableHereShowsTheGeoBlockWithGoBackOnly() {
        startHome();
        StandInServer.control("settings", "{\"failPaths\": {\"/api/v2/vod/1001\": 404}}");
        // Waits for focus on the hero page indicator; from there, two right presses and centre
        // open video 1001, whose path fails.
        assertTrue(host.runUntil(() -> focused(R.id.hero_page_indicator_root), 5000));
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT).press(KeyEvent.KEYCODE_DPAD_RIGHT).press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.runUntil(() -> host.top() instanceof ErrorScreenActivity, 10_000));
        // retry is false: a 404 shows the geo-block text with GO_BACK only, so the centre press
        // below goes back.
        assertShows(com.bradara.uefatv.commonui.R.string.error_title_general, com.bradara.uefatv.commonui.R.string.error_geo_blocked, false, true);

        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity && SectionFragmentKt.isHome(shown())
                && find(R.id.bucket_title) != null, 5000));
    }

    /** A signed-in user already streaming on another device (one stream allowed): the player's heartbeat conflict. */
    @Test
    public void aSecondStreamOfTheUserShowsTheConflictOnThePlayer() {
        startHome();
        // Signs in as ANA and marks video 1001 as watched through SignedInUser; the test expects
        // playing it from the hero to show the conflict.
        SignedInUser.ANA.signIn(host);
        SignedInUser.ANA.watched(1001, 10);
        assertTrue(host.runUntil(() -> focused(R.id.hero_page_indicator_root), 5000));
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue(host.runUntil(() -> host.top() instanceof ErrorScreenActivity, 10_000));
        assertShows(com.bradara.uefatv.commonui.R.string.error_title_general, com.bradara.uefatv.commonui.R.string.error_video_conflict, true, true);
    }

    /** The section page the main screen shows, if it shows one. */
    private SectionFragment shown() {
        // The first child of the nav host is the page shown; null if there is none or it is not a
        // SectionFragment.
        Fragment host = ((FragmentActivity) this.host.top()).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.isEmpty() || !(shown.get(0) instanceof SectionFragment) ? null : (SectionFragment) shown.get(0);
    }

    private boolean focused(int id) {
        // Reads focus from the host's window; false when nothing holds focus.
        View focused = host.window().findFocus();
        return focused != null && focused.getId() == id;
    }

    /** The section id of the page shown, null on home. */
    private String section() {
        // The current back-stack entry's arguments give the section id; null when there are no
        // arguments or no diceSectionId.
        android.os.Bundle args = Navigation.findNavController(host.top(), R.id.nav_host_fragment)
                .getCurrentBackStackEntry().getArguments();
        return args == null ? null : args.getString("diceSectionId");
    }

    private void startHome() {
        host = new TvHost().launch(null);
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity && find(R.id.bucket_title) != null, 30_000));
    }

    private void assertShows(int title, int description, boolean retry, boolean goBack) {
        // Waits for the title, since the text may be set after the activity appears; the other
        // views are then read at once.
        assertTrue(host.runUntil(() -> app.getString(title).equals(text(R.id.login_error_title)), 2000));
        assertEquals(app.getString(description), text(R.id.login_error_message));
        // Compares against VISIBLE, so both GONE and INVISIBLE count as hidden.
        assertEquals(retry, find(R.id.errorview_retry).getVisibility() == View.VISIBLE);
        assertEquals(goBack, find(R.id.errorview_back).getVisibility() == View.VISIBLE);
    }

    private void network(boolean connected) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Replaces the active network on the ConnectivityManager shadow with a Wi-Fi network that
        // is either connected or disconnected.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    }

    private View find(int id) {
        // Returns null while no activity is on top, so runUntil conditions can call it during
        // start-up.
        return host.top() == null ? null : host.top().findViewById(id);
    }

    private String text(int id) {
        View view = find(id);
        // Null when the view is missing or not a TextView, so the comparisons in assertShows fail
        // instead of throwing.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }
}
