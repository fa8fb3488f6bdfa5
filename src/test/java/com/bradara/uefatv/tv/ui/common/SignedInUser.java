package com.bradara.uefatv.tv.ui.common;

import com.bradara.uefatv.commonui.base.BaseActivity;
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser;
import com.bradara.uefatv.logic.dataaccess.pin.model.GeneratePinResponse;
import com.bradara.uefatv.standin.StandInServer;
import com.bradara.uefatv.tv.host.TvHost;
import com.bradara.uefatv.tv.ui.login.interactor.LoginInteractor;
import com.bradara.uefatv.tv.ui.login.ui.LoginFragment;
import com.bradara.uefatv.tv.ui.login.viewmodel.LoginViewModel;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A user of the stand-in server, for tests. {@link #signIn} signs the running app in through its own
 * PIN login code: the login screen's interactor from the app's Dagger graph generates the PIN, the
 * PIN is approved on the server's pairing page, and the interactor's verification signs the app in
 * (to be replaced by keys on the login screen once that screen works). The other methods act as the
 * same user on another device, through the content API.
 */
public final class SignedInUser {

    public static final SignedInUser ANA = new SignedInUser("ana@example.com", "ana-pass");
    public static final SignedInUser BEN = new SignedInUser("ben@example.com", "ben-pass");

    private final String email;
    private final String password;

    private SignedInUser(String email, String password) {
        this.email = email;
        this.password = password;
    }

    /** Signs the app (its top activity is MainActivity) in as this user, as the PIN login does. */
    public void signIn(TvHost host) {
        LoginFragment fragment = new LoginFragment();
        ((BaseActivity) host.top()).supportFragmentInjector().inject(fragment);
        LoginInteractor login = fragment.getViewModelFactory().create(LoginViewModel.class).getInteractor();
        AtomicReference<Object> answer = new AtomicReference<>();
        login.generatePin().subscribe(answer::set, answer::set);
        host.runUntil(() -> answer.get() != null, 10_000);
        if (!(answer.get() instanceof GeneratePinResponse)) {
            throw new AssertionError("no PIN: " + answer.get());
        }
        GeneratePinResponse pin = (GeneratePinResponse) answer.get();
        String code = pin.getPinCode().getValue();
        call("POST", "pair", "pin=" + code + "&email=" + encode(email) + "&password=" + encode(password), null);
        answer.set(null);
        login.waitForPinVerification(code, pin.getSessionId()).subscribe(answer::set, answer::set);
        host.runUntil(() -> answer.get() != null, 20_000);
        if (!(answer.get() instanceof GigyaUser)) {
            throw new AssertionError("not signed in: " + answer.get());
        }
    }

    /** The ids of this user's favourite videos on the server, newest first. */
    public List<Integer> favourites() {
        List<Integer> ids = new ArrayList<>();
        JsonElement answer = JsonParser.parseString(api("GET", "favourite/vods?rpp=100", null));
        for (JsonElement vod : answer.getAsJsonObject().getAsJsonArray("events")) {
            ids.add(vod.getAsJsonObject().get("id").getAsInt());
        }
        return ids;
    }

    public void addFavourite(int vodId) {
        api("PUT", "favourite/vods/" + vodId, null);
    }

    public void removeFavourite(int vodId) {
        api("DELETE", "favourite/vods/" + vodId, null);
    }

    /** Reports from another device that this user watched the video up to the given second. */
    public void watched(int vodId, int seconds) {
        api("POST", "stream/heartbeat", "[{\"video\":" + vodId + ",\"action\":2,\"progress\":" + seconds
                + ",\"cid\":\"other-device\"}]");
    }

    private String api(String method, String path, String json) {
        String login = call("POST", "api/v2/login",
                "{\"id\":\"" + email + "\",\"secret\":\"" + password + "\"}", "");
        String token = JsonParser.parseString(login).getAsJsonObject().get("authorisationToken").getAsString();
        return call(method, "api/v2/" + path, json, token);
    }

    /** An HTTP call to the stand-in server; a token (possibly empty) makes it a content API call. */
    private static String call(String method, String path, String body, String token) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(StandInServer.BASE_URL + path).openConnection();
            connection.setRequestMethod(method);
            if (token != null) {
                connection.setRequestProperty("x-api-key", "standin-dice-key");
                connection.setRequestProperty("realm", "standin");
                connection.setRequestProperty("app", "tv");
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type",
                        token == null ? "application/x-www-form-urlencoded" : "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            if (status / 100 != 2) {
                throw new IllegalStateException(method + " " + path + ": HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                in.transferTo(bytes);
                return bytes.toString(StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException(method + " " + path + ": " + e, e);
        }
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }
}
