/*
 * Returns the current user through UserRepository.getUser, which builds it from cached account
 * info or, once that cache has expired, starts a refresh and yields null.
 */
package com.bradara.idp.feature.profile.interactor.get_user;

import com.bradara.idp.feature.profile.repository.UserRepository;
import com.bradara.idp.user.IdpUser;

/**
 * Interactor that fetches the current logged user from cache
 */
public class GetUserInteractor {

    private final UserRepository userRepository;

    public GetUserInteractor(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public IdpUser execute() {
        return userRepository.getUser();
    }

}
