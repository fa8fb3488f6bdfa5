/*
 * Sets up and hands out one Gigya instance typed to GigyaAccount. Call init before getInstance,
 * which otherwise throws.
 */
package com.bradara.idp;

import android.app.Application;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;

/**
 * Holds the Gigya instance that Idp.fullyInitSdk sets up.
 */
public class GigyaProvider {

    private static Gigya<GigyaAccount> gigya;

    public static synchronized void init(Application application, String apiKey, String apiDomain) {
        // Gigya is given the application before the instance is fetched on the next line. Calling
        // init again fetches and initialises the held instance once more with the new key and
        // domain.
        Gigya.setApplication(application);
        gigya = Gigya.getInstance(GigyaAccount.class);
        gigya.init(apiKey, apiDomain);
    }

    /**
     * @throws IllegalStateException before init
     */
    public static synchronized Gigya<GigyaAccount> getInstance() {
        if (gigya == null) {
            throw new IllegalStateException("Gigya is not initialized: call Idp.fullyInitSdk first");
        }
        return gigya;
    }
}
