package com.gigya.android.sdk;

import android.util.Log;

/**
 * Stand-in for the Gigya Android SDK's GigyaLogger (see Gigya). In debug mode the stand-in logs
 * each call it answers.
 */
public class GigyaLogger {

    private static volatile boolean debugMode = false;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    static void debug(String message) {
        if (debugMode) {
            Log.d("Gigya", message);
        }
    }
}
