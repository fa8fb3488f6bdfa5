package com.gigya.android.sdk.account.models;

/**
 * Stand-in for the Gigya Android SDK's GigyaAccount (see com.gigya.android.sdk.Gigya), read from
 * the account JSON.
 */
public class GigyaAccount {

    private String UID;
    private String loginProvider;
    private Profile profile;

    public String getUID() {
        return UID;
    }

    public String getLoginProvider() {
        return loginProvider;
    }

    public Profile getProfile() {
        return profile;
    }
}
