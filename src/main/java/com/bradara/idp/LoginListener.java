package com.bradara.idp;

import com.google.gson.JsonObject;

/**
 * Interface used internally by the SDK to communicate with the Activity and Fragment containing the WebView
 */
public interface LoginListener {
    /**
     * WebView can be displayed as the javascript is ready
     */
    void ready(JsonObject jsonObject);

    /**
     * Called when the user logs in
     */
    void success(JsonObject jsonObject);

    /**
     * Called when logging the user failed
     */
    void error(JsonObject jsonObject);
}
