package com.bradara.uefatv.tv.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Test helper: signs the running app in as a person would, through its own screens. From the top
 * navigation it opens Settings, the account page's "Sign in", the login page's "Sign in", reads the
 * PIN the app shows, approves it on the stand-in's pairing page with the given e-mail and password,
 * and waits until the app has shown its success page and gone back.
 */
public final class SignIn {

    private SignIn() {
    }

    /** Signs the app in from where it stands (a screen with the top navigation). */
    public static void through(TvHost host, String email, String password) throws IOException {
        openTab(host, "Settings");
        openAccountPage(host);
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT).press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("login page", host.runUntil(() -> find(host, R.id.login_landing_create_account) != null, 10_000));
        completeFromLanding(host, email, password);
    }

    /** On the login page's first step (however it was opened): asks for a PIN, approves it, waits for the way back. */
    public static void completeFromLanding(TvHost host, String email, String password) throws IOException {
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        String pin = waitForPin(host, "");
        approve(pin, email, password);
        assertTrue("success page", host.runUntil(() -> shows(host, R.id.login_success_skip), 20_000));
        assertTrue("back from login", host.runUntil(() -> find(host, R.id.login_flipper) == null, 20_000));
    }

    /** Waits until the login page shows a PIN other than {@code previous}; returns it. */
    public static String waitForPin(TvHost host, String previous) {
        String[] pin = {""};
        assertTrue("a new PIN", host.runUntil(() -> {
            TextView view = (TextView) find(host, R.id.login_pin_pincode);
            pin[0] = view == null || !view.isShown() ? "" : view.getText().toString();
            return !pin[0].isEmpty() && !pin[0].equals(previous);
        }, 20_000));
        return pin[0];
    }

    /** Approves a PIN on the stand-in's pairing page (the form a person fills in on a phone). */
    public static void approve(String pin, String email, String password) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(StandInServer.BASE_URL + "pair").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        String form = "pin=" + pin + "&email=" + URLEncoder.encode(email, StandardCharsets.UTF_8.name())
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8.name());
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals("pairing page answer", 200, connection.getResponseCode());
    }

    /**
     * Opens a tab of the top navigation: MENU shows the bar, the D-pad moves to the tab. Until the
     * host gives the window its focus and MENU puts the focus into the bar, this does both itself
     * (a D-pad key first, which leaves touch mode as on a device). A tab passed on the way may open
     * and take the focus (the search page does): then the bar is brought back.
     */
    public static void openTab(TvHost host, String title) {
        assertTrue("top navigation", host.runUntil(() -> tab(host, title) != null, 20_000));
        View window = host.top().getWindow().getDecorView();
        if (!window.hasWindowFocus()) {
            ((ShadowViewRootImpl) Shadow.extract(window.getViewRootImpl())).callWindowFocusChanged(true);
        }
        ViewGroup bar = host.top().findViewById(R.id.navigationView);
        if (bar.isInTouchMode()) {
            host.press(KeyEvent.KEYCODE_DPAD_UP);
        }
        View wanted = (View) tab(host, title).getParent();
        for (int i = 0; i < 20 && !(wanted.hasFocus() && bar.isShown()); i++) {
            if (!bar.isShown() || bar.getAlpha() < 1f) {
                host.press(KeyEvent.KEYCODE_MENU).run(500);
            } else if (!bar.hasFocus()) {
                ((View) tab(host, "Home").getParent()).requestFocus();
                host.run(100);
            } else {
                host.press(wanted.getLeft() < bar.findFocus().getLeft() ? KeyEvent.KEYCODE_DPAD_LEFT
                        : KeyEvent.KEYCODE_DPAD_RIGHT);
            }
        }
        assertTrue(title + " tab focused", wanted.hasFocus());
        host.run(1500);
    }

    /** From the settings tab: down to the list's first entry, Account. */
    static void openAccountPage(TvHost host) {
        host.press(KeyEvent.KEYCODE_DPAD_DOWN);
        assertTrue("account page", host.runUntil(() -> find(host, R.id.btn_login) != null, 10_000));
        assertEquals("Account", ((TextView) find(host, R.id.settings_section)).getText().toString());
    }

    static View find(TvHost host, int id) {
        return host.top().getWindow().getDecorView().findViewById(id);
    }

    static boolean shows(TvHost host, int id) {
        View view = find(host, id);
        return view != null && view.isShown();
    }

    private static View tab(TvHost host, String title) {
        View bar = host.top().findViewById(R.id.navigationView);
        return bar == null ? null : withText(bar, title);
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
