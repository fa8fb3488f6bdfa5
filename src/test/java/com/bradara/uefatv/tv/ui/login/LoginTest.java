/*
 * Drives the PIN login end to end in Robolectric: each test launches the app through TvHost, walks
 * to the login page's PIN step from the settings tab, and exchanges requests with StandInServer
 * over HTTP. openPinStep is the shared entry point. SignIn supplies tab navigation, PIN polling
 * and approval. storedUser reads the persisted credentials back to tell whether a sign-in took
 * effect. The server is started once for the class and reset at the start of each test, once with
 * a JSON setting, so PINs and sessions from one test cannot satisfy another.
 */
package com.bradara.uefatv.tv.ui.login;

import static com.bradara.uefatv.tv.ui.login.SignIn.find;
import static com.bradara.uefatv.tv.ui.login.SignIn.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.uefatv.logic.manager.store.SimpleStorageManager;
import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.R;
import com.bradara.uefatv.tv.host.TvHost;
import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** PIN login through the running app, opened from the account page of the settings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class LoginTest {

    /**
     * Started once for the whole class; each test calls reset rather than restarting it.
     */
    @BeforeClass
    public static void server() {
        StandInServer.start();
    }

    /** Starts the app and opens the login page's PIN step; returns the host. */
    private static TvHost openPinStep() {
        // Launches with no link, so the app goes through its normal start before the settings tab
        // is looked for.
        TvHost host = new TvHost().launch(null);
        SignIn.openTab(host, "Settings");
        SignIn.openAccountPage(host);
        // RIGHT moves from the settings list to the account page's sign-in button and CENTER
        // presses it; the login landing page is recognised by its create-account view.
        host.press(KeyEvent.KEYCODE_DPAD_RIGHT).press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("landing", host.runUntil(() -> shows(host, R.id.login_landing_create_account), 10_000));
        // CENTER on the landing page takes its focused sign-in choice into the PIN step; callers
        // then wait for the PIN themselves.
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        return host;
    }

    /**
     * Reads the credentials from app storage with the top activity as context; the tests expect a
     * null user id before any sign-in.
     */
    private static String storedUser(TvHost host) {
        return new SimpleStorageManager(host.top(), new Gson()).getStoredUserCredentials().getGigyaUserId();
    }

    @Test
    public void approvedPinSignsTheAppIn() throws Exception {
        // Clears PINs and sessions left by an earlier test, so only the PIN made here can be
        // approved.
        StandInServer.reset();
        TvHost host = openPinStep();
        // An empty previous value means any non-empty PIN shown counts.
        String pin = SignIn.waitForPin(host, "");
        assertTrue(pin, pin.matches("\\d{6}"));
        assertTrue(((TextView) find(host, R.id.login_pin_instruction)).getText().toString()
                .contains("HTTP://LOCALHOST:8089/PAIR"));
        // the QR code (dark modules see-through) holds the activation link
        Bitmap qr = ((BitmapDrawable) ((ImageView) find(host, R.id.login_pin_qr)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Only fully transparent pixels are replaced; every other pixel keeps its colour.
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = pixels[i] == Color.TRANSPARENT ? Color.BLACK : pixels[i];
        }
        // A code that cannot be found or read makes decode throw, which fails the test; this is
        // why the method declares throws Exception.
        String link = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // For a PIN of 123456 the link must be BASE_URL followed by pair?pin=123456.
        assertEquals(StandInServer.BASE_URL + "pair?pin=" + pin, link);
        // Nothing is stored before approval, so the later check proves the approval caused the
        // sign-in.
        assertEquals(null, storedUser(host));

        // Posts the pairing form; the app learns of the approval only through its own polling,
        // hence the waits below.
        SignIn.approve(pin, "ana@example.com", "ana-pass");
        assertTrue("success page", host.runUntil(() -> shows(host, R.id.login_success_skip), 20_000));
        // The login flipper leaving the window means the login page has closed.
        assertTrue("back", host.runUntil(() -> find(host, R.id.login_flipper) == null, 20_000));
        // back from login, the settings page puts up a new account page at its first frame; until then the
        // restored page, not yet bound, shows both buttons
        assertTrue("account page signed in", host.runUntil(() -> shows(host, R.id.settigns_account_logout)
                && !shows(host, R.id.btn_login), 5_000));
        assertEquals("user-ana", storedUser(host));
        // The watch-later tab shows the empty list of a signed-in user, not the not-signed-in
        // message.
        SignIn.openTab(host, "Watch later");
        assertTrue("the user's (empty) list", host.runUntil(() -> shows(host, R.id.watch_later_empty_list), 10_000));
        assertFalse(shows(host, R.id.watch_later_not_signed_in));
    }

    @Test
    public void expiredPinIsReplacedOnceThenOffersRefresh() {
        // A 5-second PIN lifetime makes both expiries happen within the waits below.
        StandInServer.reset("{\"pinTtlSeconds\": 5}");
        TvHost host = openPinStep();
        String first = SignIn.waitForPin(host, "");
        // The first expiry brings a replacement PIN without any key press.
        String second = SignIn.waitForPin(host, first);
        // Right after that replacement the refresh overlay is not yet up.
        assertFalse(shows(host, R.id.pin_refresh_button));
        // The second expiry offers refresh instead of a third PIN; up to 30 s is allowed for it.
        assertTrue("refresh offered", host.runUntil(() -> shows(host, R.id.pin_refresh_button), 30_000));
        // The button must hold the focus, otherwise the CENTER below would not press it.
        assertTrue(find(host, R.id.pin_refresh_button).hasFocus());
        host.press(KeyEvent.KEYCODE_DPAD_CENTER);
        assertTrue("overlay gone", host.runUntil(() -> !shows(host, R.id.pin_refresh_button), 5_000));
        // Refreshing must yield a PIN different from the second one.
        SignIn.waitForPin(host, second);
    }

    @Test
    public void forgottenPinIsReplacedAndRefusedSignInShowsErrorPage() throws Exception {
        StandInServer.reset();
        TvHost host = openPinStep();
        String first = SignIn.waitForPin(host, "");
        // the server forgets its PINs and sessions: verify answers 404, the app asks for a new PIN
        StandInServer.reset();
        String second = SignIn.waitForPin(host, first);
        // Replacing a forgotten PIN goes through without the error page.
        assertFalse(shows(host, R.id.login_error_button));
        // approved, but the JWT login is refused (the TV's session is unknown): the error page, then a retry
        SignIn.approve(second, "ben@example.com", "ben-pass");
        assertTrue("error page", host.runUntil(() -> shows(host, R.id.login_error_button), 20_000));
        // After the error page a retry shows a new PIN, different from the approved one.
        SignIn.waitForPin(host, second);
        // The refused sign-in leaves no user stored.
        assertEquals(null, storedUser(host));
    }
}
