/*
 * Receives JSON messages that page JavaScript posts into the web view and dispatches them by their
 * "name" field. Ready, close, error and logout events go to the listener given at construction,
 * tagged with the IdpWebView's id. A "user-schema-update" event flags the shared Idp behaviours
 * service, and also asks it to clear the JWT cache when shouldClearJwtCache finds a configured JWT
 * field among the changed ones. Any exception while parsing or dispatching is logged and the event
 * is dropped.
 */
package com.bradara.idp.view;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bradara.idp.Idp;
import com.bradara.idp.view.eventsListeners.JSWebViewEventsListener;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class WebViewJavascriptEventsHandler {

    private final static String TAG = WebViewJavascriptEventsHandler.class.getCanonicalName();
    private JSWebViewEventsListener webViewEventsListener;
    private IdpWebView idpWebView;

    public WebViewJavascriptEventsHandler(JSWebViewEventsListener webViewEventsListener, IdpWebView webView) {
        this.webViewEventsListener = webViewEventsListener;
        this.idpWebView = webView;
    }

    @JavascriptInterface
    public void postMessage(String jsonData) {

        try {
            JsonParser parser = new JsonParser();
            JsonObject event = parser.parse(jsonData).getAsJsonObject();
            JsonElement nameElement = event.get("name");
            // A missing or JSON-null name becomes the string "null", which matches no branch
            // below, so such an event is only logged.
            String eventName = nameElement != null && !nameElement.isJsonNull() ? nameElement.getAsString() : "null";
            Log.d(TAG, "Received event : \"" + eventName + "\"");

            if ("screen-ready".equals(eventName) || "ready".equals(eventName)) {
                if (webViewEventsListener != null) webViewEventsListener.ready(idpWebView.getId(), event);
            }
            if ("request-close".equals(eventName) || ("request-close-with-user".equals(eventName))) {
                if (webViewEventsListener != null) webViewEventsListener.requestClose(idpWebView.getId(), event);
            }
            if ("error".equals(eventName)) {
                if (webViewEventsListener != null) webViewEventsListener.error(idpWebView.getId(), event);
            }
            if ("logout".equals(eventName)) {
                if (webViewEventsListener != null) webViewEventsListener.logout(idpWebView.getId(), event);
            }
            if ("user-schema-update".equals(eventName)) {
                // The schema-updated flag is set for every update event, before the JWT check and
                // whatever its result.
                Idp.getSharedInstance().behavioursService.setUserSchemaDataUpdated(true);

                if (shouldClearJwtCache(jsonData)) {
                    Idp.getSharedInstance().behavioursService.shouldClearJWTCache(true);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error processing the event "+ jsonData);
            Log.e(TAG, "The event will be ignored");
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Strips the prefix once from elements that start with it and keeps the others as they are;
     * because the result is a set, "profile.email" and "email" collapse into one "email".
     */
    private static Set<String> removePrefixFromSet(Set<String> source, String prefix) {
        Set<String> result = new HashSet<>();
        for (String element : source) {
            if (element.startsWith(prefix)) {
                result.add(element.substring(prefix.length()));
            } else {
                result.add(element);
            }
        }
        return result;
    }

    Set<String> screensToExclude = new HashSet<>(Arrays.asList(
            "gigya-login-screen",
            "gigya-register-screen",
            "gigya-change-password-screen",
            "idp-update-profile-link-accounts-screen",
            "gigya-complete-registration-after-email-screen",
            "gigya-complete-registration-screen"
    ));

    /**
     * Compares the configured JWT field names with the comma-separated names in the event's
     * "reason", both without a leading "profile.". For example, fields {profile.email, data.team}
     * become {email, data.team}, and reason "profile.email,profile.firstName" becomes {email,
     * firstName}; email is shared, so the result is true unless "screen" is in screensToExclude.
     */
    private boolean shouldClearJwtCache(String jsonData) {
        Set<String> jwtFields = Idp.getSharedInstance().getJwtFields();

        if (jwtFields.isEmpty()) {
            return false;
        }

        Set<String> jwtField = removePrefixFromSet(jwtFields,
                "profile.");

        JsonObject event = JsonParser.parseString(jsonData).getAsJsonObject();
        JsonElement screenElement = event.get("screen");
        String screen = screenElement != null && !screenElement.isJsonNull() ? screenElement.getAsString() : "null";

        JsonElement reasonElement = event.get("reason");
        String reason = reasonElement != null && !reasonElement.isJsonNull() ? reasonElement.getAsString() : "null";

        // Items are not trimmed, so a space after a comma stays part of the following name and
        // keeps it from matching.
        Set<String> reasons = (reason != null) ?
                new HashSet<>(Arrays.asList(reason.split(",")))
                : new HashSet<>();
        reasons = removePrefixFromSet(reasons, "profile.");

        return !screensToExclude.contains(screen) && !Collections.disjoint(jwtField, reasons);
    }

}
