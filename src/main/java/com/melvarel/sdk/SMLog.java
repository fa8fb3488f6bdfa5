package com.melvarel.sdk;

import android.util.Log;

/**
 * Logging of the SDK: information and debug lines only while SMManager.DEBUG is set, errors always.
 */
class SMLog {

    static void i(String tag, String message) {
        if (SMManager.DEBUG) Log.i(tag, message);
    }

    static void d(String tag, String message) {
        if (SMManager.DEBUG) Log.d(tag, message);
    }

    static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
