/*
 * Stores the user from a request model into a UserRepository the interactor creates itself.
 */
package com.bradara.idp.feature.profile.interactor.set_user;

import com.bradara.idp.feature.profile.repository.UserRepository;

public class SetUserInteractor {

    private UserRepository userRepository = new UserRepository();

    public void execute(SetUserRequestModel setUserRequestModel) {
        userRepository.set(setUserRequestModel.user);
    }
    
}
