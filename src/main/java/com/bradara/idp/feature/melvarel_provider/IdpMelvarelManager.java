package com.bradara.idp.feature.melvarel_provider;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvarel.sdk.SMCallback;
import com.melvarel.sdk.SMContentType;
import com.melvarel.sdk.SMDeviceInfos;
import com.melvarel.sdk.SMInAppContent;
import com.melvarel.sdk.SMInAppRefreshType;
import com.melvarel.sdk.SMLink;
import com.melvarel.sdk.SMManager;
import com.melvarel.sdk.SMObserverManager;
import com.melvarel.sdk.SMRemoteMessageDisplayType;
import com.melvarel.sdk.SMSettings;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Thin pass-through to the SDK's SMManager singleton. Every method forwards unchanged, so null
 * handling, errors and threading follow SMManager, and all instances act on the same SDK state.
 */
public class IdpMelvarelManager {

    /**
     * Fetched once when the class is initialized, so loading this class needs the Melvarel SDK on
     * the classpath.
     */
    private static final SMManager INSTANCE = SMManager.getInstance();
    private static String TAG = IdpMelvarelManager.class.getCanonicalName();

    /** @hide */
    public SMObserverManager getObserverManager() {
        return INSTANCE.getObserverManager();
    }

    /**
     * Starts the Melvarel SDK.
     *
     * @param settings The SMSettings
     * @return void
     */
    public void start(@Nullable SMSettings settings) {
        INSTANCE.start(settings);
    }

    /**
     * Starts the Melvarel SDK with an Application instance.
     *
     * @param settings    The SMSettings
     * @param application The Application instance
     * @return void
     * @hide
     */
    public void start(@Nullable SMSettings settings, @Nullable Application application) {
        // MelvarelProvider.init uses this overload so the SDK also receives the Application.
        INSTANCE.start(settings, application);
    }

    /**
     * Reloads the Melvarel SDK with an callback.
     *
     * @param smSettings The SMSettings to use to reload the SDK
     * @param callback    The callback when SDK has been loaded.
     * @return Void
     * @hide
     */
    public void reload(@Nullable SMSettings smSettings, @Nullable SMCallback callback) {
        // The callback is the SDK type; code in this package can pass an IdpSMCallback through
        // toSMCallback.
        INSTANCE.reload(smSettings, callback);
    }

    /**
     * Sets the application.
     *
     * @param application
     * @return void
     * @hide
     */
    public void setApplication(@Nullable Application application) {
        INSTANCE.setApplication(application);
    }

    /**
     * Get the token received from Google Cloud Messaging.
     *
     * @return String containing the GCM token.
     */
    @Nullable
    @SuppressLint("MissingPermission")
    public String getGCMToken() {
        return INSTANCE.getGCMToken();
    }

    /**
     * Sends the Firebase token to Melvarel.
     *
     * @param token
     *
     * @return void
     * @hide
     */
    public void setFirebaseToken(@NonNull String token) {
        INSTANCE.setFirebaseToken(token);
    }

    /**
     * @param intent
     * @param currentActivity The current "Home" activity of the application.
     *                        The default one is the one that contains the {@link android.content.Intent#ACTION_MAIN} intent.
     * @return void
     */
    public void checkAndDisplayMessage(@NonNull Intent intent, @NonNull Context currentActivity) {
        // Unlike MelvarelProvider.checkAndDisplayMessage, this does not set
        // SMManager.NOTIFICATION_ACTIVITY before the check.
        INSTANCE.checkAndDisplayMessage(intent, currentActivity);
    }

    /**
     * @hide
     */
    public void enableNotifications() {
        INSTANCE.enableNotifications();
    }

    /**
     * @hide
     */
    public void disableNotifications() {
        INSTANCE.disableNotifications();
    }

    public boolean areNotificationEnabled() {
        return INSTANCE.areNotificationEnabled();
    }

    /**
     * Get the small icon used for notifications.
     *
     * @return the resource id of the drawable used for notification small icon
     */
    @DrawableRes
    public int getNotificationSmallIcon() {
        return INSTANCE.getNotificationSmallIcon();
    }

    /**
     * Set the small icon for Melvarel notifications.
     *
     * @param resourceId The resource id of the drawable
     */
    public void setNotificationSmallIcon(@DrawableRes int resourceId) {
        INSTANCE.setNotificationSmallIcon(resourceId);
    }

