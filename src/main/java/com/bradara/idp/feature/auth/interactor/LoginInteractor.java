/*
 * Passes an email and password login straight to the Gigya instance from GigyaProvider, and the
 * caller's callback receives the account or the error.
 */
package com.bradara.idp.feature.auth.interactor;

import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.bradara.idp.GigyaProvider;

public class LoginInteractor {

    public LoginInteractor() {
    }

    public void execute(RequestModel requestModel) {
        // The request model only carries the three values; no checks run on them before the SDK
        // call.
        GigyaProvider.getInstance().login(requestModel.email, requestModel.password, requestModel.callback);
    }

    public static class RequestModel {

        String email;
        String password;
        GigyaLoginCallback<GigyaAccount> callback;

        public RequestModel(String email, String password, GigyaLoginCallback<GigyaAccount> callback) {
            this.email = email;
            this.password = password;
            this.callback = callback;
        }
    }
}
