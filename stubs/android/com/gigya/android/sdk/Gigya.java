/*
 * Unlike the SDK, which sends each call to the site's servers and keeps the session across app
 * restarts, this class answers every call from the maps of its one instance. Accounts, passwords
 * and the session therefore last only as long as the process does.
 */
package com.gigya.android.sdk;

import android.app.Application;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.session.SessionInfo;
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the Gigya Android SDK's entry class. The SDK is a sign-in service that no registry
 * serves, so this plain replacement talks to no server: one instance per process keeps the site's
 * accounts, the session and the signed-in account in memory.
 * <ul>
 * <li>login starts a session. The first login of a loginID registers it with that password; a
 *     later one with another password answers 403042.</li>
 * <li>setAccount, and send("accounts.setAccountInfo") with a session, merge the given "profile",
 *     "data" and "subscriptions" (JSON text or maps; a null value removes the key) into the
 *     account; logout ends the session.</li>
 * <li>send answers accounts.getAccountInfo, accounts.getJWT (an HS256 token signed with the API
 *     key, with the requested fields as claims), accounts.initRegistration (a one-use regToken) and
 *     accounts.setAccountInfo (with that regToken, or with a session).</li>
 * <li>Calls that need a session answer 403005 through the callback while there is none, and
 *     every call answers 400093 before init has given an API key.</li>
 * </ul>
 * Callbacks arrive on the main looper, as the SDK's do. The web bridge of createWebBridge handles
 * gsapi://login?loginID=..&amp;password=.., gsapi://logout and
 * gsapi://plugin_event?eventName=afterScreenLoad|afterSubmit|fieldChanged&amp;field=..&amp;value=..
 */
public class Gigya<T extends GigyaAccount> {

    private static final String TAG = "Gigya";
    private static final int INVALID_API_KEY = 400093;
    private static final int INVALID_PARAMETER = 400006;
    private static final int UNAUTHORIZED_USER = 403005;
    private static final int PERMISSION_DENIED = 403007;
    private static final int INVALID_LOGIN_ID = 403042;
    private static final int DEFAULT_JWT_EXPIRATION_SECONDS = 300;
    private static final Gson GSON = new Gson();

    private static Application application;
    private static Gigya<? extends GigyaAccount> instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Set<String> regTokens = new HashSet<>();
    private Class<T> accountClass;
    private String apiKey;
    private String apiDomain;
    private SessionInfo session;
    private JsonObject account;

