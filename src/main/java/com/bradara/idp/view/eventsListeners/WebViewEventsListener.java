/*
 * Readiness and error callbacks, each tagged with the web view's id.
 */
package com.bradara.idp.view.eventsListeners;

import com.google.gson.JsonObject;

public interface WebViewEventsListener {
    void ready(int webViewId, JsonObject event);
    void error(int webViewId,JsonObject event);
}
