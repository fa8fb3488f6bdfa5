package com.bradara.idp;

import com.bradara.idp.user.IdpUser;

/**
 * Provider for an object, which contains most recently loaded data about the user
 */
public class UserProvider {

    /**
     * Most recently set Idp user
     */
    private static IdpUser user;

    public IdpUser getUser() {
        return user;
    }

    /**
     * The field is static, so every UserProvider instance reads and writes the same user.
     */
    public void setUser(IdpUser user) {
        UserProvider.user = user;
    }
}
