package com.bradara.uefatv.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.algolia.search.saas.Client;
import com.algolia.search.saas.Query;
import com.auth0.android.jwt.JWT;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The stand-in server's protocol as the app's libraries speak it (OkHttp, the search client, the JWT
 * decoder), under Robolectric, with the hosts file and trust store that pom.xml gives the test JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInServerTest {

    private static final MediaType JSON = MediaType.get("application/json");

    private final OkHttpClient http = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("x-api-key", "standin-dice-key").header("realm", "standin").header("app", "tv").build()))
            .build();

    private JsonObject dice;

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Before
    public void loadConfig() throws IOException {
        StandInServer.reset();
        dice = json(http.newCall(new Request.Builder().url(StandInServer.BASE_URL + "config.json").build()))
                .getAsJsonObject("services").getAsJsonObject("dice");
    }

    @Test
    public void anExpiredGuestTokenIsRefreshedAndAnUnknownRefreshTokenIsNot() throws IOException {
        JsonObject guest = json(http.newCall(post(endpoint("guestLogin"), "")));
        String home = endpoint("collection").replace("{section}", "home") + "?bp=1&p=1";
        assertEquals(200, code(get(home, guest.get("authorisationToken").getAsString())));

        StandInServer.expireTokens();
        assertEquals(401, code(get(home, guest.get("authorisationToken").getAsString())));
        JsonObject refreshed = json(http.newCall(post(endpoint("tokenRefresh"),
                "{\"refreshToken\":\"" + guest.get("refreshToken").getAsString() + "\"}")));
        assertEquals(200, code(get(home, refreshed.get("authorisationToken").getAsString())));
        assertEquals(404, code(http.newCall(post(endpoint("tokenRefresh"), "{\"refreshToken\":\"unknown\"}"))));
    }

    @Test
    public void aPinApprovedOnThePairingPageSignsTheUserIn() throws Exception {
        String guestToken = json(http.newCall(post(endpoint("guestLogin"), ""))).get("authorisationToken").getAsString();
        String pinBase = StandInServer.BASE_URL + "pin/api/v1/pin";
        Response generated = http.newCall(post(pinBase + "?origin=AndroidTV",
                "{\"platform\":\"BROWSER\",\"origin\":\"Android TV\"}")).execute();
        String cookie = generated.header("Set-Cookie");
        JsonObject pin = JsonParser.parseString(generated.body().string()).getAsJsonObject();
        String code = pin.getAsJsonObject("pinCode").get("value").getAsString();
        Request verify = new Request.Builder().header("Cookie", cookie)
                .url(pinBase + "/" + code + "/session/" + pin.get("sessionId").getAsString()).build();
        assertEquals("LOCKED", json(http.newCall(verify)).get("status").getAsString());

        http.newCall(new Request.Builder().url(StandInServer.BASE_URL + "pair").post(new FormBody.Builder()
                .add("pin", code).add("email", "ana@example.com").add("password", "ana-pass").build()).build())
                .execute().close();
        JsonObject unlocked = json(http.newCall(verify));
        assertEquals("UNLOCKED", unlocked.get("status").getAsString());
        String jwt = unlocked.get("jwt").getAsString();
        assertEquals("user-ana", new JWT(jwt).getSubject());

        JsonObject user = json(http.newCall(new Request.Builder().url(endpoint("jwtLogin"))
                .header("Authorisation", "Bearer " + guestToken)
                .post(RequestBody.create("{\"jwt\":\"" + jwt + "\"}", JSON)).build()));
        String userToken = user.get("authorisationToken").getAsString();
        String membersOnlyPlay = endpoint("playVod").replace("{contentItemId}", "1003");
        String callback = json(get(membersOnlyPlay, userToken)).get("playerUrlCallback").getAsString();
        assertEquals(403, code(get(callback, guestToken)));
        assertTrue(json(get(callback, userToken)).get("hlsUrl").getAsString().contains(".m3u8"));
    }

    @Test
    public void searchAndAnalyticsOverHttpsReachTheStandIn() throws Exception {
        JSONObject found = new Client("standin", "standin-search-key").getIndex("videos")
                .searchSync(new Query("riverton").setFilters("type:VOD_PLAYLIST OR type:VOD_VIDEO").setHitsPerPage(4));
        assertTrue(found.getInt("nbHits") > 4);
        assertEquals(4, found.getJSONArray("hits").length());

        String collect = "https://www.google-analytics.com/collect?v=1&tid=T-1&cid=c1&t=screenview";
        assertEquals(200, code(http.newCall(new Request.Builder().url(collect + "&cd=okhttp").build())));
        HttpURLConnection connection = (HttpURLConnection) new URL(collect + "&cd=urlconnection").openConnection();
        assertEquals(200, connection.getResponseCode());
        JsonArray hits = JsonParser.parseString(StandInServer.recorded()).getAsJsonObject().getAsJsonArray("analytics");
        assertEquals(2, hits.size());
        assertFalse(hits.get(0).getAsJsonObject().get("cd").getAsString().isEmpty());
    }

    private String endpoint(String name) {
        return dice.get("baseUrl").getAsString()
                + dice.getAsJsonObject("endpoints").getAsJsonObject(name).get("urlTemplate").getAsString();
    }

    private Request post(String url, String body) {
        return new Request.Builder().url(url).post(RequestBody.create(body, JSON)).build();
    }

    private okhttp3.Call get(String url, String token) {
        return http.newCall(new Request.Builder().url(url).header("Authorization", "Bearer " + token).build());
    }

    private static int code(okhttp3.Call call) throws IOException {
        try (Response response = call.execute()) {
            return response.code();
        }
    }

    private static JsonObject json(okhttp3.Call call) throws IOException {
        try (Response response = call.execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    private JsonObject json(Request request) throws IOException {
        return json(http.newCall(request));
    }
}
