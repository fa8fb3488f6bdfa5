/*
 * Caches a Gigya-issued JWT in SharedPreferences together with its expiry time and refreshes it
 * through the accounts.getJWT API once that time has passed. getJwt answers from the cache when
 * the stored expiry is still ahead, or else requests a new token, stores it with a fresh expiry
 * and then hands it to the caller. A logout event clears both stored values.
 */
package com.bradara.idp.feature.infra.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.bradara.idp.AppContextProvider;
import com.bradara.idp.EventListeners;
import com.bradara.idp.GigyaProvider;
import com.bradara.idp.Idp;
import com.bradara.idp.IdpEventListener;
import com.bradara.idp.IdpResponseHandler;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class JWTRepository implements IdpEventListener {
    static final String TAG = JWTRepository.class.getCanonicalName();

    private static final String ACCOUNTS_GET_JWT = "accounts.getJWT";
    /**
     * Used both as the lifetime requested from the server and as the local cache lifetime, so the
     * two stay aligned.
     */
    private static final int EXPIRATION_TIME_SECONDS = 600;

    private static final String EXPIRATION_TIME_KEY = "ExpirationTime";
    private static final String JWT_KEY = "Token";

    /**
     * Registers with EventListeners so that onLogout can reach this instance and clear the cached
     * token.
     */
    public JWTRepository() {
        EventListeners.setEventListener(this);
    }

    /**
     * On the refresh path the handler is called from the Gigya callback; on the cached path it is
     * called synchronously before this method returns.
     */
    public void getJwt(IdpResponseHandler<String> handler) {
        if (shouldRefreshToken()) {
            refreshJwt(new GigyaCallback<GigyaApiResponse>() {
                @Override
                public void onSuccess(GigyaApiResponse obj) {
                    String jwt = obj.getField("id_token", String.class);
                    // The token is stored before the handler runs, so a call made from inside the
                    // handler finds it cached.
                    onNewToken(jwt);
                    handler.onSuccess(jwt);
                }

                @Override
                public void onError(GigyaError error) {
                    handler.onError(error);
                }
            });
        } else {
            // Returns an empty string if the token key is missing while an expiry in the future is
            // still stored.
            String token = getToken();
            handler.onSuccess(token);
        }
    }

    public void clearJwtCache() {
        SharedPreferences sp = getLocalStorage();
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(EXPIRATION_TIME_KEY);
        editor.remove(JWT_KEY);
        editor.apply();
    }

    private void onNewToken(String token) {
        // Expiry is now plus 600 s; for example, with now at 1,000,000 ms the stored time is
        // 1,600,000 ms.
        Date expDate = new Date(new Date().getTime() + (EXPIRATION_TIME_SECONDS * 1000L));
        setExpirationTime(expDate.getTime());
        setToken(token);
    }

    private String getToken( ) {
        SharedPreferences sp = getLocalStorage();
        return sp.getString(JWT_KEY, "");
    }

    private long getExpirationTime( ) {
        SharedPreferences sp = getLocalStorage();
        return sp.getLong(EXPIRATION_TIME_KEY, 0);
    }

    private void setToken(String token) {
        SharedPreferences sp = getLocalStorage();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(JWT_KEY, token);
        editor.apply();
    }

    private void setExpirationTime(long expirationTime) {
        SharedPreferences sp = getLocalStorage();
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(EXPIRATION_TIME_KEY, expirationTime);
        editor.apply();
    }

    private boolean shouldRefreshToken() {
        Date actualTime = new Date();
        // A missing expiry reads as 0, which forces a refresh. With an expiry of 1,600,000, now at
        // 1,600,001 gives 1 > 0 and triggers a refresh, while exactly 1,600,000 still uses the
        // cache.
        return (actualTime.getTime() - getExpirationTime()) > 0;
    }

    private void refreshJwt(GigyaCallback<GigyaApiResponse> handler) {
        Gigya<GigyaAccount> gigya = GigyaProvider.getInstance();

        Map<String, Object> params = new HashMap<>();

        Set<String> jwtFields = Idp.getSharedInstance().getJwtFields();

        // The fields parameter is sent only when the shared Idp instance lists some JWT fields,
        // joined as a comma-separated string.
        if (!jwtFields.isEmpty()) {
            params.put("fields", String.join(",", jwtFields));
        }
        params.put("expiration", EXPIRATION_TIME_SECONDS);

        gigya.send(ACCOUNTS_GET_JWT, params, handler);
    }

    /**
     * Uses its own preferences file, separate from the USER_IDS file.
     */
    private SharedPreferences getLocalStorage() {
        return AppContextProvider.getInstance().getSharedPreferences(
                "JWTRepository", Context.MODE_PRIVATE);
    }

    @Override
    public void onLogin(GigyaAccount gigyaAccount) {

    }

    /**
     * Drops the token and expiry, so the next getJwt sees expiry 0 and fetches a new token.
     */
    @Override
    public void onLogout() {
        clearJwtCache();
    }

    @Override
    public void onReady() {

    }
}
