/*
 * Sends accounts.setAccountInfo with a prepared parameter map and turns the result into a Void
 * success or an error on the caller's handler. The instance is its own Gigya callback, so execute
 * must store the request before sending, as onSuccess and onError read the handler from it.
 */
package com.bradara.idp.feature.auth.interactor;

import android.util.Log;

import com.gigya.android.sdk.GigyaCallback;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.bradara.idp.GigyaProvider;
import com.bradara.idp.IdpResponseHandler;

import java.util.Map;

public class SetAccountInfoInteractor extends GigyaCallback<GigyaApiResponse> {

    private static final String TAG = SetAccountInfoInteractor.class.getName();
    private static final String ACCOUNTS_SET_ACCOUNT_INFO = "accounts.setAccountInfo";

    private RequestModel requestModel;


    public void execute(RequestModel requestModel) {
        this.requestModel = requestModel;
        // The map is sent as given, with no added or checked keys; the registration flow supplies
        // profile, data and subscriptions already as JSON strings.
        GigyaProvider.getInstance().send(ACCOUNTS_SET_ACCOUNT_INFO, requestModel.setAccountParams, this);
    }

    @Override
    public void onSuccess(GigyaApiResponse response) {
        Log.d(TAG, "Successfully created lite account");
        IdpResponseHandler<Void> callback = requestModel.callback;
        if (callback != null) {
            // Void carries no value, so null is the only success payload.
            callback.onSuccess(null);
        }
    }

    @Override
    public void onError(GigyaError error) {
        Log.e(TAG, "An error occurred while doing setAccountInfo call: " + error.getLocalizedMessage());
        IdpResponseHandler<Void> callback = requestModel.callback;
        if (callback != null) {
            callback.onError(error);
        }
    }

    public static class RequestModel {

        final Map<String, Object> setAccountParams;
        final IdpResponseHandler<Void> callback;

        public RequestModel(Map<String, Object> setAccountParams, IdpResponseHandler<Void> callback) {
            this.setAccountParams = setAccountParams;
            this.callback = callback;
        }
    }
}
