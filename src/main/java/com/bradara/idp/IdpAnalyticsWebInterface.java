/*
 * Exposes two methods to JavaScript running in a WebView through the JavascriptInterface
 * annotation, and forwards each call to the analytics event dispatcher held by the shared Idp
 * instance. Event parameters arrive as a JSON string and are turned into a Bundle by
 * bundleFromJson before dispatch, while user properties pass through unchanged.
 */
package com.bradara.idp;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class IdpAnalyticsWebInterface {

    public static final String TAG = "AndroidAnalyticsWebInterface";

    @JavascriptInterface
    public void logEvent(String name, String paramJson) {
        Idp.getSharedInstance().getAnalyticsEventDispatcher().logEvent(name, bundleFromJson(paramJson));
    }

    @JavascriptInterface
    public void setUserProperty(String key, String value) {
        Idp.getSharedInstance().getAnalyticsEventDispatcher().setUserProperty(key, value);
    }

    /**
     * Builds a flat Bundle from a JSON object string, and an empty Bundle when the string is null,
     * empty or not valid JSON, so a bad payload from the page still dispatches the event with no
     * parameters instead of throwing.
     */
    private Bundle bundleFromJson(String paramJson) {
        if (TextUtils.isEmpty(paramJson)) {
            return new Bundle();
        }

        Bundle bundle = new Bundle();

        try {
            JSONObject jParams = new JSONObject(paramJson);

            // Only String, Integer and Double values are copied, so for {"a":"x","b":2,"c":true}
            // the Bundle gets a and b while c is skipped with a warning, as are nested objects and
            // arrays.
            for (Iterator keyIter = jParams.keys(); keyIter.hasNext(); ) {
                String key = (String) keyIter.next();
                Object value = jParams.get(key);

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

            return bundle;
        } catch (JSONException exception) {
            Log.w(TAG, "Failed to parse JSON, returning empty Bundle.", exception);
            return new Bundle();
        }
    }
}
