/*
 * Caches the Gigya account info in private SharedPreferences along with an expiry time set thirty
 * minutes after each successful fetch. getUser and fetchUser serve the cached JSON while it is
 * fresh and otherwise call forceFetchUser. forceFetchUser asks the SDK for accounts.getAccountInfo
 * and, on success, stores the response through onNewUser before notifying the handler. cleanCache
 * removes both entries, so the next read triggers a refresh.
 */
package com.bradara.idp.feature.profile.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.bradara.idp.AppContextProvider;
import com.bradara.idp.GigyaProvider;
import com.bradara.idp.Idp;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.user.IdpUser;

import java.util.Date;

public class UserRepository {

    static final String TAG = UserRepository.class.getCanonicalName();
    private static final String EXPIRATION_TIME_KEY = "ExpirationTime";
    private static final String ACCOUNT_INFO_JSON_KEY = "AccountInfoJson";
    private static final int EXPIRATION_TIME_SECONDS = 1800; // 30 minutes
    private static final String ACCOUNTS_GET_ACCOUNT_INFO = "accounts.getAccountInfo";

    public IdpUser getUser() {
        // When the cache is stale, the refresh runs asynchronously with no handler, so this call
        // returns null; a call made after the fetch completes gets the user.
        if (shouldRefreshUser()) {
            forceFetchUser(null);
            return null;
        } else {
            GigyaApiResponse gigyaApiResponse = getAccountInfo();
            return new IdpUser(gigyaApiResponse);
        }
    }

    public void fetchUser(IdpResponseHandler<GigyaApiResponse> handler) {
        if (shouldRefreshUser()) {
            forceFetchUser(handler);
        } else {
            if (handler != null) handler.onSuccess(getAccountInfo());
        }
    }

    /**
     * Contacts the server unless the SDK is not set up or no one is logged in; when no one is
     * logged in and the handler is null, nothing happens at all.
     */
    public void forceFetchUser(final IdpResponseHandler<GigyaApiResponse> handler) {
        Gigya<GigyaAccount> gigya;
        try {
            gigya = GigyaProvider.getInstance();
        } catch (IllegalStateException e) {
            Log.e(TAG, "SDK not initialized - aborting 'getAccountInfo' call");
            GigyaError gigyaError = GigyaError.errorFrom("SDK not initialized");
            if (handler != null) handler.onError(gigyaError);
            return;
        }
        if (!Idp.getSharedInstance().isLogged()) {
            if (handler != null) {
                GigyaError gigyaError = GigyaError.errorFrom("User is not logged in");
                handler.onError(gigyaError);
            }
            return;
        }
        gigya.send(ACCOUNTS_GET_ACCOUNT_INFO, null, new GigyaCallback<GigyaApiResponse>() {
            @Override
            public void onSuccess(GigyaApiResponse obj) {
                // The cache is written before the handler runs, so a handler that calls getUser
                // sees the new data.
                onNewUser(obj);
                if (handler != null) handler.onSuccess(obj);
            }
            @Override
            public void onError(GigyaError error) {
                if (handler != null) handler.onError(error);
            }
        });
    }

    public void cleanCache() {
        SharedPreferences localStorage = getLocalStorage();
        SharedPreferences.Editor editor = localStorage.edit();
        editor.remove(EXPIRATION_TIME_KEY);
        editor.remove(ACCOUNT_INFO_JSON_KEY);
        editor.apply();
    }

    private void onNewUser(GigyaApiResponse accountInfo) {
        Date now = new Date();
        // E.g. a fetch at t ms expires at t + 1,800,000 ms; the int product fits without overflow.
        long expirationTime = now.getTime() + EXPIRATION_TIME_SECONDS*1000;
        setExpirationTime(expirationTime);
        setAccountInfo(accountInfo);
    }

    private void setAccountInfo(GigyaApiResponse accountInfo) {
        String accountInfoJson = accountInfo.asJson();
        SharedPreferences localStorage = getLocalStorage();
        SharedPreferences.Editor editor = localStorage.edit();
        editor.putString(ACCOUNT_INFO_JSON_KEY, accountInfoJson);
        editor.apply();
    }

    private void setExpirationTime(long et) {
        SharedPreferences localStorage = getLocalStorage();
        SharedPreferences.Editor editor = localStorage.edit();
        editor.putLong(EXPIRATION_TIME_KEY, et);
        editor.apply();
    }

    /**
     * A refresh is needed once now is strictly past the stored expiry; with nothing stored, the
     * default of 0 is always in the past, so a first read, or a read after cleanCache, refreshes.
     */
    private boolean shouldRefreshUser() {
        Date now = new Date();
        long expirationTime = getExpirationTime();
        long timeRemain = now.getTime() - expirationTime;
        return timeRemain > 0;
    }

    private GigyaApiResponse getAccountInfo() {
        SharedPreferences localStorage = getLocalStorage();
        String accountInfoJson = localStorage.getString(ACCOUNT_INFO_JSON_KEY, "");
        return new GigyaApiResponse(accountInfoJson);
    }

    private long getExpirationTime() {
        SharedPreferences localStorage = getLocalStorage();
        return localStorage.getLong(EXPIRATION_TIME_KEY, 0);
    }

    /**
     * Every read and write goes to the same preferences file, named after this class and opened in
     * private mode on each call.
     */
    private SharedPreferences getLocalStorage() {
        Context context = AppContextProvider.getInstance();
        return context.getSharedPreferences(UserRepository.class.getSimpleName(), Context.MODE_PRIVATE);
    }
}
