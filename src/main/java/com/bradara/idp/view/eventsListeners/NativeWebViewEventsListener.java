package com.bradara.idp.view.eventsListeners;

/**
 * Page loading events of the web view.
 */
public interface NativeWebViewEventsListener extends WebViewEventsListener {
    /**
     * Both methods receive the web view id and the URL.
     */
    void loadStart(int webViewId,String url);
    void loadEnd(int webViewId,String url);
}
