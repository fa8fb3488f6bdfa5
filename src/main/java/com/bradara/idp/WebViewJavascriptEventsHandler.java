/*
 * Receives JSON strings posted by page JavaScript through postMessage and parses each one with
 * Gson. It dispatches by the "name" field to the listener's ready, requestClose or error method,
 * passing the IdpWebView's id. Names that match none of these are only logged.
 */
package com.bradara.idp;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class WebViewJavascriptEventsHandler {

    private static final String TAG = WebViewJavascriptEventsHandler.class.getName();

    private WebViewEventsListener webViewEventsListener;
    private IdpWebView idpWebView;

    public WebViewJavascriptEventsHandler(WebViewEventsListener webViewEventsListener, IdpWebView idpWebView) {
        this.webViewEventsListener = webViewEventsListener;
        this.idpWebView = idpWebView;
    }

    /**
     * WebView calls JavascriptInterface methods on its own background thread, not the UI thread,
     * so the listener callbacks run there too.
     */
    @JavascriptInterface
    public void postMessage(String message) {
        try {
            JsonParser parser = new JsonParser();
            // Invalid JSON throws while parsing, and non-object JSON such as [1] throws in
            // getAsJsonObject; both are caught below.
            JsonObject json = parser.parse(message).getAsJsonObject();
            JsonElement parsedEventName = json.get("name");
            // A missing or JSON-null name becomes the text "null", which matches no event. A name
            // that is an object or array throws and is caught.
            String eventName = (parsedEventName != null && !parsedEventName.isJsonNull())
                    ? parsedEventName.getAsString() : "null";

            Log.d(TAG, "Received event : \"" + eventName + '"');

            if ("screen-ready".equals(eventName) && webViewEventsListener != null) {
                webViewEventsListener.ready(idpWebView.getId(), json);
            }

            // Both close variants reach the same callback, so the listener must read the JSON to
            // tell them apart.
            if ("request-close".equals(eventName) ||
                    "request-close-with-user".equals(eventName)
                ) {
                if (webViewEventsListener != null) {
                    webViewEventsListener.requestClose(idpWebView.getId(), json);
                }
            }

            if ("error".equals(eventName)) {
                if (webViewEventsListener != null) {
                    webViewEventsListener.error(idpWebView.getId(), json);
                }
            }

        } catch (Exception e) {
            // Every exception is logged and swallowed, including those thrown by the listener, so
            // the page never sees a failure.
            Log.e(TAG, "Error processing the event " + message);
            Log.e(TAG, "The event will be ignored");
            Log.e(TAG, e.toString());
        }
    }

}
