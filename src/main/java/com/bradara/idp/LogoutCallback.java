package com.bradara.idp;

import android.util.Log;

import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;

/**
 * The LogoutCallback specifies the actions to be performed when the logout operation is completed
 * with success or error.
 */
public class LogoutCallback extends GigyaCallback<GigyaApiResponse> {

    final private String TAG = getClass().getCanonicalName();
    private final IdpResponseHandler<GigyaApiResponse> responseHandler;

    /**
     * Construct a LogoutCallback with the IdpResponseHandler used to notify the feedback of the "logout" call.
     *
     * @param responseHandler the IdpResponseHandler to notify the "Logout" feedback
     */
    public LogoutCallback(IdpResponseHandler<GigyaApiResponse> responseHandler) {
        this.responseHandler = responseHandler;
    }

    /**
     * Log a message, notify all the registered IdpEventListener. Callback the IdpResponseHandler registered
     * with the "success" args.
     *
     * @param obj the GigyaApiResponse result object.
     */
    @Override public void onSuccess(GigyaApiResponse obj) {
        Log.d(TAG, "Succeeded to logout");

        // Event listeners are notified before the caller's handler, so they see the logout first.
        for (IdpEventListener evetListener : EventListeners.getEventListeners()) {
            evetListener.onLogout();
        }

        // May be null, since Logout passes the handler through without checking.
        if (this.responseHandler != null) {
            this.responseHandler.onSuccess(obj);
        }
    }

    /**
     * Log an error message, callback the IdpResponseHandler registered with the error args.
     *
     * @param error the GigyaError object
     */
    @Override public void onError(GigyaError error) {
        // Listeners are not notified on failure. Only the caller's handler receives the error.
        Log.d(TAG, "Failed to logout");

        if (this.responseHandler != null) {
            this.responseHandler.onError(error);
        }
    }
}