    private Gigya(Class<T> accountClass) {
        this.accountClass = accountClass;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Gigya<GigyaAccount> getInstance() {
        return getInstance(GigyaAccount.class);
    }

    /**
     * One instance per process; the class given last is the one accounts are answered as.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <V extends GigyaAccount> Gigya<V> getInstance(Class<V> accountClass) {
        if (application == null) {
            throw new IllegalStateException("Gigya.setApplication must be called first");
        }
        if (instance == null) {
            instance = new Gigya<>(accountClass);
        }
        Gigya<V> gigya = (Gigya<V>) instance;
        gigya.accountClass = accountClass;
        return gigya;
    }

    public synchronized void init(String apiKey, String apiDomain) {
        this.apiKey = apiKey;
        this.apiDomain = apiDomain;
        GigyaLogger.debug("init " + apiDomain);
    }

    public synchronized SessionInfo getSession() {
        return session;
    }

    public synchronized void login(String loginId, String password, GigyaLoginCallback<T> callback) {
        GigyaLogger.debug("login " + loginId);
        if (isEmpty(apiKey)) {
            fail(callback, INVALID_API_KEY, "Invalid ApiKey parameter");
            return;
        }
        if (isEmpty(loginId) || isEmpty(password)) {
            fail(callback, INVALID_PARAMETER, "Missing loginID or password");
            return;
        }
        String key = loginId.trim().toLowerCase(Locale.ROOT);
        String known = passwords.get(key);
        // An unknown loginID is registered here on the spot. The SDK's login passes on the
        // server's answer instead, and there an unknown loginID fails with 403042 just as a wrong
        // password does, so an account has to be registered before it can log in.
        if (known == null) {
            passwords.put(key, password);
            accounts.put(key, newAccount(loginId.trim()));
        } else if (!known.equals(password)) {
            fail(callback, INVALID_LOGIN_ID, "Invalid LoginID");
            return;
        }
        account = accounts.get(key);
        session = new SessionInfo(UUID.randomUUID().toString(), 0);
        T signedIn = currentAccount();
        deliver(() -> callback.onSuccess(signedIn));
    }

    public synchronized void logout(GigyaCallback<GigyaApiResponse> callback) {
        GigyaLogger.debug("logout");
        if (!hasSession(callback)) {
            return;
        }
        session = null;
        account = null;
        GigyaApiResponse response = response(new JsonObject());
        deliver(() -> callback.onSuccess(response));
    }

    public synchronized void setAccount(Map<String, Object> params, GigyaCallback<T> callback) {
        GigyaLogger.debug("setAccount " + params);
        if (!hasSession(callback)) {
            return;
        }
        merge(params);
        T updated = currentAccount();
        deliver(() -> callback.onSuccess(updated));
    }

    public synchronized void send(String api, Map<String, Object> params, GigyaCallback<GigyaApiResponse> callback) {
        GigyaLogger.debug("send " + api + " " + params);
        Map<String, Object> given = params != null ? params : new HashMap<>();
        if (isEmpty(apiKey)) {
            fail(callback, INVALID_API_KEY, "Invalid ApiKey parameter");
            return;
        }
        JsonObject answer = new JsonObject();
        switch (api) {
            case "accounts.getAccountInfo":
                if (!hasSession(callback)) {
                    return;
                }
                answer = account.deepCopy();
                break;
            case "accounts.getJWT":
                if (!hasSession(callback)) {
                    return;
                }
                Object target = given.get("targetUID");
                if (target != null && !target.toString().equals(account.get("UID").getAsString())) {
                    fail(callback, PERMISSION_DENIED, "Permission denied");
                    return;
                }
                answer.addProperty("id_token", jwt(given.get("fields"), given.get("expiration")));
                break;
            case "accounts.initRegistration":
                String regToken = UUID.randomUUID().toString().replace("-", "");
                regTokens.add(regToken);
                answer.addProperty("regToken", regToken);
                break;
            case "accounts.setAccountInfo":
                Object token = given.get("regToken");
                if (token != null) {
                    // A lite registration: the token is used up, and the details go to no session.
                    if (!regTokens.remove(token.toString())) {
                        fail(callback, INVALID_PARAMETER, "Invalid regToken");
                        return;
                    }
                } else {
                    if (!hasSession(callback)) {
                        return;
                    }
                    merge(given);
                }
                break;
            default:
                fail(callback, INVALID_PARAMETER, "Unsupported method " + api);
                return;
        }
        GigyaApiResponse response = response(answer);
        deliver(() -> callback.onSuccess(response));
    }

    public IGigyaWebBridge<T> createWebBridge() {
        return new WebBridge();
    }

    private JsonObject newAccount(String loginId) {
        JsonObject created = new JsonObject();
        created.addProperty("UID", UUID.randomUUID().toString().replace("-", ""));
        created.addProperty("loginProvider", "site");
        created.addProperty("isRegistered", true);
        created.addProperty("created", isoNow());
        JsonObject profile = new JsonObject();
        profile.addProperty("email", loginId);
        created.add("profile", profile);
        created.add("data", new JsonObject());
        created.add("subscriptions", new JsonObject());
        return created;
    }

    private T currentAccount() {
        return GSON.fromJson(account, accountClass);
    }

    private void merge(Map<String, Object> params) {
        for (String section : new String[]{"profile", "data", "subscriptions"}) {
            Object value = params.get(section);
            if (value == null) {
                continue;
            }
            JsonElement update = value instanceof String
                    ? JsonParser.parseString((String) value) : GSON.toJsonTree(value);
            if (!update.isJsonObject()) {
                continue;
            }
            if (!account.has(section) || !account.get(section).isJsonObject()) {
                account.add(section, new JsonObject());
            }
            mergeInto(account.getAsJsonObject(section), update.getAsJsonObject());
        }
    }

    private static void mergeInto(JsonObject target, JsonObject update) {
        for (Map.Entry<String, JsonElement> entry : update.entrySet()) {
            JsonElement value = entry.getValue();
            JsonElement current = target.get(entry.getKey());
            if (value.isJsonNull()) {
                target.remove(entry.getKey());
            } else if (value.isJsonObject() && current != null && current.isJsonObject()) {
                mergeInto(current.getAsJsonObject(), value.getAsJsonObject());
            } else {
                target.add(entry.getKey(), value.deepCopy());
            }
        }
    }

    private String jwt(Object fields, Object expiration) {
        long now = System.currentTimeMillis() / 1000;
        long lifetime = expiration != null ? Long.parseLong(expiration.toString()) : DEFAULT_JWT_EXPIRATION_SECONDS;
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://accounts." + apiDomain);
        claims.addProperty("apiKey", apiKey);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + lifetime);
        claims.addProperty("sub", account.get("UID").getAsString());
        if (fields != null) {
            for (String field : fields.toString().split(",")) {
                String name = field.trim();
                JsonElement value = find(account, name);
                if (value == null && !name.contains(".")) {
                    value = find(account, "profile." + name);
                }
                if (value != null) {
                    claims.add(name, value.deepCopy());
                }
            }
        }
        // Tokens from the SDK's accounts.getJWT are RS256, checked with the site's public key.
        // This token is HMAC-SHA256 signed with the API key, so a check against that public key
        // would reject it.
        String unsigned = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64Url(claims.toString().getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(apiKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return unsigned + "." + base64Url(mac.doFinal(unsigned.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("Cannot sign the token", e);
        }
    }

    private static JsonElement find(JsonObject root, String path) {
        JsonElement current = root;
        for (String part : path.split("\\.")) {
            if (current == null || !current.isJsonObject()) {
                return null;
            }
            current = current.getAsJsonObject().get(part);
        }
        return current == null || current.isJsonNull() ? null : current;
    }

    private static String base64Url(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    private GigyaApiResponse response(JsonObject body) {
        body.addProperty("callId", UUID.randomUUID().toString().replace("-", ""));
        body.addProperty("errorCode", 0);
        body.addProperty("statusCode", 200);
        body.addProperty("statusReason", "OK");
        body.addProperty("time", isoNow());
        return new GigyaApiResponse(body.toString());
    }

    private static String isoNow() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private boolean hasSession(GigyaCallback<?> callback) {
        if (session != null && session.isValid() && account != null) {
            return true;
        }
        fail(callback, UNAUTHORIZED_USER, "Unauthorized user");
        return false;
    }

    private void fail(GigyaCallback<?> callback, int code, String message) {
        GigyaError error = new GigyaError(code, message);
        GigyaLogger.debug(error.toString());
        deliver(() -> callback.onError(error));
    }

    private void deliver(Runnable answer) {
        mainHandler.post(answer);
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Runs the bridge URLs of a web screen through this instance and reports them to the attached
     * plugin callback.
     */
    private class WebBridge implements IGigyaWebBridge<T> {

        private WebView webView;
        private GigyaPluginCallback<T> pluginCallback;

        @Override
        public void attachTo(WebView webView, GigyaPluginCallback<T> pluginCallback, View progressView) {
            this.webView = webView;
            this.pluginCallback = pluginCallback;
        }

        @Override
        public void detachFrom(WebView webView) {
            if (this.webView == webView) {
                this.webView = null;
                this.pluginCallback = null;
            }
        }

        @Override
        public boolean invoke(String url) {
            Uri uri = Uri.parse(url);
            if (!"gsapi".equals(uri.getScheme())) {
                return false;
            }
            GigyaPluginCallback<T> callback = pluginCallback;
            if (callback == null) {
                return true;
            }
            String action = uri.getHost() != null ? uri.getHost() : "";
            switch (action) {
                case "login":
                    login(uri.getQueryParameter("loginID"), uri.getQueryParameter("password"), new GigyaLoginCallback<T>() {
                        @Override
                        public void onSuccess(T signedIn) {
                            callback.onLogin(signedIn);
                        }

                        @Override
                        public void onError(GigyaError error) {
                            Log.w(TAG, "web screen login failed: " + error);
                        }
                    });
                    break;
                case "logout":
                    logout(new GigyaCallback<GigyaApiResponse>() {
                        @Override
                        public void onSuccess(GigyaApiResponse response) {
                            callback.onLogout();
                        }

                        @Override
                        public void onError(GigyaError error) {
                            Log.w(TAG, "web screen logout failed: " + error);
                        }
                    });
                    break;
                case "plugin_event":
                    JsonObject event = new JsonObject();
                    for (String name : uri.getQueryParameterNames()) {
                        event.addProperty(name, uri.getQueryParameter(name));
                    }
                    String eventName = uri.getQueryParameter("eventName");
                    GigyaPluginEvent pluginEvent = new GigyaPluginEvent(event);
                    if ("afterScreenLoad".equals(eventName)) {
                        callback.onAfterScreenLoad(pluginEvent);
                    } else if ("afterSubmit".equals(eventName)) {
                        callback.onAfterSubmit(pluginEvent);
                    } else if ("fieldChanged".equals(eventName)) {
                        callback.onFieldChanged(pluginEvent);
                    }
                    break;
                default:
                    Log.w(TAG, "unknown bridge URL " + url);
                    break;
            }
            return true;
        }
    }
}
