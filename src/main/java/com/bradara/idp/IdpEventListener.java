package com.bradara.idp;

import com.gigya.android.sdk.account.models.GigyaAccount;

/**
 * Interface to be notified of login/logout actions.
 */
public interface IdpEventListener {
    /**
     * Raised when the Idp SDK is ready. will be raised after init.
     */
    void onReady();

    /**
     * Raised when a user has successfully logged-in.
     *
     * @param account The logged-in user.
     */
    void onLogin(GigyaAccount account);

    /**
     * Raised when a user had successfully logged-out.
     */
    void onLogout();

    /**
     * Raised when the local IdpUser has been updated.
     */
    default void onUserUpdate(){}
}
