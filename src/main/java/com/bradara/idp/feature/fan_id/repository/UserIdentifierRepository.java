/*
 * Keeps the Gigya ID and the anonymous ID in one private SharedPreferences file, each under its
 * own key. Every read and write reopens the file through the shared application context.
 */
package com.bradara.idp.feature.fan_id.repository;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradara.idp.AppContextProvider;

public class UserIdentifierRepository {
    private static final String SHARED_PREFERENCES_FILE_NAME = "USER_IDS";
    private static final String GIGYA_ID_KEY = "GIGYA_ID";
    private static final String ANONYMOUS_ID_KEY = "ANONYMOUS_ID";

    private static SharedPreferences getSharedPreferenceUserId() {
        return AppContextProvider.getInstance().getSharedPreferences(
                SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when no Gigya ID has been stored.
     */
    public String getGigyaId() {
        SharedPreferences sp = getSharedPreferenceUserId();
        return sp.getString(GIGYA_ID_KEY, null);
    }

    public void setGigyaId(String gigyaId) {
        writeToStorage(GIGYA_ID_KEY, gigyaId);
    }

    @Deprecated
    public String updateOwnUserId() {
        return null;
    }

    /**
     * Returns null when no anonymous ID has been stored.
     */
    public String getAnonymousId() {
        SharedPreferences sp = getSharedPreferenceUserId();
        return sp.getString(ANONYMOUS_ID_KEY, null);
    }

    public void setAnonymousId(String anonymousId) {
        writeToStorage(ANONYMOUS_ID_KEY, anonymousId);
    }

    /**
     * apply updates the in-memory copy at once and writes to disk in the background, so a
     * following get sees the new value; a null value removes the key.
     */
    private void writeToStorage(String key, String value) {
        SharedPreferences sp = getSharedPreferenceUserId();
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