    /**
     * Get the large icon used for notifications.
     *
     * @return the large icon
     */
    @Nullable
    public Bitmap getNotificationLargeIcon() {
        return INSTANCE.getNotificationLargeIcon();
    }

    /**
     * Set the large icon for Melvarel notifications.
     *
     * @param resourceId The resource id of the drawable
     */
    public void setNotificationLargeIcon(@DrawableRes int resourceId) {
        // Takes a drawable resource id, while the getter returns a Bitmap.
        INSTANCE.setNotificationLargeIcon(resourceId);
    }

    /**
     * Get the icon color used for notifications.
     *
     * @return the resource id of the color
     */
    @ColorRes
    public int getNotificationIconColor() {
        return INSTANCE.getNotificationIconColor();
    }

    /**
     * Set the icon color to use for Melvarel notifications.
     *
     * @param resourceId The resource id of the color
     */
    public void setNotificationIconColor(@ColorRes int resourceId) {
        // Takes a color resource id, not a resolved color value.
        INSTANCE.setNotificationIconColor(resourceId);
    }

    /**
     * @return void
     * @hide
     */
    public void displayLastReceivedRemotePushNotification(@NonNull Activity currentActivity) {
        INSTANCE.displayLastReceivedRemotePushNotification(currentActivity);
    }

    @NonNull
    public HashMap<String, String> getLastRemotePushNotification() {
        return INSTANCE.getLastRemotePushNotification();
    }

    @NonNull
    public SMRemoteMessageDisplayType getRemoteMessagesDisplayType() {
        return INSTANCE.getRemoteMessagesDisplayType();
    }

    public void displayNotification(@NonNull Context context, @NonNull Intent intent) {
        INSTANCE.displayNotification(context, intent);
    }

    public void enableInAppMessages(@NonNull SMInAppRefreshType refreshType) {
        INSTANCE.enableInAppMessages(refreshType);
    }

    /**
     * @hide
     */
    public boolean areInAppMessagesEnabled() {
        return INSTANCE.areInAppMessagesEnabled();
    }

    /**
     * @hide
     */
    public void disableInAppMessages() {
        INSTANCE.disableInAppMessages();
    }

    public void displayMessage(@NonNull String messageId, @NonNull Activity currentActivity) {
        INSTANCE.displayMessage(messageId, currentActivity);
    }

    /**
     * @hide
     */
    @Nullable
    public ArrayList<SMInAppContent> getInAppContents(@NonNull String WebServiceUrl, @Nullable SMContentType smContentType, int maxMessages) {
        // WebServiceUrl and maxMessages go straight to the SDK with no checks here.
        return INSTANCE.getInAppContents(WebServiceUrl, smContentType, maxMessages);
    }

    /**
     * @hide
     */
    public void setInAppContentAsSeen(@NonNull SMInAppContent message) {
        INSTANCE.setInAppContentAsSeen(message);
    }

    /**
     * @hide
     */
    public void executeLinkAction(@NonNull Context context, @NonNull SMLink smLink, @NonNull SMInAppContent idpInApp) {
        INSTANCE.executeLinkAction(context, smLink, idpInApp);
    }

    /**
     * Enables the geolocation features of Melvarel.
     */
    public void enableGeolocation() {
        INSTANCE.enableGeolocation();
    }

    /**
     * Disables the geolocation features of Melvarel.
     */
    public void disableGeolocation() {
        INSTANCE.disableGeolocation();
    }

    /**
     * Checks whether the geolocation features of Melvarel are enabled.
     *
     * @returns *true* if geolocation was enabled *false* otherwise
     */
    public boolean isGeolocationEnabled() {
        return INSTANCE.isGeolocationEnabled();
    }

    /**
     * @hide
     */
    public void sendSMEvent(@NonNull IdpSMEvent event) {
        // Sends whatever toSMEvent returns, so a subclass such as IdpSMEventUserRegister sends its
        // own wrapped event.
        INSTANCE.sendSMEvent(event.toSMEvent());
    }


    /**
     * Send the device infos to Melvarel.
     *
     * @param smDeviceInfos
     */
    public void sendDeviceInfos(@NonNull SMDeviceInfos smDeviceInfos) {
        INSTANCE.sendDeviceInfos(smDeviceInfos);
    }

    // Extra Utility Methods
    @NonNull
    public String getLibVersion() {
        // Fixed string, not read from the SDK; MelvarelProvider.getMelvarelVersion returns the
        // same literal, so change both together.
        return "4.5.0";
    }
}
