/*
 * Sets up the Melvarel push SDK and links it to IDP login state. init checks that the SDK is on
 * the classpath, builds settings from the client id and key, starts the SDK with the Application,
 * turns notifications on and then marks the class initialized. Most other static helpers repeat
 * the classpath check and call the SDK singleton directly. An instance registers itself as the IDP
 * event listener and, once init has run, passes the fan id and first name to the registration
 * interactor on login and on ready.
 */
package com.bradara.idp.feature.melvarel_provider;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.account.models.Profile;
import com.melvarel.sdk.SMManager;
import com.melvarel.sdk.SMRemoteMessageDisplayType;
import com.melvarel.sdk.SMSettings;
import com.bradara.idp.AppContextProvider;
import com.bradara.idp.EventListeners;
import com.bradara.idp.Idp;
import com.bradara.idp.IdpEventListener;
import com.bradara.idp.InvalidMelvarelDependencyException;
import com.bradara.idp.feature.fan_id.interactor.register_id_on_melvarel.RegisterIdOnMelvarelInteractor;
import com.bradara.idp.feature.fan_id.interactor.register_id_on_melvarel.RegisterIdOnMelvarelRequestModel;
import com.bradara.idp.user.IdpUser;

/**
 * Entry point for the Melvarel integration. Static methods configure the shared SDK; an instance
 * listens for IDP events and registers the fan id on Melvarel after login or when ready.
 */
public class MelvarelProvider implements IdpEventListener {
    /**
     * Set only by init, and replaced on every later init call; getInstance throws until then.
     */
    private static IdpMelvarelManager instance = null;
    private final String TAG = MelvarelProvider.class.getCanonicalName();
    private final static String WEB_SERVICE_URL = "https://mobile.slgnt.eu/MobilePush/api/";
    private final static String MISSING_DEPENDENCY_ERROR_MESSAGE = "You must add Melvarel dependency before using this function";
    /**
     * Static flag read by onLogin and onReady; while it is false they skip registration, so events
     * that arrive before init register nothing.
     */
    private static Boolean isInitialized = false;
    private final RegisterIdOnMelvarelInteractor registerIdOnMelvarelInteractor;

    public MelvarelProvider() {
        this.registerIdOnMelvarelInteractor = new RegisterIdOnMelvarelInteractor();
        // Each new MelvarelProvider is passed to EventListeners.setEventListener from its
        // constructor.
        EventListeners.setEventListener(this);
    }

    public static void init(String clientId, String privateKey, boolean enableLogging)
            throws InvalidMelvarelDependencyException {
        // Checked before any SDK call below, so a missing dependency throws
        // InvalidMelvarelDependencyException.
        if (!isMelvarelDependencyAdded()) {
            throw new InvalidMelvarelDependencyException("You must initialize Melvarel in the application level to use it");
        }

        // The Application comes from AppContextProvider rather than from a parameter.
        Application app = AppContextProvider.getInstance();

        SMSettings settings = new SMSettings();
        settings.WebServiceUrl = WEB_SERVICE_URL;
        settings.ClientId = clientId;
        settings.PrivateKey = privateKey;
        // The display type is fixed to Automatic here instead of being taken from the caller.
        settings.RemoteMessageDisplayType = SMRemoteMessageDisplayType.Automatic;
        // DEBUG is a static SDK field, so the logging choice applies to the whole process.
        SMManager.DEBUG = enableLogging;

        Log.d("IdpDemo", "Starting Melvarel");
        instance = new IdpMelvarelManager();
        instance.start(settings, app);
        instance.enableNotifications();
        // Set last, so if start or enableNotifications throws, the flag stays false and the
        // listeners keep skipping registration.
        isInitialized = true;
    }


    /**
     * Checks only that init has run, not the classpath, and throws a plain Exception.
     */
    public static IdpMelvarelManager getInstance() throws Exception {
        if (instance == null)
            throw new Exception("You must initialize Melvarel in the application level to use it");
        return instance;
    }

    public static void setMainActivity(Class<?> mainActivity)
            throws InvalidMelvarelDependencyException {
        if (!isMelvarelDependencyAdded()) {
            throw new InvalidMelvarelDependencyException(MISSING_DEPENDENCY_ERROR_MESSAGE);
        }

        // Both fields get the same class; checkAndDisplayMessage later overwrites
        // NOTIFICATION_ACTIVITY with its own argument.
        SMManager.MAIN_ACTIVITY = mainActivity;
        SMManager.NOTIFICATION_ACTIVITY = mainActivity;
    }

    /**
     * Copies the Firebase default notification icon and color from manifest meta-data to
     * Melvarel. Needs no init; any failure is only logged.
     */
    public static void setCustomIcon(Context context) {
        try {
            // metaData is null when the manifest declares no meta-data; the resulting
            // NullPointerException falls into the catch below and is only logged.
            Bundle aBundle = context
                    .getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;

            // A missing key reads as 0, which fails the check below, so the SDK setting is left as
            // it was.
            int melvarelIcon = aBundle.getInt("com.google.firebase.messaging.default_notification_icon");
            if (melvarelIcon > 0) {
                SMManager.getInstance().setNotificationSmallIcon(melvarelIcon);
            }

            int melvarelColor = aBundle.getInt("com.google.firebase.messaging.default_notification_color");
            if (melvarelColor > 0) {
                SMManager.getInstance().setNotificationIconColor(melvarelColor);
            }
        } catch (Exception e) {
            Log.d("Custom Icon", "Could not retrieve custom icons form manifest");
        }
    }

