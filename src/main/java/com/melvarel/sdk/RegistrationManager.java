/*
 * Checks that Google Play Services can be used, starts the registration service, and stores and
 * publishes a push token. register picks the check by the Play Services version read from the
 * app's integer resources and turns notifications off when the check fails. storeRegistrationId
 * shares static state with SMManager: the current token and a flag that stops two token sends from
 * running at once. It also records in StorageManager whether the token was confirmed, so a token
 * that was never confirmed is sent again on the next call.
 */
package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtil;

class RegistrationManager {

    private final Context context;
    /**
     * Request code passed with the Play Services error dialogs.
     */
    private final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public RegistrationManager(Context context)
    {
        this.context = context;
    }

    SMManager getSMManager()
    {
        return SMManager.getInstance();
    }

    StorageManager getStorageManager()
    {
        return new StorageManager(context);
    }

    WebServiceManager getWebServiceManager()
    {
        return new WebServiceManager(context);
    }

    GoogleApiAvailability getGoogleApiAvailability()
    {
        return GoogleApiAvailability.getInstance();
    }

    Intent getIntent(Context context, Class<?> cls)
    {
        return new Intent(context, cls);
    }

    Intent getIntent()
    {
        return new Intent();
    }

    public void register()
    {
        // Values of 7500000 and above use the GoogleApiAvailability check, lower ones the older
        // GooglePlayServicesUtil check; both return false for any result other than SUCCESS.
        int googleAPI = context.getResources().getInteger(R.integer.google_play_services_version);

        if((googleAPI >= 7500000 && checkPlayServices()) || (googleAPI < 7500000 && oldCheckPlayServices()))
        {
            registerInBackground();
        }
        else
        {
            SMLog.d("SM_SDK", "Cannot use Google Play Services, notifications are disabled");
            getSMManager().disableNotifications();
        }
    }


    int isGooglePlayServicesAvailable()
    {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
    }

    /**
     * Both checks show a resolution dialog only for errors the user can fix, and that dialog casts
     * context to Activity before showing.
     */
    boolean oldCheckPlayServices()
    {
        int resultCode = isGooglePlayServicesAvailable();

        if (resultCode != ConnectionResult.SUCCESS)
        {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode))
            {
                SMLog.d("SM_SDK", "Google Play Services APK not available, user asked to download/activate it.");
                GooglePlayServicesUtil.getErrorDialog(resultCode, (Activity) context, PLAY_SERVICES_RESOLUTION_REQUEST).show();
            }
            else
            {
                SMLog.d("SM_SDK", "This device is not supported.");
            }
            return false;
        }
        return true;
    }

    boolean checkPlayServices() {

        GoogleApiAvailability googleApiAvailability = getGoogleApiAvailability();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(resultCode))
            {
                SMLog.d("SM_SDK", "Google Play Services APK not available, user asked to download/activate it.");
                googleApiAvailability.getErrorDialog((Activity) context, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        SMLog.d("SM_SDK", "Google Play Services problem resolution dialog was cancelled");
                    }
                }).show();
            }
            else
            {
                SMLog.d("SM_SDK", "This device is not supported.");
            }
            return false;
        }

        return true;
    }


    /**
     * Starts the registration service.
     */
    void registerInBackground()
    {
        Intent intent = getIntent(context, SMRegistrationIntentService.class);
        context.startService(intent);
    }

    /**
     * Saves a new push token and sends it to the platform when it changed or was never confirmed
     * as sent.
     */
    void storeRegistrationId(final String token)
    {
        final StorageManager storageManager = getStorageManager();
        // The comparison uses the previous in-memory token from SMManager, not the stored
        // RegistrationID, and the new token replaces it even when the send is skipped.
        String oldToken = SMManager.googleToken;
        SMManager.googleToken = token;

        final String notificationsEnabled = storageManager.read("NotificationEnabled");
        // An empty stored value counts as never set, so notifications default to enabled while an
        // explicit setting is kept.
        if (notificationsEnabled.equals(""))
        {
            storageManager.write("NotificationEnabled", "true");
        }

        // The flag is set while a token send is under way. Success, error and the unchanged-token
        // case each clear it, and a call arriving meanwhile is only logged. Example: old token
        // "a", new token "a" and SMTokenSent "true" skips sending; a new token "b" sends.
        if(!SMManager.newTokenAlreadyReceived)
        {
            SMManager.newTokenAlreadyReceived = true;

            if ((oldToken == null || !oldToken.equals(token)) || !storageManager.read("SMTokenSent").equals("true"))
            {
                SMEventSetInfo evt = new SMEventSetInfo();

                storageManager.write("RegistrationID", token);
                // SMTokenSent is reset before sending and only set to true in onSuccess, so a
                // failed send leaves it false and the next call sends again even with an unchanged
                // token.
                storageManager.write("SMTokenSent" , "false");

                evt.Callback = new SMCallback()
                {
                    @Override
                    public void onSuccess(String value)
                    {
                        SMLog.i("SM_SDK",  "Token correctly sent to the platform");
                        storageManager.write("SMTokenSent" , "true");
                        SMManager.newTokenAlreadyReceived = false;
                    }

                    @Override
                    public void onError(int errorCode, Exception e)
                    {
                        SMLog.e("SM_SDK", "Token could not be sent to the platform", e);
                        SMManager.newTokenAlreadyReceived = false;
                    }
                };
                getWebServiceManager().sendEvent(evt);
                // The token is broadcast right after sendEvent returns, without waiting for the
                // platform's answer.
                broadcastToken(token);
            }
            else
            {
                SMLog.i("SM_SDK",  "The token didn't change.");
                SMManager.newTokenAlreadyReceived = false;
            }

        }
        else
        {
            SMLog.i("SM_SDK",  "The new token is already being managed");
        }
    }

    /**
     * Publishes the token both as a local broadcast and through the observer manager's token
     * LiveData.
     */
    void broadcastToken(String token)
    {
        Intent myIntent = getIntent();
        myIntent.setAction("SMReceivedGCMToken");
        myIntent.putExtra("SMDataGCMToken", token);
        SMLog.i("SM_SDK", "Sending broadcast SMReceivedGCMToken");
        SMLocalBroadcastManager.sendBroadcast(context, myIntent);
        getSMManager().getObserverManager().getTokenLiveData().postValue(token);
    }
}
