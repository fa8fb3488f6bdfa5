/*
 * Turns WebView events into LoginListener calls: ready and error are passed on, and requestClose
 * becomes success when Auth reports a logged-in user and error otherwise. Load start and end are
 * only logged. Without a LoginListener each event is only logged.
 */
package com.bradara.idp;

import android.util.Log;

import com.google.gson.JsonObject;
import com.bradara.idp.feature.auth.Auth;

public class IdpWebViewEventsListener implements WebViewEventsListener {

    private final String TAG = IdpWebViewEventsListener.class.getCanonicalName();
    private LoginListener loginListener;

    /**
     * Queried only when the page asks to close, so the login state at that moment decides the
     * outcome.
     */
    private Auth auth;

    public IdpWebViewEventsListener() {
        this.auth = new Auth();
    }

    public void setLoginListener(LoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void loadStart(int webViewId, String url) {
        Log.d(TAG, "loadStart");
    }

    @Override
    public void loadEnd(int webViewId, String url) {
        Log.d(TAG, "loadEnd");
    }

    @Override
    public void ready(int webViewId, JsonObject jsonObject) {
        Log.d(TAG, "ready");
        if (this.loginListener != null) {
            this.loginListener.ready(jsonObject);
        }
    }

    @Override
    public void requestClose(int webViewId, JsonObject jsonObject) {
        Log.d(TAG, "requestClose");
        // A close request while logged out, for example the user leaving before signing in,
        // reaches the listener as an error with the page's JSON.
        if (this.auth.isLogged() && this.loginListener != null) {
            this.loginListener.success(jsonObject);
        } else if (this.loginListener != null) {
            this.loginListener.error(jsonObject);
        }
    }

    @Override
    public void error(int webViewId, JsonObject jsonObject) {
        Log.e(TAG, "error in webview");

        if (this.loginListener != null) {
            // The JSON is logged only when a listener exists to receive it.
            Log.e(TAG, jsonObject.toString());
            this.loginListener.error(jsonObject);
        }
    }
}
