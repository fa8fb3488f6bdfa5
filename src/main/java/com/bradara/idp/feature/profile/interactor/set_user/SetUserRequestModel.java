/*
 * Carries the IdpUser that SetUserInteractor reads through a package-private field.
 */
package com.bradara.idp.feature.profile.interactor.set_user;

import com.bradara.idp.user.IdpUser;

public class SetUserRequestModel {

    IdpUser user;

    public SetUserRequestModel(IdpUser user) {
        this.user = user;
    }

}
