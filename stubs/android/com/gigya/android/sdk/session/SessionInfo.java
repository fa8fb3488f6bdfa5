package com.gigya.android.sdk.session;

/**
 * Stand-in for the Gigya Android SDK's SessionInfo (see com.gigya.android.sdk.Gigya). An expiration
 * time of 0 means the session lasts until logout.
 */
public class SessionInfo {

    private final String sessionToken;
    private final long expirationTime;

    public SessionInfo(String sessionToken, long expirationTime) {
        this.sessionToken = sessionToken;
        this.expirationTime = expirationTime;
    }

    public boolean isValid() {
        return sessionToken != null && (expirationTime == 0 || System.currentTimeMillis() < expirationTime);
    }
}
