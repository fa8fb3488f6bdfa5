/*
 * Delivers an intent only to receivers registered in this process, through the AndroidX
 * LocalBroadcastManager taken from the context on each call.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Sends the SDK's broadcasts inside the application.
 */
class SMLocalBroadcastManager {

    static void sendBroadcast(Context context, Intent intent) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
