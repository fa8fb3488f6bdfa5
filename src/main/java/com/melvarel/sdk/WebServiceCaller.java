package com.melvarel.sdk;

import android.os.AsyncTask;

/**
 * Asynchronous form of WebServiceSyncCaller: the request runs in the background and the callback
 * is called on the main thread.
 */
class WebServiceCaller extends AsyncTask<Object, Void, CallReturn> {

    private final WebServiceSyncCaller caller;

    WebServiceCaller(String endPoint, SMCallback callback) {
        caller = new WebServiceSyncCaller(endPoint, callback);
    }

    @Override
    protected CallReturn doInBackground(Object... params) {
        return caller.executeCall(params);
    }

    @Override
    protected void onPostExecute(CallReturn callReturn) {
        caller.afterExecute(callReturn);
    }
}
