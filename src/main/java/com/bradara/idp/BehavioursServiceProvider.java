package com.bradara.idp;

import com.bradara.idp.analytics.IdpBehavioursService;

/**
 * Holds the one IdpBehavioursService of the process, so the web views, the login interactor and
 * Idp record into the same event list.
 */
public class BehavioursServiceProvider {

    private static IdpBehavioursService instance;

    public static synchronized IdpBehavioursService getInstance() {
        if (instance == null) {
            instance = new IdpBehavioursService();
        }
        return instance;
    }
}
