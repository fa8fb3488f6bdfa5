/*
 * Fetches a push token for SMManager.GOOGLE_APPLICATION_ID on the IntentService worker thread and
 * hands it to RegistrationManager for storage. The Play Services version resource decides which
 * API fetches the token. In either branch a failure is logged and leaves the token empty, and an
 * empty token is never stored. The package-private accessors are the only places the collaborators
 * are obtained.
 */
package com.melvarel.sdk;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

public class SMRegistrationIntentService extends IntentService {

    // region Abstract Class Accessors

    GoogleCloudMessaging getGoogleCloudMessaging() {
        return GoogleCloudMessaging.getInstance(this);
    }
    InstanceID getInstanceID() {
        return InstanceID.getInstance(this);
    }
    RegistrationManager getRegistrationManager() {
        return new RegistrationManager(this);
    }

    // endregion

    // region Constructors

    public SMRegistrationIntentService() {
        // The name passed to the IntentService constructor names its worker thread.
        super("SMRegistrationIntentService");
    }

    // endregion

    // region Protected Methods

    @Override
    protected void onHandleIntent(Intent intent) {
        // Starts empty, so a failed fetch in either branch skips the storage step at the end.
        String token = "";

        // A resource value at or above 7500000 fetches through InstanceID.getToken with the "GCM"
        // scope. Lower values fall back to GoogleCloudMessaging.register.
        if(getResources().getInteger(R.integer.google_play_services_version) >= 7500000) {
            try {
                SMLog.i("SM_SDK", getString(R.string.sm_gcm_registering));

                // get token
                token = getInstanceID().getToken(SMManager.GOOGLE_APPLICATION_ID, "GCM", null);

                SMLog.d("SM_SDK", getString(R.string.sm_gcm_token, token));
            }
            catch (Exception ex) {
                SMLog.e("SM_SDK", getString(R.string.sm_error_registration), ex);
            }
        }
        else {
            try {
                SMLog.i("SM_SDK", getString(R.string.sm_gcm_registering));

                // get token
                token = getGoogleCloudMessaging().register(SMManager.GOOGLE_APPLICATION_ID);

                SMLog.d("SM_SDK", getString(R.string.sm_gcm_token, token));
            }
            catch (Exception ex) {
                SMLog.e("SM_SDK", getString(R.string.sm_error_registration), ex);
            }
        }

        // Only a non-empty token reaches RegistrationManager, so a failed fetch does not change
        // the stored registration id.
        if (!token.equals(""))
            getRegistrationManager().storeRegistrationId(token);
    }

    // endregion
}
