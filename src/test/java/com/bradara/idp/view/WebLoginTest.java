package com.bradara.idp.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.bradara.idp.Idp;
import com.bradara.idp.R;
import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.main.ui.MainActivity;
import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The identity library in the running app: its web login screen, opened as the library's caller opens it,
 * signs a user in and out over the sign-in service; the app follows with its own session, which its
 * analytics hits show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = TvHost.TV)
public class WebLoginTest {

    private TvHost host;

    @Before
    public void startSignedOut() {
        // The sign-in SDK keeps its session for the test JVM: end one an earlier test left, as on a fresh install.
        Gigya.setApplication(RuntimeEnvironment.getApplication());
        Gigya<GigyaAccount> gigya = Gigya.getInstance();
        if (gigya.getSession() != null) {
            gigya.init("standin-gigya-key", "localhost");
            gigya.logout(new GigyaCallback<GigyaApiResponse>() {
                @Override
                public void onSuccess(GigyaApiResponse response) {
                }

                @Override
                public void onError(GigyaError error) {
                    throw new AssertionError(error.toString());
                }
            });
        }
    }

    @Test
    public void aUserSignsInAndOutOnTheWebLoginScreen() {
        StandInServer.start();
        StandInServer.reset();
        host = new TvHost().launch(null);
        assertTrue(host.runUntil(() -> host.top() instanceof MainActivity && lastHit("/home/") != null, 20_000));
        Idp idp = Idp.getSharedInstance();
        assertFalse(idp.isLogged());

        openWebLoginScreen();
        Uri page = Uri.parse(shadowOf((WebView) host.top().findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("/idp/", page.getPath());
        assertEquals("login", page.getQueryParameter("screen"));
        assertEquals("standin-gigya-key", page.getQueryParameter("key"));
        // set by the app once the library was ready
        assertEquals("true", page.getQueryParameter("enableAppleSignIn"));

        host.navigateWebPage("gsapi://login?loginID=ana@example.com&password=web-pass");
        assertTrue(host.runUntil(() -> idp.isLogged() && idp.getUser() != null, 10_000));
        assertEquals("ana@example.com", idp.getUser().getEmail());
        // the app exchanged the sign-in for its own session of that user: its hits now carry the user
        open("https://app.example/competition/NCUP");
        assertTrue(host.runUntil(() -> lastHit("/northern-cup/home/") != null, 20_000));
        assertEquals("true", lastHit("/northern-cup/home/").get("cd24").getAsString());
        assertEquals(idp.getGigyaId(), lastHit("/northern-cup/home/").get("uid").getAsString());

        openWebLoginScreen();
        host.navigateWebPage("gsapi://logout");
        assertTrue(host.runUntil(() -> !idp.isLogged() && host.top() instanceof MainActivity, 10_000));
        open("https://app.example/competition/SLGE");
        assertTrue(host.runUntil(() -> lastHit("/southern-league/home/") != null, 20_000));
        assertEquals("false", lastHit("/southern-league/home/").get("cd24").getAsString());
        assertNull(lastHit("/southern-league/home/").get("uid"));
    }

    private void openWebLoginScreen() {
        host.deliver(new Intent(RuntimeEnvironment.getApplication(), WebViewContainerActivity.class));
        assertTrue(host.runUntil(() -> host.top() instanceof WebViewContainerActivity, 5_000));
    }

    private void open(String link) {
        host.deliver(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /** The last screen view the stand-in received for the screen path, or null. */
    private static JsonObject lastHit(String screen) {
        JsonObject last = null;
        for (JsonElement hit : JsonParser.parseString(StandInServer.recorded()).getAsJsonObject().getAsJsonArray("analytics")) {
            if (hit.getAsJsonObject().has("cd3") && hit.getAsJsonObject().get("cd3").getAsString().equals(screen)) {
                last = hit.getAsJsonObject();
            }
        }
        return last;
    }
}
