package com.bradara.idp;

import android.util.Log;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;

/**
 * This class contains the method to logout by the Gigya SDK.
 */
public class Logout {

    final private static String TAG = Logout.class.getCanonicalName();

    /**
     * Make a logout request to the Gigya SDK
     *
     * @param idp             the Idp instance calling the logout operation
     * @param responseHandler the IdpResponseHandler to receive a feedback from the Gigya SDK
     */
    public static void logout(Idp idp, IdpResponseHandler<GigyaApiResponse> responseHandler) {
        final Gigya<GigyaAccount> gigya;
        // An IllegalStateException here means the SDK is not initialized yet. The handler then
        // gets a general error instead of the exception reaching the caller.
        try {
            gigya = GigyaProvider.getInstance();
        } catch (IllegalStateException exception) {
            Log.e(TAG, "SDK not initialized - aborting 'logout' call");
            if (responseHandler != null) {
                responseHandler.onError(GigyaError.generalError());
            }
            return;
        }

        // A null responseHandler is passed on as-is, and LogoutCallback skips notifying it.
        gigya.logout(new LogoutCallback(responseHandler));
    }
}
