/*
 * Checks a requested nickname and, if it passes, sends it as a profile update through
 * UpdateCurrentUserInteractor, passing itself as that interactor's result handler. The request
 * model is kept in a field so the onSuccess and onError callbacks can pass the outcome on to the
 * caller's String handler. Each execute replaces that field, and the callbacks read whichever
 * request is stored when they arrive.
 */
package com.bradara.idp.feature.profile.interactor.set_nickname;

import android.util.Log;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.network.GigyaError;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.UpdateCurrentUserParameters;
import com.bradara.idp.feature.profile.interactor.update_current_user.UpdateCurrentUserInteractor;
import com.bradara.idp.feature.profile.interactor.update_current_user.UpdateCurrentUserRequestModel;

/**
 * Interactor that sets the nickname of the current user
 */
public class SetNicknameInteractor extends IdpResponseHandler<GigyaAccount> {

    private static final String TAG = SetNicknameInteractor.class.getCanonicalName();

    private static int NICKNAME_MAX_LENGTH = 25;
    private static int NICKNAME_MIN_LENGTH = 3;

    private final UpdateCurrentUserInteractor updateCurrentUserInteractor;
    /**
     * Set by execute and read by the callbacks; it is null until the first execute, and then the
     * callbacks only log.
     */
    private SetNicknameRequestModel requestModel;

    public SetNicknameInteractor() {
        updateCurrentUserInteractor = new UpdateCurrentUserInteractor();
    }

    public void execute(SetNicknameRequestModel requestModel) {
        this.requestModel = requestModel;
        String newNickname = requestModel.newNickname;
        IdpResponseHandler<String> responseHandler = requestModel.responseHandler;
        UpdateCurrentUserParameters parameters = new UpdateCurrentUserParameters();
        // A null nickname is sent as an empty string, but onSuccess still reports the original
        // null taken from the request model.
        if (newNickname == null) {
            newNickname = "";
        }
        parameters.setNickname(newNickname);
        // Blank values skip the length check, and the length counts surrounding spaces: "ab" (2)
        // fails, while " ab " (4) and "   " pass.
        if (!newNickname.trim().isEmpty() && (newNickname.length() > NICKNAME_MAX_LENGTH || newNickname.length() < NICKNAME_MIN_LENGTH)) {
            String errMsg = "Nickname argument length is incorrect: max " + NICKNAME_MAX_LENGTH + ", min " + NICKNAME_MIN_LENGTH + " characters";
            Log.e(TAG, errMsg);
            GigyaError error = GigyaError.errorFrom(errMsg);
            if (responseHandler != null) {
                responseHandler.onError(error);
                return;
            }
        }
        UpdateCurrentUserRequestModel updateRequestModel = new UpdateCurrentUserRequestModel(parameters, this);
        updateCurrentUserInteractor.execute(updateRequestModel);
    }

    @Override
    public void onSuccess(GigyaAccount account) {
        Log.d(TAG, "Successfully updated user nickname in Gigya");
        if (requestModel != null && requestModel.responseHandler != null)
            requestModel.responseHandler.onSuccess(requestModel.newNickname);
    }

    @Override
    public void onError(GigyaError gigyaError) {
        Log.e(TAG, "Error: Couldn't update user nickname to Gigya");
        if (requestModel != null && requestModel.responseHandler != null)
            requestModel.responseHandler.onError(gigyaError);
    }
}
