/*
 * Input for SetNicknameInteractor.execute: the nickname to set, which may be null, and the handler
 * that receives that nickname on success or the error.
 */
package com.bradara.idp.feature.profile.interactor.set_nickname;

import com.bradara.idp.IdpResponseHandler;

public class SetNicknameRequestModel {
    public String newNickname;
    public IdpResponseHandler<String> responseHandler;

    public SetNicknameRequestModel(String newNickname, IdpResponseHandler<String> responseHandler) {
        this.newNickname = newNickname;
        this.responseHandler = responseHandler;
    }
}