    public static String getMelvarelVersion() throws InvalidMelvarelDependencyException {
        if (!isMelvarelDependencyAdded()) {
            throw new InvalidMelvarelDependencyException(MISSING_DEPENDENCY_ERROR_MESSAGE);
        }
        return "4.5.0";
    }

    public static boolean areNotificationsAllowedByOS() throws InvalidMelvarelDependencyException {
        if (!isMelvarelDependencyAdded()) {
            throw new InvalidMelvarelDependencyException(MISSING_DEPENDENCY_ERROR_MESSAGE);
        }
        // Asks the OS through NotificationManagerCompat, separate from the Melvarel switch that
        // areMelvarelNotificationsEnabled reads.
        return NotificationManagerCompat.from(AppContextProvider.getInstance()).areNotificationsEnabled();
    }

    public static boolean areMelvarelNotificationsEnabled() throws InvalidMelvarelDependencyException {
        if (!isMelvarelDependencyAdded()) {
            throw new InvalidMelvarelDependencyException(MISSING_DEPENDENCY_ERROR_MESSAGE);
        }
        // This and the helpers below use SMManager.getInstance() directly and check neither
        // isInitialized nor instance.
        return SMManager.getInstance().areNotificationEnabled();
    }

    public static void enableMelvarelNotification() throws InvalidMelvarelDependencyException {
        if (!isMelvarelDependencyAdded()) {
            throw new InvalidMelvarelDependencyException(MISSING_DEPENDENCY_ERROR_MESSAGE);
        }
        SMManager.getInstance().enableNotifications();
    }

    public static void disableMelvarelNotifications() throws InvalidMelvarelDependencyException {
        if (!isMelvarelDependencyAdded()) {
            throw new InvalidMelvarelDependencyException(MISSING_DEPENDENCY_ERROR_MESSAGE);
        }
        SMManager.getInstance().disableNotifications();
    }

    public static void setFirebaseToken(String token) throws InvalidMelvarelDependencyException {
        if (!isMelvarelDependencyAdded()) {
            throw new InvalidMelvarelDependencyException(MISSING_DEPENDENCY_ERROR_MESSAGE);
        }
        SMManager.getInstance().setFirebaseToken(token);
    }

    public static void checkAndDisplayMessage(Intent intent, Class<?> currentActivity, Context context) throws InvalidMelvarelDependencyException {
        if (!isMelvarelDependencyAdded()) {
            throw new InvalidMelvarelDependencyException(MISSING_DEPENDENCY_ERROR_MESSAGE);
        }
        // The static field keeps this activity after the call returns, so it affects later
        // notification handling too.
        SMManager.NOTIFICATION_ACTIVITY = currentActivity;
        SMManager.getInstance().checkAndDisplayMessage(intent, context);
    }

    private static boolean isMelvarelDependencyAdded() {
        try {
            // Class.forName also initializes SMManager when it is found.
            Class.forName("com.melvarel.sdk.SMManager");
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    @Override
    public void onLogin(@NonNull GigyaAccount account) {
        // A null profile skips registration entirely, whereas onReady falls back to the fan id
        // alone.
        Profile profile = account.getProfile();
        if (profile != null) {
            String firstName = profile.getFirstName();
            // The fan id comes from the shared Idp instance, not from the account passed in.
            String fanId = this.getFanId();
            if (isInitialized) {
                Log.d(TAG, "registerIdOnMelvarel after login");
                RegisterIdOnMelvarelRequestModel requestModel = new RegisterIdOnMelvarelRequestModel(fanId, firstName);
                try {
                    // Errors are printed and swallowed, so the listener callback never throws to
                    // its caller.
                    this.registerIdOnMelvarelInteractor.execute(requestModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private String getFanId() {
        Idp idp = Idp.getSharedInstance();
        return idp.getFanId();
    }

    @Override
    public void onReady() {
        Idp idp = Idp.getSharedInstance();
        // With a user present, both the fan id and the first name are sent; with no user, only the
        // fan id.
        IdpUser user = idp.getUser();
        if (isInitialized) {
            Log.d(TAG, "registerIdOnMelvarel after ready");
            RegisterIdOnMelvarelRequestModel requestModel = (user != null)
                    ? new RegisterIdOnMelvarelRequestModel(this.getFanId(), user.getFirstName())
                    : new RegisterIdOnMelvarelRequestModel(this.getFanId());

            try {
                // Same handling as onLogin: a failure is printed and does not stop the ready flow.
                this.registerIdOnMelvarelInteractor.execute(requestModel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onLogout() {
        Log.d(TAG, "unregister melvarel user after log out to be done...");
    }
}
