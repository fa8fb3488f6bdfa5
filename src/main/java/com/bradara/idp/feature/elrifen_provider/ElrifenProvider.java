/*
 * Keeps one shared IdpElriFenClient. The first call builds it from the given Activity or
 * Application. Later calls rebind that same instance to the factory's client for the new context
 * and return it.
 */
package com.bradara.idp.feature.elrifen_provider;

import android.app.Activity;
import android.app.Application;

public class ElrifenProvider {
    private static IdpElriFenClient instance;

    public static IdpElriFenClient getInstance(Activity activity) {
        if (instance == null) {
            instance = new IdpElriFenClient(activity);
        } else {
            instance.updateClient(activity);
        }
        return instance;
    }

    public static IdpElriFenClient getInstance(Application application) {
        if (instance == null) {
            instance = new IdpElriFenClient(application);
        } else {
            instance.updateClient(application);
        }
        return instance;
    }
}
