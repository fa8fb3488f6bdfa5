/*
 * Connects JavaScript in a web view to the host app's analytics. Once registered with
 * addJavascriptInterface (JAVASCRIPT_WEB_INTERFACE_NAME is the intended name), its annotated
 * methods can be called from page scripts. Both pass their input on to the
 * IdpAnalyticsEventDispatcher of the shared Idp, and do nothing when none is set. Event parameters
 * arrive as JSON and are flattened into a Bundle by bundleFromJson. A screen_view event also
 * stores its virtPath in the behaviours service, so a later web view close can be reported with
 * the screen the user was on.
 */
package com.bradara.idp.analytics;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.bradara.idp.Idp;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class IdpAnalyticsWebInterface {
    public static final String JAVASCRIPT_WEB_INTERFACE_NAME = "AndroidAnalyticsWebInterface";
    public static final String TAG = "AndrAnalyticsWebInterf";

    @JavascriptInterface
    public void logEvent(String eventName, String jsonParams) {
        // Missing or unparsable JSON gives an empty Bundle, so virtualPath is then null, and a
        // screen_view event clears the stored path.
        String virtualPath = (String) bundleFromJson(jsonParams).get("virtPath");
        if (eventName.equals("screen_view")) {
            Idp.getSharedInstance().behavioursService.setCurrentVirtualPath(virtualPath);
        }
        IdpAnalyticsEventDispatcher analyticsEventDispatcher = Idp.getSharedInstance().getAnalyticsEventDispatcher();
        if (analyticsEventDispatcher != null) {
            // The JSON is parsed again here, so the dispatcher receives its own Bundle, separate
            // from the one read above.
            analyticsEventDispatcher.logEvent(eventName, bundleFromJson(jsonParams));
        }
    }

    @JavascriptInterface
    public void setUserProperty(String propertyName, String propertyValue) {
        IdpAnalyticsEventDispatcher analyticsEventDispatcher = Idp.getSharedInstance().getAnalyticsEventDispatcher();
        if (analyticsEventDispatcher != null) {
            analyticsEventDispatcher.setUserProperty(propertyName, propertyValue);
        }
    }

    /**
     * Returns a Bundle from a JSON string.
     *
     * @param jsonString JSON object in String format.
     * @return Bundle formed from given json string (or emty Bundle, in case of parse failure.)
     */
    static Bundle bundleFromJson(String jsonString) {
        // Null and "" both short-circuit to an empty Bundle without touching the parser.
        if (TextUtils.isEmpty(jsonString)) {
            return new Bundle();
        }

        Bundle bundle = new Bundle();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (jsonObject.length() == 0) {
                Log.w(TAG, "JSON ojbect is empty, returning empty Bundle.");
                return new Bundle();
            }
            for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext(); ) {
                String key = iterator.next();
                Object value = jsonObject.get(key);
                // Only String, Integer and Double values are kept, so booleans, nested objects,
                // arrays and integers too large for int are logged and dropped; for example,
                // {"a":"x","b":true} yields a Bundle holding only a.
                if (value instanceof String) {
                    bundle.putString(key, (String) value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer) value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double) value);
                } else {
                    Log.w(TAG, "Value for key " + key + " not one of [String, Integer, Double]");
                }
            }
        } catch (JSONException e) {
            // Any parse error discards whatever had been collected and returns an empty Bundle.
            Log.w(TAG, "Failed to parse JSON, returning empty Bundle.", e);
            return new Bundle();
        }

        return bundle;
    }
}
