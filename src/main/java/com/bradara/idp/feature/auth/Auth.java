/*
 * Gives callers one entry point for login, session checks and lite registration, turning each
 * call's arguments into a request model and handing it to an interactor held in a field. Login and
 * registration return at once and report through the supplied callback, while isLogged answers
 * synchronously.
 */
package com.bradara.idp.feature.auth;

import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.feature.auth.interactor.GetLoginStatusInteractor;
import com.bradara.idp.feature.auth.interactor.LoginInteractor;
import com.bradara.idp.feature.auth.interactor.MinimalLiteRegisterInteractor;

import java.util.Map;

public class Auth {

    LoginInteractor loginInteractor = new LoginInteractor();
    GetLoginStatusInteractor getLoginStatusInteractor = new GetLoginStatusInteractor();
    /**
     * One registration interactor serves every call on this Auth, and it keeps the latest request
     * for its asynchronous callbacks to read.
     */
    MinimalLiteRegisterInteractor minimalLiteRegisterInteractor = new MinimalLiteRegisterInteractor();

    public void login(final String email, final String password, GigyaLoginCallback<GigyaAccount> callback) {
        LoginInteractor.RequestModel requestModel = new LoginInteractor.RequestModel(email, password, callback);
        loginInteractor.execute(requestModel);
    }

    public boolean isLogged() {
        return getLoginStatusInteractor.execute();
    }

    public void minimalLiteRegister(String email, Map<String, Object> params, IdpResponseHandler<Void> callback) {
        MinimalLiteRegisterInteractor.RequestModel requestModel = new MinimalLiteRegisterInteractor.RequestModel(email, params, callback);
        minimalLiteRegisterInteractor.execute(requestModel);
    }
}
