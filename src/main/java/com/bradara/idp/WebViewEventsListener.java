/*
 * Callbacks keyed by web view id: three carry a parsed JSON event, two carry a URL.
 */
package com.bradara.idp;

import com.google.gson.JsonObject;

public interface WebViewEventsListener {

    void ready(int webViewId, JsonObject event);

    void requestClose(int webViewId, JsonObject event);

    void error(int webViewId, JsonObject event);

    void loadStart(int webViewId, String url);

    void loadEnd(int webViewId, String url);

}
