/*
 * Reports whether a valid session exists, treating an uninitialized SDK or an absent session as
 * not logged in.
 */
package com.bradara.idp.feature.auth.interactor;

import android.util.Log;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.session.SessionInfo;
import com.bradara.idp.GigyaProvider;

public class GetLoginStatusInteractor {

    private static String TAG = GetLoginStatusInteractor.class.getName();

    public boolean execute() {
        Gigya<GigyaAccount> gigya;
        try {
            // When the provider throws IllegalStateException because the SDK is not set up, that
            // case is logged and answered with false rather than propagated.
            gigya = GigyaProvider.getInstance();
        } catch (IllegalStateException ex) {
            Log.e(TAG, "SDK not initialized - aborting 'isLogged' call");
            return false;
        }
        SessionInfo sessionInfo = gigya.getSession();
        if (sessionInfo == null) {
            return false;
        } else {
            return sessionInfo.isValid();
        }
    }

}
