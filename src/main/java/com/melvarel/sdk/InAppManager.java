package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.Serializable;
import java.util.Date;

/**
 * Common class between InAppContentManager and InAppMessageManager
 */
abstract class InAppManager {

    private String inAppType;
    private WebServiceManager webServiceManager;
    /**
     * Stored fetch times are real epoch milliseconds, so 0 (NO_LAST_FETCH) and -1
     * (FETCH_NOT_NEEDED) can serve as markers.
     */
    final long NO_LAST_FETCH = 0;
    final long FETCH_NOT_NEEDED = -1;
    /**
     * The storage key is the in-app type plus this suffix, e.g. "SMInAppContentLastFetch", so
     * content and messages keep separate fetch times.
     */
    private final String LAST_FETCH = "LastFetch";

    public InAppManager(String inAppType) {
        this.inAppType = inAppType;
    }

    SMManager getSMManager() {
        return SMManager.getInstance();
    }

    /**
     * Created once, with the context of the first call, then reused.
     */
    WebServiceManager getWebServiceManager(Context context) {
        if (webServiceManager == null) {
            webServiceManager = new WebServiceManager(context);
        }
        return webServiceManager;
    }

    StorageManager getStorageManager(Context context) {
        return new StorageManager(context);
    }

    Date getDate(){
        return new Date();
    }

    Intent getIntent(String action){
        return new Intent(action);
    }

    LocalBroadcastManager getLocalBroadcastManager(Context context){
        return LocalBroadcastManager.getInstance(context);
    }

    /**
     * Check if it is time to fetch new data
     * 
     * @return The lastFetch timestamp if the fetch operation is needed, -1 (FETCH_NOT_NEEDED) otherwise
     */
    long isItTimeToGetNewData(Context context, SMInAppRefreshType smInAppRefreshType) {
        long lastFetch = FETCH_NOT_NEEDED, duration = 0;
        if (smInAppRefreshType != null && smInAppRefreshType != SMInAppRefreshType.None) {
            StorageManager storageManager = getStorageManager(context);
            switch (smInAppRefreshType) {
                case Minutely:
                    duration = DateUtils.MINUTE_IN_MILLIS;
                    break;
                case Hourly:
                    duration = DateUtils.HOUR_IN_MILLIS;
                    break;
                case Daily:
                    duration = DateUtils.DAY_IN_MILLIS;
            }
            // Check if we have already fetch the data once
            String lastFetchStr = storageManager.read(inAppType + LAST_FETCH);
            // An empty read means nothing was stored. A non-numeric value throws
            // NumberFormatException out of this method.
            lastFetch = (!"".equals(lastFetchStr) ? Long.parseLong(lastFetchStr) : NO_LAST_FETCH);
            // Check if its time to fetch new data
            if(lastFetch == NO_LAST_FETCH) return NO_LAST_FETCH;
            lastFetch = (getDate().getTime() - lastFetch > duration) ? lastFetch : FETCH_NOT_NEEDED;
        } else {
            // No need to fetch data if we cannot refresh it
            lastFetch = FETCH_NOT_NEEDED;
        }
        return lastFetch;
    }

    /**
     * Store the lastFetch value
     *
     * @param context
     * @param lastFetch
     */
    void setLastFetch(Context context, long lastFetch) {
        getStorageManager(context).write(inAppType + LAST_FETCH, String.valueOf(lastFetch));
    }

    /**
     * Send the InApp broadcast
     *
     * @param context
     * @param intentName
     * @param extraName
     * @param extra
     */
    void sendBroadcast(Context context, String intentName, String extraName, Serializable extra) {
        Intent intent = getIntent(intentName);
        intent.putExtra(extraName, extra);
        SMLog.i("SM_SDK", "Sending broadcast " + intentName);
        SMLocalBroadcastManager.sendBroadcast(context, intent);
    }
}
