package com.bradara.idp.view.eventsListeners;

import com.google.gson.JsonObject;

/**
 * Events posted from the JavaScript side of the web view.
 */
public interface JSWebViewEventsListener extends WebViewEventsListener {
    /**
     * Called for both request-close and request-close-with-user events.
     */
    void requestClose(int webViewId, JsonObject event);
    void logout(int webViewId,JsonObject event);
}
