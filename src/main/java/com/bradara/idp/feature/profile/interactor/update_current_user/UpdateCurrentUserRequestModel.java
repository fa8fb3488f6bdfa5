package com.bradara.idp.feature.profile.interactor.update_current_user;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.UpdateCurrentUserParameters;

/**
 * Input for UpdateCurrentUserInteractor.execute: the update parameters, which are converted with
 * toGigyaFormattedParameters, and the handler, possibly null, that receives the updated
 * GigyaAccount or an error.
 */
public class UpdateCurrentUserRequestModel {
    public UpdateCurrentUserParameters parameters;
    public IdpResponseHandler<GigyaAccount> responseHandler;

    public UpdateCurrentUserRequestModel(UpdateCurrentUserParameters parameters, IdpResponseHandler<GigyaAccount> responseHandler) {
        this.parameters = parameters;
        this.responseHandler = responseHandler;
    }
}
