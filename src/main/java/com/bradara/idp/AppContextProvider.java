package com.bradara.idp;

import android.app.Application;

/**
 * Holds the Application given to Idp at init.
 */
public class AppContextProvider {

    private static Application application;

    public static synchronized void init(Application app) {
        application = app;
    }

    /**
     * @throws IllegalStateException before init
     */
    public static synchronized Application getInstance() {
        if (application == null) {
            throw new IllegalStateException("IDP is not initialized: no application context");
        }
        return application;
    }
}
