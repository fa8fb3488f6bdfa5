/*
 * Runs the app under Robolectric against StandInServer and opens the Settings tab, then steps down
 * its list with DPAD_DOWN. Each page's views are checked against config.json read straight from
 * the server, the build's version name, and the stored credentials before and after signing out.
 * The helpers look views up in the top window's decor view, so any view on screen is found.
 * shows() is false both for a view that is missing and for one that is hidden.
 */
package com.bradara.uefatv.tv.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.bradara.uefatv.logic.manager.store.SimpleStorageManager;
import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.BuildConfig;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.login.SignIn;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The settings tab through the running app: its four pages, and signing out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class SettingsTest {

    /**
     * Started once for the class; each test calls reset itself.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    private static View view(TvHost host, int id) {
        return host.top().getWindow().getDecorView().findViewById(id);
    }

    private static boolean shows(TvHost host, int id) {
        View view = view(host, id);
        return view != null && view.isShown();
    }

    private static String text(TvHost host, int id) {
        return ((TextView) view(host, id)).getText().toString();
    }

    /** Moves down the list to the next page and waits until it shows the given view. */
    private static void next(TvHost host, String title, int id) {
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue(title, host.runUntil(() -> shows(host, id) && ((TextView) view(host, id)).length() > 0, 10_000));
        assertEquals(title, text(host, R.id.settings_section));
    }

    @Test
    public void theFourPagesShowTheAppVersionAndTheConfigsAddresses() throws Exception {
        StandInServer.reset();
        JsonObject more;
        // The expected addresses come from the same config the app loads, so the test holds
        // whatever the server serves; try-with-resources closes the stream.
        try (InputStreamReader in = new InputStreamReader(new URL(StandInServer.BASE_URL + "config.json").openStream(),
                StandardCharsets.UTF_8)) {
            more = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("more");
        }
        TvHost host = new TvHost().launch(null);
        SignIn.openTab(host, "Settings");
        // As a guest the account page offers the login button and no logout.
        next(host, "Account", R.id.btn_login);
        assertFalse(shows(host, R.id.settigns_account_logout));
        next(host, "Help", R.id.help_link);
        assertEquals(more.get("faqUrl").getAsString(), text(host, R.id.help_link));
        assertEquals(more.get("contactUs").getAsString(), text(host, R.id.help_email));
        next(host, "Policies", R.id.policies_tnc);
        assertEquals(more.get("termsAndConditionsUrl").getAsString(), text(host, R.id.policies_tnc));
        assertEquals(more.get("privacyPolicyUrl").getAsString(), text(host, R.id.policies_pp));
        next(host, "About", R.id.about_app_version);
        assertEquals("Version " + BuildConfig.VERSION_NAME, text(host, R.id.about_app_version));
    }

    @Test
    public void signingOutReturnsToGuest() throws Exception {
        StandInServer.reset();
        TvHost host = new TvHost().launch(null);
        SignIn.through(host, "ben@example.com", "ben-pass");
        // Reads what the app stored, through a storage object built on the same activity.
        SimpleStorageManager storage = new SimpleStorageManager(host.top(), new Gson());
        assertEquals("user-ben", storage.getStoredUserCredentials().getGigyaUserId());
        // the account page bound as signed in (not the restored page that its first frame replaces)
        assertTrue(host.runUntil(() -> shows(host, R.id.settigns_account_logout) && !shows(host, R.id.btn_login), 5_000));
        // back on the account page, the focus is on its entry in the list: right to the button
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT);
        assertTrue(view(host, R.id.settigns_account_logout).hasFocus());

        // CENTER presses the focused logout button.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("guest again", host.runUntil(() -> shows(host, R.id.btn_login), 10_000));
        assertFalse(shows(host, R.id.settigns_account_logout));
        // Signing out clears the stored user id.
        assertNull(storage.getStoredUserCredentials().getGigyaUserId());
        SignIn.openTab(host, "Watch later");
        // Another tab must reflect the guest state too.
        assertTrue("watch later offers sign-in", host.runUntil(() -> shows(host, R.id.watch_later_not_signed_in), 10_000));
    }
}
