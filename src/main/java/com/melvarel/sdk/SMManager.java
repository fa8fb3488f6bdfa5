package com.melvarel.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.plotprojects.retail.android.Plot;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

/**
 *  Main class of the Melvarel SDK, used for all interractions using the SDK
 */
public class SMManager {

    /**
     * This flag allow to display message on the console
     */
    public static boolean DEBUG = false;

    static final String TAG = "SM_SDK";

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private final static SMManager INSTANCE = new SMManager();

    // Optionnal constants to be used when broadcasting an event or retrieving data
    // Broadcasts are deprecated

    /**
     * @deprecated Broadcasts shouldn't be used anymore for getting the token.
     */
    @Deprecated
    public static final String BROADCAST_DATA_GCM_TOKEN ="SMDataGCMToken";

    /**
     * @deprecated Broadcasts shouldn't be used anymore for getting the token.
     */
    @Deprecated
    public static final String BROADCAST_EVENT_RECEIVED_GCM_TOKEN = "SMReceivedGCMToken";

    /**
     * @deprecated Broadcasts shouldn't be used anymore when receiving messages.
     */
    @Deprecated
    public static final String BROADCAST_EVENT_WILL_DISPLAY_NOTIFICATION = "SMEventWillDisplayNotification";
    /**
     * @deprecated Broadcasts shouldn't be used anymore when receiving messages.
     */
    @Deprecated
    public static final String BROADCAST_EVENT_WILL_DISMISS_NOTIFICATION = "SMEventWillDismissNotification";

    /**
     * @deprecated Broadcasts shouldn't be used anymore when receiving messages.
     */
    @Deprecated
    public static final String BROADCAST_EVENT_RECEIVED_REMOTE_NOTIFICATION = "SMReceivedRemoteNotification";

    /**
     * @deprecated Broadcasts shouldn't be used anymore when displaying a message.
     */
    @Deprecated
    public static final String BROADCAST_EVENT_BUTTON_CLICKED = "SMEventButtonClicked";

    /**
     * @deprecated Broadcasts shouldn't be used anymore when displaying a message.
     */
    @Deprecated
    public static final String BROADCAST_DATA_BUTTON = "SMDataButton";


    /**
     * @deprecated Broadcasts shouldn't be used anymore when using this feature.
     */
    @Deprecated
    public static final String BROADCAST_EVENT_RECEIVED_IN_APP_MESSAGE = "SMReceivedInAppMessage";

    /**
     * @deprecated Broadcasts shouldn't be used anymore when using this feature.
     */
    @Deprecated
    public static final String BROADCAST_DATA_IN_APP_MESSAGES = "SMDataInAppMessages";

    /**
     * @deprecated Broadcasts shouldn't be used anymore when using this feature.
     */
    @Deprecated
    public static final String BROADCAST_EVENT_RECEIVED_IN_APP_CONTENTS = "SMReceivedInAppContent";

    /**
     * @deprecated Broadcasts shouldn't be used anymore when using this feature.
     */
    @Deprecated
    public static final String BROADCAST_DATA_IN_APP_CONTENTS = "SMDataInAppContents";

    /**
     * The version of Melvarel libraries
     */
    public static final String VERSION_LIB = "3.3.0";

    static final String END_POINT_TRIGGERS = "/triggers";
    static final String END_POINT_EVENT = "/Events";
    static final String END_POINT_DEVICES = "/Devices";
    static final String END_POINT_DEVICE_REGISTER = "/Devices/Register";
    static final String END_POINT_MESSAGE = "/IAM";
    static final String END_POINT_CONTENT = "/IAC";
    static final String END_POINT_MEDIA = "/Medias";
    static final String END_POINT_REGION = "/regions";

    static final String PROPERTY_EXTERNAL_ID = "SMExternalId";
    static final String PROPERTY_NOTIFICATION_ENABLED = "NotificationEnabled";
    static final String PROPERTY_REG_ID = "RegistrationID";
    static final String PROPERTY_UNIQUE_ID = "SMUniqueID";
    static final String PROPERTY_LOCATION_ENABLED = "SMLocationEnabled";
    static final String PROPERTY_LOCATION_PERMISSION = "SMLocationPermission";
    static final String PROPERTY_TOKEN_SENT = "SMTokenSent";
    static final String PROPERTY_REMOTE_MESSAGE_DISPLAY_TYPE = "SMAutomaticDisplay";
    static final String PROPERTY_IN_APP_MESSAGE_ENABLED = "InAppMessageEnabled";
    static final String PROPERTY_IN_APP_MESSAGE_REFRESH_TYPE = "InAppMessageRefreshType";

    static final String PLATFORM_API_VERSION = "1.7";

    static String userAgent;

    Application application;

    /**
     * Indicates if the class notification activity to display the message in
     */
    public static Class NOTIFICATION_ACTIVITY = SMNotificationActivity.class;

    /**
     * Indicates the class of the main activity of the application
     */
    public static Class MAIN_ACTIVITY = null;

    /**
     * These static settings are shared by the whole process. start fills them only while empty,
     * and reload overwrites them.
     */
    static String GOOGLE_APPLICATION_ID = "";
    static String SECURITY_PRIVATE_KEY = "";
    static String SECURITY_PUBLIC_KEY = "";
    static String SECURITY_DECRYPTION_KEY = "";
    static String WEB_SERVICE_URL = "";
    static SMClearCache CACHE_ITEM_LIFE_SPAN = SMClearCache.Auto;
    static SMInAppRefreshType IN_APP_CONTENT_REFRESH_TYPE = SMInAppRefreshType.None;
    static SMInAppRefreshType IN_APP_MESSAGES_REFRESH_TYPE = SMInAppRefreshType.None;
    static SMRemoteMessageDisplayType REMOTE_MESSAGE_DISPLAY_TYPE = SMRemoteMessageDisplayType.Automatic;

    static boolean firstSetInfoSent = false;
    static boolean inAppContentActivated = false;
    static boolean inAppMessagesActivated = false;
    static boolean geolocationActivated = false;
    static boolean plotApiStarted = false;
    static boolean loadCacheAsynchronously = false;
    static boolean doNotFetchTheToken = false;
    static boolean doNotListenToThePush = false;
    static int securityProviderUpdateErrorCode = 0;

    static String googleToken = "";
    static boolean newTokenAlreadyReceived = false; ///< Indicates if the token was already received once

    /**
     * Set by start or reload once the URL and both keys are non-empty. Cleared when either one
     * throws.
     */
    boolean correctlyStarted;

    /**
     * Keys under which the device snapshot of start is stored and compared.
     */
    final String COUNTRY = "SMCountry";
    final String FIRST_LAUNCH = "FirstLaunch";
    final String FIRST_SET_INFO_STATUS = "SMFirstSetInfoStatus";
    final String SDK_VERSION = "SMSDKVersion";
    final String STATUS_SENT = "sent";
    final String SYSTEM_VERSION = "SMSystemVersion";
    final String TIME_ZONE = "SMTimeZone";

    /**
     * @deprecated Not used anymore
     */
    @Deprecated
    public static long MIN_TIME_BW_UPDATES = 1000 * 15;
    /**
     * @deprecated Not used anymore
     */
    @Deprecated
    public static float MIN_DISTANCE_CHANGE_FOR_UPDATES = 5.0f;
    /**
     * @deprecated Not used anymore
     */
    @Deprecated
    public static boolean IS_LOCATIONTRACKER_ACTIF = false;
    /**
     * @deprecated Not used anymore
     */
    @Deprecated
    public static boolean DISPLAY_ERROR_MESSAGE = false;

    private NotificationManager notificationManager;
    private StorageManager storageManager;
    private WebServiceManager webServiceManager;
    private CacheManager cacheManager;
    private InAppContentManager inAppContentManager;

    SMNotificationCallback notificationCallback;

    int soundResource;
    int notificationSmallIconResource = R.drawable.ic_stat_name;
    int notificationLargeIconResource;
    int notificationColorIconResource;

    SMObserverManager observerManager = new SMObserverManager();

    /**
     * Lets registerDevice run only on its first call after the process starts.
     */
    boolean justStarted = true;
    boolean noConnectivity = false;

    boolean geofencingStarted = false;

    /**
     * Constructor
     */
    SMManager() {}

    TimeZone getTimeZone(){
        return TimeZone.getDefault();
    }

    String getSystemVersion(){
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Cached managers are built with whatever application is set at their first call. A later
     * setApplication does not rebuild them.
     */
    StorageManager getStorageManager() {
        if (storageManager == null)
            storageManager = new StorageManager(application);

        return storageManager;
    }

    WebServiceManager getWebServiceManager() {
        if (webServiceManager == null)
            webServiceManager = new WebServiceManager(application);

        return webServiceManager;
    }

    /**
     * Unlike the cached managers, this factory and the others that do not check a field return a
     * new object on every call.
     */
    RegistrationManager getRegistrationManager(Context context) {
        return new RegistrationManager(context);
    }

    ApplicationStateHandler getApplicationStateHandler() {
        return new ApplicationStateHandler();
    }

    NotificationManager getNotificationManager() {
        if (notificationManager == null)
            notificationManager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);

        return notificationManager;
    }

    InAppMessageManager getInAppMessageManager() {
        return new InAppMessageManager();
    }

    InAppContentManager getInAppContentManager() {
        if (inAppContentManager == null)
            inAppContentManager = new InAppContentManager();

        return inAppContentManager;
    }

    PermissionManager getPermissionManager(Context context) {
        return new PermissionManager(context);
    }

    NotificationMessageDisplayer getNotificationMessageDisplayer(Activity activity) {
        return new NotificationMessageDisplayer(activity);
    }

    CacheManager getCacheManager(){
        if (this.cacheManager == null)
            this.cacheManager = new CacheManager(application);

        return this.cacheManager;
    }

    DeviceManager getDeviceManager(){
        return new DeviceManager(application);
    }

    SMEventPushOpened getEventPushOpened(String id, Hashtable<String, String> data, SMInAppContent.DisplayMode displayMode) {
        return new SMEventPushOpened(id, data, displayMode);
    }

    ButtonFactory getButtonFactory(Context context){
        return new ButtonFactory(context);
    }

    SMNotificationManager getSMNotificationManager(){
        return new SMNotificationManager(application);
    }

    PushManager getPushManager(){
        return new PushManager();
    }

    /**
     * Get the observer manager
     * @return the associated SMObserverManager
     */
    public SMObserverManager getObserverManager() {
        // observerManager is already set when the field is declared; the null check only matters
        // if it was cleared later.
        if (observerManager == null) {
            observerManager = new SMObserverManager();
        }
        return observerManager;
    }

    /**
     * Get the singleton instance of the Melvarel SDK
     * @return the instance
     */
    public static SMManager getInstance() {
        return INSTANCE;
    }

    /**
     * This method is used to start the Melvarel SDK and prepare it for its use,
     * without registering the activity lifecycle callbacks.
     * @param smSettings A settings object to configure the Melvarel SDK
     */
    public void start(SMSettings smSettings){
        start(smSettings, null);
    }

    /**
     * This method is used to start the Melvarel SDK and prepare it for its use.
     * The Application is needed to register the activity lifecycle callbacks.
     * @param smSettings A settings object to configure the Melvarel SDK
     * @param application Is used to set-up functions to be called when the application starts
     */
    public void start(SMSettings smSettings, Application application) {
        try {

            SMLog.i(TAG, "Starting Melvarel SDK...");

            if (WEB_SERVICE_URL.equals("")) {
                if (smSettings.WebServiceUrl.lastIndexOf("/") == smSettings.WebServiceUrl.length() - 1)
                    WEB_SERVICE_URL = smSettings.WebServiceUrl.substring(0, smSettings.WebServiceUrl.length() - 1);
                else
                    WEB_SERVICE_URL = smSettings.WebServiceUrl;
            }

            // The URL, ids and keys are only filled while still empty, so the first start call
            // wins. Only reload replaces them.
            if (GOOGLE_APPLICATION_ID.equals("")) {
                GOOGLE_APPLICATION_ID = smSettings.GoogleApplicationId;
            }

            if (SECURITY_PUBLIC_KEY.equals("")) {
                SECURITY_PUBLIC_KEY = smSettings.ClientId;
            }

            if (SECURITY_PRIVATE_KEY.equals("")) {
                SECURITY_PRIVATE_KEY = smSettings.PrivateKey;
            }

            // The lifespan is only taken from the settings while it is still Auto.
            if (CACHE_ITEM_LIFE_SPAN.equals(SMClearCache.Auto)){
                CACHE_ITEM_LIFE_SPAN = smSettings.ClearCacheIntervalValue;
            }

            // A null refresh type in the settings keeps the current value.
            if (smSettings.InAppMessageRefreshType != null)
                IN_APP_MESSAGES_REFRESH_TYPE = smSettings.InAppMessageRefreshType;

            if (smSettings.InAppContentRefreshType != null)
                IN_APP_CONTENT_REFRESH_TYPE = smSettings.InAppContentRefreshType;

            // Unlike the values above, these flags are overwritten by every start call.
            geolocationActivated = smSettings.ConfigureGeolocation;
            loadCacheAsynchronously = smSettings.LoadCacheAsynchronously;
            REMOTE_MESSAGE_DISPLAY_TYPE = smSettings.RemoteMessageDisplayType;
            doNotFetchTheToken = smSettings.DoNotFetchTheToken;
            doNotListenToThePush = smSettings.DoNotListenToThePush;

            // With a null application, the one given earlier to setApplication is used. Each call
            // with a non-null application registers another ApplicationStateHandler.
            if (application != null) {
                this.application = application;
                application.registerActivityLifecycleCallbacks(getApplicationStateHandler());
            }

            // The else branch leaves correctlyStarted unchanged.
            if (isCorrectlyStarted()) {
                correctlyStarted = true;
                SMLog.i(TAG, this.application.getString(R.string.sm_sdk_ok));
            } else {
                SMLog.d(TAG, this.application.getString(R.string.sm_error_sdk_not_ok));
            }

            if (correctlyStarted) {
                setUserAgent();
                // Below API level 21, Play Services is asked to update the security provider. Any
                // failure here is logged or recorded and the start goes on.
                if (DeviceManager.getAndroidVersion() < 21) {
                    try {
                        // Looking the class up first turns a missing Play Services library into a
                        // catchable ClassNotFoundException. Touching ProviderInstaller directly
                        // would raise a NoClassDefFoundError, which the Exception catches do not
                        // handle.
                        Class.forName("com.google.android.gms.security.ProviderInstaller");
                        ProviderInstaller.installIfNeeded(this.application);
                    } catch (GooglePlayServicesRepairableException repairable) {
                        // This keeps the connection status code for later use. It stays 0 when no
                        // repairable failure happened.
                        securityProviderUpdateErrorCode = repairable.getConnectionStatusCode();
                    } catch (GooglePlayServicesNotAvailableException notAvailable) {
                        SMLog.e(TAG, "SecurityException --- Google Play Services not available.", notAvailable);
                    } catch (Exception e) {
                        SMLog.e(TAG, "Erro while trying to update the security provider.", e);
                    }
                }

                final WebServiceManager webServiceManager = getWebServiceManager();
                final StorageManager storageManager = getStorageManager();

                googleToken = storageManager.read(PROPERTY_REG_ID);

                // "sent" is written only by afterFirstSetInfo, once the platform has answered with
                // a device Id.
                firstSetInfoSent =  storageManager.read(FIRST_SET_INFO_STATUS).equals(STATUS_SENT);

                // In the asynchronous path, pending events are retried only after the event cache
                // has loaded, so the retry sees the cached events. The notification cache loads
                // with no callback.
                if (loadCacheAsynchronously){
                    getCacheManager().asyncLoadEventCache(
                            new GlobalCallback() {
                                @Override
                                public void onAfterProcess(Object o) {
                                    SMLog.i(TAG, "...starting SDK => will check and retry sending events");
                                    webServiceManager.retry();
                                }
                            }
                    );

                    getCacheManager().asyncLoadNotificationCache(null);

                } else{
                    getCacheManager().loadCache();
                    SMLog.i(TAG, "...starting SDK => will check and retry sending events");
                    webServiceManager.retry();
                }

                // This is a snapshot of device properties. It is compared key by key with the
                // stored values, and only the values that differ are sent and stored.
                HashMap<String, String> currentInfos = new HashMap<String, String>();
                // Always "false": once stored, it never differs again. On the very first run it
                // differs from storage and forces a send.
                currentInfos.put(FIRST_LAUNCH, "false");
                currentInfos.put(SDK_VERSION, getSDKVersion());
                currentInfos.put(SYSTEM_VERSION, getSystemVersion());
                currentInfos.put(COUNTRY, getDeviceManager().getLocal());
                currentInfos.put(TIME_ZONE, getTimeZone().getDisplayName(Locale.ENGLISH));
                currentInfos.put(PROPERTY_LOCATION_PERMISSION,
                        getPermissionManager(this.application).hasPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}) ?
                                "true" : "false"
                        );

                HashMap<String, String> newInfos = checkStoredInfos(currentInfos);

                // A send happens when any property changed, or when the first SetInfo has never
                // been confirmed. Until confirmed, every start goes through executeFirstSetInfo
                // again.
                if (newInfos.size()  > 0 || !firstSetInfoSent){
                    SMLog.i(TAG, "Sending setInfo...");
                    if (firstSetInfoSent){
                        webServiceManager.sendEvent(new SMEventSetInfo());
                    } else {
                        executeFirstSetInfo(null);
                    }
                    // The new values are stored as soon as the event is handed to the web service
                    // manager, not when the server answers.
                    storeNewInfos(newInfos);
                } else {
                    SMLog.i(TAG, "Infos did not change, setInfo not sent.");
                    SMLog.i(TAG, "Currently stored token is: "+storageManager.read(PROPERTY_REG_ID));
                }

                fetchFCMToken(this.application);

                // The stored in-app message choice wins over the settings. "true" restores the
                // stored refresh type, "" (never set) falls back to the settings, and "false"
                // keeps messages off. An unknown stored type makes valueOf throw, and the catch
                // below marks the start as failed.
                String enabled = storageManager.read(PROPERTY_IN_APP_MESSAGE_ENABLED);
                if (enabled.equals("true")) {
                    inAppMessagesActivated = true;
                    IN_APP_MESSAGES_REFRESH_TYPE = SMInAppRefreshType.valueOf(storageManager.read(PROPERTY_IN_APP_MESSAGE_REFRESH_TYPE));
                }else if (enabled.equals("") && smSettings.InAppMessageRefreshType != null){
                    inAppMessagesActivated = true;
                    IN_APP_MESSAGES_REFRESH_TYPE = smSettings.InAppMessageRefreshType;
                }

                // In-app content is only ever switched on here, never off.
                if (smSettings.InAppContentRefreshType != null)
                    inAppContentActivated = true;

                // Both channels are created on every successful start.
                getSMNotificationManager().createDefaultNotificationChannel();

                //Create the silent notification channel at startup
                getSMNotificationManager().createSilentNotificationChannel();
            }
        } catch (Exception exception) {
            // Any exception during start leaves the SDK marked as not started.
            correctlyStarted = false;
            SMLog.e(TAG, this.application.getString(R.string.sm_error_sdk_not_ok), exception);
        }
    }

    /**
     * Only the URL, the public key and the private key are required. GOOGLE_APPLICATION_ID is not
     * checked.
     */
    boolean isCorrectlyStarted(){
        return !(WEB_SERVICE_URL == null || WEB_SERVICE_URL.equals("")
                || SECURITY_PUBLIC_KEY == null || SECURITY_PUBLIC_KEY.equals("")
                || SECURITY_PRIVATE_KEY == null || SECURITY_PRIVATE_KEY.equals("")
        );
    }

    /**
     * From API level 18 on, userAgent is never set and stays null. On older versions a WebView is
     * built, which Android allows only on the UI thread.
     */
    void setUserAgent(){
        if (DeviceManager.getAndroidVersion() < 18) {
            userAgent = new WebView(application).getSettings().getUserAgentString();
        }
    }

    /**
     * Returns only the entries whose value differs from storage. Example: stored SMCountry "BE"
     * and current "FR" gives {SMCountry=FR}. A null value throws a NullPointerException.
     */
    HashMap<String, String> checkStoredInfos(HashMap<String, String> values){
        HashMap<String, String> changed = new HashMap<String, String>();
        StorageManager storageManager = getStorageManager();
        for (Map.Entry<String, String> entry: values.entrySet()){
            if (!entry.getValue().equals(storageManager.read(entry.getKey()))){
                changed.put(entry.getKey(), entry.getValue());
            }
        }
        return changed;
    }

    void storeNewInfos(HashMap<String, String> changed){
        StorageManager storageManager = getStorageManager();
        for (Map.Entry<String, String> info: changed.entrySet()){
            storageManager.write(info.getKey(), info.getValue());
        }
    }

    /**
     * The caller's callback gets "" on success, not the server response. A null callback is
     * allowed.
     */
    void executeFirstSetInfo(final SMCallback callback){
        SMLog.d(TAG, "Sending first SetInfo...");
        getWebServiceManager().sendEvent(
                new SMEventSetInfo(new SMCallback() {
                    @Override
                    public void onSuccess(String response) {
                        afterFirstSetInfo(response);
                        if (callback != null)
                            callback.onSuccess("");
                    }

                    @Override
                    public void onError(int type, Exception exception) {
                        if (callback != null)
                            callback.onError(type, exception);
                    }
                }, true)
        );
    }

    /**
     * Nothing is recorded unless the response carries a non-empty Id. Without one,
     * firstSetInfoSent stays false and the next start sends the first SetInfo again.
     */
    void afterFirstSetInfo(String response){
        StorageManager storageManager = getStorageManager();
        String uniqueId = getDeviceIdFromJson(response);
        if (!uniqueId.equals("")){
            firstSetInfoSent = true;
            // The unique id and the "sent" marker are written before the retry and the fetches
            // start.
            storageManager.write(PROPERTY_UNIQUE_ID, uniqueId);
            storageManager.write(FIRST_SET_INFO_STATUS, STATUS_SENT);
            getWebServiceManager().retry();
            getInAppContentManager().fetchNewContent(application);
            getInAppMessageManager().fetchNewMessages(application);

            if (geolocationActivated && plotApiStarted){
                try {
                    // Same lookup as for ProviderInstaller: a missing Plot class ends in the
                    // ClassNotFoundException branch instead of an uncaught NoClassDefFoundError.
                    Class.forName("com.plotprojects.retail.android.Plot");
                    Plot.setStringSegmentationProperty("MelvarelId", uniqueId);
                }catch(ClassNotFoundException e){
                    SMLog.d(TAG, "WARNING: The SDK tried use geolocation but it cannot find the necessary API. " +
                            "Are you missing a dependency to plot-android from PlotProjects? " +
                            "(cf. document 'Using the SDK')");
                } catch (Exception e){
                    SMLog.e(TAG, "WARNING: an error occured when using the PlotProjects API.", e);
                }
            }
        }
    }

    /**
     * Returns "" when the response is not JSON or has no "Id". Callers treat "" as no id.
     */
    String getDeviceIdFromJson(String response){
        String uniqueId = "";
        try {
            uniqueId = new JSONObject(response).getString("Id");
        } catch (Exception e){
            SMLog.e(TAG, "Error while parsing the json returned by the SetInfo", e);
        }
        return uniqueId;
    }

    /**
     * callback is called on both paths, so it must not be null.
     */
    void fetchDecryptionKey(final SMCallback callback){
        getWebServiceManager().getSecurityKey(
                new SMCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // On a parse failure the key becomes "", and onSuccess is still called
                        // with "".
                        SECURITY_DECRYPTION_KEY = getDecryptionKeyFromJson(response);
                        callback.onSuccess(SECURITY_DECRYPTION_KEY);
                    }

                    @Override
                    public void onError(int type, Exception exception) {
                        SMLog.e(TAG, "Could not retrieve the security key", exception);
                        callback.onError(type, exception);
                    }
                }
        );
    }

    String getDecryptionKeyFromJson(String response){
        String decryptionKey = "";
        try {
            decryptionKey = new JSONObject(response).getString("EncryptionKey");
        } catch (Exception e){
            SMLog.e(TAG, "Error while parsing the json containing the security key", e);
        }
        return decryptionKey;
    }

    void fetchFCMToken(final Context context){
        if(doNotFetchTheToken)
            return;

        // Returns at once when token fetching is turned off. Otherwise, a Firebase library without
        // getInstanceId, or one whose method a minifier removed, makes this lookup throw. The
        // catch then logs the problem and skips the fetch.
        try {
            // Checks that the Firebase dependency exposes getInstanceId
            Class.forName("com.google.firebase.iid.FirebaseInstanceId").getMethod("getInstanceId");

            SMLog.i(TAG, "Fetching Firebase token...");

            // The fetch is asynchronous. The token is stored later through RegistrationManager,
            // using the context captured here.
            FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(Task<InstanceIdResult> task) {
                        if (!task.isSuccessful()) {
                            SMLog.e(TAG, "Token not retrieved", task.getException());
                            return;
                        }

                        InstanceIdResult instanceIdResult = task.getResult();
                        if (instanceIdResult != null){
                            String newGoogleToken = instanceIdResult.getToken();
                            getRegistrationManager(context).storeRegistrationId(newGoogleToken);
                        }
                        else{
                            SMLog.d(TAG, "Result of token fetch is null");
                        }
                    }
                });
        } catch (Exception e) {
            SMLog.d(TAG, "Cannot retrieve token using FirebaseInstanceId.getInstanceId(), Firebase dependency probably too old" +
                    " or the app is minified and a ProGuard rule is missing");
        }
    }

    /**
     * This method does nothing anymore.
     * @param newSettings The settings objects with the new parameters
     * @param context The current activity
     * @deprecated Use the overload of this method that uses the SMCallback for notifying the success or the failure of the operation
     */
    @Deprecated
    public void reload(SMSettings newSettings, Activity context){
        SMLog.d(TAG, "This method has been deprecated, use the overload instead");
    }

    /**
     * This method should be used to reload the SDK with new parameters.
     * The SMManager must be already started
     * @param newSettings The settings objects with the new parameters
     * @param callback A callback that will be used to notified when a success or when an error occured
     */
    public void reload (SMSettings newSettings, final SMCallback callback){
        SMLog.i(TAG, "Reloading...");
        try{
            // A different ClientId counts as a new client, and the data tied to the old client is
            // discarded.
            boolean newClient = (!SECURITY_PUBLIC_KEY.equals(newSettings.ClientId));

            final StorageManager storageManager = getStorageManager();

            // SMEventParams holds the last values sent with custom events, so clearing it lets
            // every custom event be sent again. Clearing the unique id and the event cache happens
            // before the keys change.
            if (newClient){
                //New client => Delete the custom event params, the stored unique id and the cached events
                SharedPreferences eventParams = application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
                SharedPreferences.Editor eventParamsEdit = eventParams.edit();
                eventParamsEdit.clear();
                eventParamsEdit.apply();
                storageManager.write(PROPERTY_UNIQUE_ID, "");
                getCacheManager().clearEventsCache();
            }

            // Same trailing-slash trimming as in start.
            if (newSettings.WebServiceUrl.lastIndexOf("/") == newSettings.WebServiceUrl.length() - 1)
                WEB_SERVICE_URL = newSettings.WebServiceUrl.substring(0, newSettings.WebServiceUrl.length() - 1);
            else
                WEB_SERVICE_URL = newSettings.WebServiceUrl;

            // Unlike start, every value is replaced even when it was already set, and null refresh
            // types are copied too. geolocationActivated is not touched.
            SECURITY_PUBLIC_KEY = newSettings.ClientId;
            SECURITY_PRIVATE_KEY = newSettings.PrivateKey;
            GOOGLE_APPLICATION_ID = newSettings.GoogleApplicationId;
            CACHE_ITEM_LIFE_SPAN = newSettings.ClearCacheIntervalValue;
            REMOTE_MESSAGE_DISPLAY_TYPE = newSettings.RemoteMessageDisplayType;
            IN_APP_MESSAGES_REFRESH_TYPE = newSettings.InAppMessageRefreshType;
            IN_APP_CONTENT_REFRESH_TYPE = newSettings.InAppContentRefreshType;
            loadCacheAsynchronously = newSettings.LoadCacheAsynchronously;
            doNotFetchTheToken = newSettings.DoNotFetchTheToken;
            doNotListenToThePush = newSettings.DoNotListenToThePush;

            //Check if the new properties are corrects
            if (!isCorrectlyStarted()){
                // The rejected values stay in place, correctlyStarted keeps its earlier value, and
                // callback is not called.
                SMLog.d(TAG, application.getString(R.string.sm_error_sdk_not_ok));
                return;
            }

            correctlyStarted = true;
            SMLog.i(TAG, application.getString(R.string.sm_sdk_ok));

            // callback is only handed on when the client changed. In every other case it receives
            // nothing.
            if (newClient){
                //Activate In_App if needed and store what they were
                if (IN_APP_MESSAGES_REFRESH_TYPE != null){
                    // For a new client, the stored in-app message choice is rebuilt from the new
                    // settings.
                    storageManager.write(PROPERTY_IN_APP_MESSAGE_ENABLED, "true");
                    // This is the same value that was just copied into
                    // IN_APP_MESSAGES_REFRESH_TYPE, so it is non-null here.
                    storageManager.write(PROPERTY_IN_APP_MESSAGE_REFRESH_TYPE, newSettings.InAppMessageRefreshType.toString());
                }else {
                    storageManager.write(PROPERTY_IN_APP_MESSAGE_ENABLED, "false");
                }

                executeFirstSetInfo(callback);
            }
        } catch (Exception exception){
            correctlyStarted = false;
            SMLog.e(TAG, application.getString(R.string.sm_error_sdk_not_ok), exception);
        }
    }

    /**
     * Set the current application
     * @param application Current application
     */
    public void setApplication(Application application) {
        this.application = application;
    }

    boolean isItFirstTimeAfterAppStart(){
        return justStarted;
    }

    void setNotFirstTimeAfterAppStart(){
        justStarted = false;
    }

    /**
     * Get the Registration_ID used by the Google Play Service to push a message to the device
     * @param context The context needed to register the device
     * @deprecated Not needed anymore as the registration is automatically done
     */
    @Deprecated
    public void registerDevice(Context context) {

        if(doNotFetchTheToken) {
            return;
        }

        // An empty, null or "0" application id skips registration.
        if (GOOGLE_APPLICATION_ID != null && !GOOGLE_APPLICATION_ID.equals("") && !GOOGLE_APPLICATION_ID.equals("0")) {

            try  {
                // Registration runs at most once per process. The flag is cleared before
                // register(), so a register() that throws is not tried again.
                if (isItFirstTimeAfterAppStart()) {
                    SMLog.i(TAG, "Starting device registration to Cloud Messaging");
                    setNotFirstTimeAfterAppStart();
                    getRegistrationManager(context).register();
                }
            } catch (Exception e) {
                SMLog.e(TAG, application.getString(R.string.sm_error_registration_not_ok), e);
            }
        }
    }

    /**
     * Get the stored token the SM Platform uses to send messages
     * If the device is not registered yet, an empty string will be returned instead
     * @return The registration ID, or an empty String if an error occurs
     */
    public String getGCMToken() {
        // Returns "" when reading from storage throws.
        String gcmToken = "";
        try {
            gcmToken = getStorageManager().read(PROPERTY_REG_ID);
        } catch (Exception e) {
            SMLog.e(TAG, application.getString(R.string.sm_error_getting_token), e);
        }
        return gcmToken;
    }

    /**
     * Allows to set the token obtained from the Firebase SDK.
     * @param token The token returned by FCM
     */
    public void setFirebaseToken(String token){
        try {
            getRegistrationManager(application).storeRegistrationId(token);
        }catch(Exception e){
            SMLog.e(TAG, "An error occured while seeting the token", e);
        }
    }

    /**
     * This method will check the contents of the received notification and perform the appropriate actions
     * or do nothing if it was not a Melvarel notification.
     * @param intent The intent, if the PendingIntent or other are not managed by the SDK this will do nothing
     * @param context The context
     */
    public void checkAndDisplayMessage(Intent intent, Context context){

        String notificationId = intent.getStringExtra("NotificationId");
        //If the notification tag is not set, it was not a melvarel push notification
        if (notificationId == null || notificationId.equals("")) {
            return;
        }

        // An activity reopened from the recent-apps list gets its old intent again. Returning here
        // keeps one push from being opened and reported a second time.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY){
            return;
        }

        NotificationManager notificationManager = getNotificationManager();

        // This only removes a notification that was posted with this id as its tag and 0 as its
        // numeric id.
        notificationManager.cancel(notificationId, 0);
        Bundle data = intent.getExtras();

        try {
            if (data != null) {
                NotificationMessage message = new NotificationMessage(data);

                String buttonId = data.getString("buttonId", "");

                // The message is shown only when DisplayMessage is set and no button was tapped.
                // In every other case the open is reported here directly. Showing it casts context
                // to Activity, so any other kind of context ends in the catch below.
                if (data.getBoolean("DisplayMessage") && buttonId.equals("")) {
                    getNotificationMessageDisplayer((Activity) context).displayMessage(message);
                } else {
                    getWebServiceManager().sendEvent(new SMEventPushOpened(message.id, message.logicalType, message.data));
                }

                //If a button id is set, we take the action of the button, else we take the main one
                if(!buttonId.equals("") && message.notificationButtons != null){
                    // Buttons are matched by id and the first match wins. If no button has this
                    // id, nothing more happens. A button whose action is 13 only reports a click
                    // event; any other action is run by ButtonFactory.
                    for (SMNotificationButton pushButton: message.notificationButtons){
                        if (pushButton.id.equals(buttonId)){
                            if (pushButton.action == ButtonFactory.BUTTON_ACTION_DEEP_LINK){
                                SMEventButtonClick event = new SMEventButtonClick(pushButton.id, pushButton.label, message.id, BaseMessage.LogicalType.push, message.data, pushButton.data);
                                getWebServiceManager().sendEvent(event);
                            }else {
                                ButtonFactory buttonFactory = getButtonFactory(context);
                                buttonFactory.onButtonClick(pushButton, message);
                            }
                            break;
                        }
                    }
                } else if (message.mainAction != null && message.mainAction.action != ButtonFactory.BUTTON_ACTION_DEEP_LINK) {
                    // The main action follows the same rule as buttons. When the action is 13, the
                    // click is reported with an empty button id and label. When there is no main
                    // action, nothing is run.
                    ButtonFactory buttonFactory = getButtonFactory(context);
                    buttonFactory.onButtonClick(message.mainAction, message);
                } else if (message.mainAction != null){
                    SMEventButtonClick event = new SMEventButtonClick("", "", message.id, BaseMessage.LogicalType.push, message.data, null);
                    getWebServiceManager().sendEvent(event);
                }
            }
            // Clearing the extras makes a later call with this same intent stop at the
            // NotificationId check. This line is inside the try, so if handling throws, the extras
            // stay and a later call handles the intent again.
            intent.replaceExtras((Bundle) null);
        } catch (Exception exception){
            SMLog.e(TAG, "An error occurred while trying to display a message", exception);
        }
    }

    /**
     * Enable the notifications for the SDK
     */
    public void enableNotifications(){
        try {
            if (correctlyStarted) {
                StorageManager storageManager = getStorageManager();
                // Requires a successful start. A SetInfo is only sent when the stored state
                // actually changes.
                if (!storageManager.read(PROPERTY_NOTIFICATION_ENABLED).equals("true")) {
                    SMLog.i(TAG, "Enabling notifications...");
                    storageManager.write(PROPERTY_NOTIFICATION_ENABLED, "true");
                    getWebServiceManager().sendEvent(new SMEventSetInfo());
                } else {
                    SMLog.i(TAG, "Notifications already enabled.");
                }
            } else {
                SMLog.d(TAG, application.getString(R.string.sm_error_sdk_not_ok));
            }
        } catch (Exception e) {
            SMLog.e(TAG, application.getString(R.string.sm_error_enabling_notifications), e);
        }
    }

    /**
     * Disable the notifications for the SDK
     */
    public void disableNotifications() {
        try {
            StorageManager storageManager = getStorageManager();
            // Unlike enableNotifications, this does not check correctlyStarted.
            if (storageManager.read(PROPERTY_NOTIFICATION_ENABLED).equals("true")) {
                SMLog.i(TAG, "Disabling notifications...");
                storageManager.write(PROPERTY_NOTIFICATION_ENABLED, "false");
                getWebServiceManager().sendEvent(new SMEventSetInfo());
            } else {
                SMLog.i(TAG, "Notifications already disabled.");
            }
        } catch (Exception e) {
            SMLog.e(TAG, application.getString(R.string.sm_error_disabling_notifications), e);
        }
    }

    /**
     * Check if the notifications are enabled for the SDK
     * @return true if notifications are enabled for the SDK, otherwise false
     */
    public boolean areNotificationEnabled(){
        boolean res = false;
        try {
            // Only the exact stored string "true" counts as enabled.
            if (getStorageManager().read(PROPERTY_NOTIFICATION_ENABLED).equals("true")) {
                res = true;
            }
        } catch (Exception e) {
            SMLog.e(TAG, application.getString(R.string.sm_error_getting_notification_status), e);
        }
        return res;
    }

    /**
     * Set the small icon used for displaying the content of a new notification
     * If not set, a default icon will be used
     * @param iconIdentifier The drawable file identifier
     */
    public void setNotificationSmallIcon(int iconIdentifier){
        notificationSmallIconResource = iconIdentifier;
    }

    /**
     * Get the small icon used for displaying the content of a new notification
     * @return the small icon value
     */
    public int getNotificationSmallIcon(){
        return notificationSmallIconResource;
    }

    /**
     * Set the large icon used for displaying the content of a new notification
     * @param iconIdentifier The drawable file identifier
     */
    public void setNotificationLargeIcon(int iconIdentifier){
        notificationLargeIconResource = iconIdentifier;
    }

    /**
     * Get the large icon used for displaying the content of a new notification
     * @return The Bitmap used for the large notification icon, or null if an error occured
     */
    public Bitmap getNotificationLargeIcon(){
        Bitmap largeIcon = null;
        try {
            // The icon is decoded on every call and not cached. The resource is 0 until
            // setNotificationLargeIcon is called.
            largeIcon = BitmapFactory.decodeResource(application.getResources(), notificationLargeIconResource);
        }catch (Exception e){
            SMLog.e(TAG, application.getString(R.string.sm_error_decoding_notification_icon), e);
            return null;
        }
        return largeIcon;
    }

    /**
     * Set the argb color used to set the icon of a notification
     * @param color The colors in aRGB format
     */
    public void setNotificationIconColor(int color){
        notificationColorIconResource = color;
    }

    /**
     * Get the argb color used to display the icon of a notification
     * @return the color
     */
    public int getNotificationIconColor(){
        return notificationColorIconResource;
    }

    /**
     * Set the CallBack notification object
     * @param callback The callback
     * @deprecated This feature is deprecated
     */
    @Deprecated
    public void setNotificationCallback(SMNotificationCallback callback) {
        this.notificationCallback = callback;
    }

    SMNotificationCallback getNotificationCallback() {
        return notificationCallback;
    }

    /**
     * This method allows to display the last received message again.
     * @param parentActivity The activity currently running
     */
    public void displayLastReceivedRemotePushNotification(Activity parentActivity){
        try {
            NotificationMessage msg = getCacheManager().getLatestNotification();
            if (msg != null) {
                getNotificationMessageDisplayer(parentActivity).displayMessage(msg);
            }
        } catch (Exception e) {
            SMLog.e(TAG, application.getString(R.string.sm_error_display_message), e);
        }
    }

    /**
     * This method allows to obtain information about the last remote push notification received by the device.
     * @return A map containing the id and the title of the push, or null if there is none
     */
    public HashMap<String, String> getLastRemotePushNotification(){
        HashMap<String, String> lastNotificationInfo = null;
        try {
            NotificationMessage msg = getCacheManager().getLatestNotification();
            if (msg != null) {
                lastNotificationInfo = new HashMap<String, String>();
                lastNotificationInfo.put("id", msg.id);
                lastNotificationInfo.put("title", msg.notificationTitle);
            }
        }catch (Exception e){
            SMLog.e(TAG, application.getString(R.string.sm_error_getting_last_notification), e);
        }

        return lastNotificationInfo;
    }

    /**
     * Get the remote message display type set when starting the SDK
     * @return The remote message display type the SDK was started with
     */
    public SMRemoteMessageDisplayType getRemoteMessagesDisplayType(){
        return REMOTE_MESSAGE_DISPLAY_TYPE;
    }

    void setSound(int sound){
        soundResource = sound;
    }

    int getSound(){
        return soundResource;
    }

    /**
     * Manually displays the native notification that will be displayed to the user.
     * @param context The context of the notification to display
     * @param intent The associated intent
     */
    public void displayNotification(Context context, Intent intent){
        try {
            getPushManager().treatPush(intent, context);
        } catch (Exception e){
            SMLog.e(TAG, "An error occured while treating the push.", e);
        }
    }

    /**
     * Enables the display of In-App messages and their refresh
     * @param refreshType The type of refresh that is needed
     */
    public void enableInAppMessages(SMInAppRefreshType refreshType) {
        try {
            if (correctlyStarted){
                StorageManager storageManager = getStorageManager();

                // Both events are sent only when the stored state changes from not "true" to
                // "true".
                if (!storageManager.read(PROPERTY_IN_APP_MESSAGE_ENABLED).equals("true")) {

                    SMLog.i(TAG, "Enabling In-App messages..");
                    WebServiceManager webServiceManager = getWebServiceManager();
                    storageManager.write(PROPERTY_IN_APP_MESSAGE_ENABLED, "true");
                    webServiceManager.sendEvent(new SMEventInAppOptOut());
                    webServiceManager.sendEvent(new SMEventSetInfo());
                } else {
                    SMLog.i(TAG, "In-App messages already enabled.");
                }
                // The refresh type is written on every call, so calling again while already
                // enabled changes only the type. It is stored under its enum name because start
                // reads it back with valueOf. A null refreshType throws here and ends in the
                // catch.
                storageManager.write(PROPERTY_IN_APP_MESSAGE_REFRESH_TYPE, refreshType.toString());

                inAppMessagesActivated = true;
                IN_APP_MESSAGES_REFRESH_TYPE = refreshType;
                getInAppMessageManager().fetchNewMessages(application);
            } else {
                SMLog.d(TAG, application.getString(R.string.sm_error_sdk_not_ok));
            }
        } catch (Exception e) {
            SMLog.e(TAG, application.getString(R.string.sm_error_enabling_iam), e);
        }
    }

    /**
     * Checks if the In-App messages are enabled
     * @return true if the In-App messages are enabled, false otherwise
     */
    public boolean areInAppMessagesEnabled(){
        boolean inAppEnabled = false;
        try {
            inAppEnabled = getStorageManager().read(PROPERTY_IN_APP_MESSAGE_ENABLED).equals("true");
        } catch (Exception e) {
            SMLog.e(TAG, application.getString(R.string.sm_error_getting_iam_status), e);
        }
        return inAppEnabled;
    }

    /**
     * Disables the display of In-App messages
     */
    public void disableInAppMessages(){
        try {
            StorageManager storageManager = getStorageManager();
            WebServiceManager webServiceManager = getWebServiceManager();

            if (storageManager.read(PROPERTY_IN_APP_MESSAGE_ENABLED).equals("true")) {
                SMLog.i(TAG, "Disabling In-App messages...");
                storageManager.write(PROPERTY_IN_APP_MESSAGE_ENABLED, "false");
                // "None" must match the name of SMInAppRefreshType.None, because start reads this
                // value back with valueOf.
                storageManager.write(PROPERTY_IN_APP_MESSAGE_REFRESH_TYPE, "None");
                inAppMessagesActivated = false;
                IN_APP_MESSAGES_REFRESH_TYPE = SMInAppRefreshType.None;
                webServiceManager.sendEvent(new SMEventInAppOptOut());
                webServiceManager.sendEvent(new SMEventSetInfo());
            } else {
                SMLog.i(TAG, "In-App messages already disabled.");
            }
        } catch(Exception e){
            SMLog.e(TAG, application.getString(R.string.sm_error_disabling_iam), e);
        }
    }

    /**
     * Manually display a message if you have its id
     * @param id The message id
     * @param parentActivity The current activity
     */
    public void displayMessage(String id, Activity parentActivity){
        try {
            getInAppMessageManager().displayMessageById(id, parentActivity);
        } catch (Exception e){
            SMLog.e(TAG, application.getString(R.string.sm_error_display_message), e);
        }
    }

    /**
     * Get the Contents available for a screen
     * @param screenName The name of the screen
     * @param type The content type
     * @param limit The maximum number of fetched contents
     * @return A list of SMInAppContent corresponding to the request
     */
    public ArrayList<SMInAppContent> getInAppContents(String screenName, SMContentType type, int limit){
        ArrayList<SMInAppContent> inAppContents;
        try {
            inAppContents = getInAppContentManager().getUsableContent(screenName, type, limit);
        } catch (Exception e){
            // On failure the synchronous form returns an empty list rather than null.
            inAppContents = new ArrayList<SMInAppContent>();
            SMLog.e(TAG, application.getString(R.string.sm_error_iac_get_contents), e);
        }
        return inAppContents;
    }

    /**
     * Get the contents available for a screen asynchronously
     * @param screenName The name of the screen
     * @param type The content type
     * @param limit The maximum number of fetched contents
     * @param callbackEvent A callback event executed when the data are retrieved
     */
    public void getInAppContents(String screenName, SMContentType type, int limit, final SMInAppContentReturn callbackEvent){
        try {
            getInAppContentManager().getUsableContent(screenName, type, limit, new GlobalCallback() {
                @Override
                public void onAfterProcess(Object o) {
                    if (callbackEvent != null)
                        callbackEvent.onRetrieve((ArrayList<SMInAppContent>) o);
                }
            });
        } catch (Exception e){
            // On failure the asynchronous form passes null to the callback, unlike the synchronous
            // form. The callback itself may be null.
            if (callbackEvent != null)
                callbackEvent.onRetrieve(null);
            SMLog.e(TAG, application.getString(R.string.sm_error_iac_get_contents), e);
        }
    }

    /**
     * Marks a content as seen
     * @param inAppContent The content that was seen
     */
    public void setInAppContentAsSeen(SMInAppContent inAppContent){
        try {
            // A content already marked as seen sends nothing. Marking happens before the event is
            // sent, so a later call does not report it again.
            if (inAppContent.seen)
                return;

            getInAppContentManager().markAsSeen(inAppContent);
            SMEventPushOpened event = getEventPushOpened(
                    inAppContent.id,
                    inAppContent.data,
                    inAppContent.displayMode);
            getWebServiceManager().sendEvent(event);

        } catch (Exception e){
            SMLog.e(TAG, application.getString(R.string.sm_error_iac_mark_seen), e);
        }
    }

    /**
     * Execute the link of a contente
     * @param context The current context
     * @param link The link
     * @param content The content (to track the click)
     */
    public void executeLinkAction(Context context, SMLink link, SMInAppContent content){
        try {
            ButtonFactory buttonFactory = getButtonFactory(context);
            buttonFactory.onButtonClick(link, content);
        }catch (Exception e){
            SMLog.e(TAG, application.getString(R.string.sm_error_iac_execute_link), e);
        }
    }

    /**
     * Activates the geolocation of the device
     * Geolocation must have been activated in the SMSettings when starting the SDK
     */
    public void enableGeolocation() {
        // Both the settings flag and plotApiStarted must be true. Changes are only made when the
        // enabled state actually flips.
        if (geolocationActivated && plotApiStarted) {
            try {
                Class.forName("com.plotprojects.retail.android.Plot");
                if (!Plot.isEnabled()) {
                    Plot.enable();
                    SMLog.i(TAG, "Geolocation enabled");

                    StorageManager storageManager = getStorageManager();

                    // Geolocation state is stored as "1" or "0", not as "true" or "false".
                    storageManager.write(PROPERTY_LOCATION_ENABLED, "1");

                    SMEventSetInfo setInfo = new SMEventSetInfo();
                    getWebServiceManager().sendEvent(setInfo);
                }
            }catch(ClassNotFoundException e){
                SMLog.d(TAG, "WARNING: The SDK tried use geolocation but it cannot find the necessary API. " +
                        "Are you missing a dependency to plot-android from PlotProjects? " +
                        "(cf. document 'Using the SDK')");
            } catch (Exception e) {
                SMLog.e(TAG, "WARNING: an error occured when using the PlotProjects API.", e);
            }
        } else {
            SMLog.d(TAG, "WARNING: You cannot enable geolocation if it wasn't activated on SMSettings when starting the SDK");
        }
    }

    /**
     * Disables the geolocation of the device
     */
    public void disableGeolocation() {
        if (geolocationActivated && plotApiStarted){
            try{
                Class.forName("com.plotprojects.retail.android.Plot");
                if (Plot.isEnabled()) {
                    Plot.disable();
                    SMLog.i(TAG, "Geolocation disabled");

                    StorageManager storageManager = getStorageManager();

                    storageManager.write(PROPERTY_LOCATION_ENABLED, "0");

                    SMEventSetInfo setInfo = new SMEventSetInfo();
                    getWebServiceManager().sendEvent(setInfo);
                }
            } catch (ClassNotFoundException e){
                SMLog.d(TAG, "WARNING: The SDK tried use geolocation but it cannot find the necessary API. " +
                        "Are you missing a dependency to plot-android from PlotProjects? " +
                        "(cf. document 'Using the SDK')");
            } catch (Exception e){
                SMLog.e(TAG, "WARNING: an error occured when using the PlotProjects API.", e);
            }
        } else {
            SMLog.d(TAG, "WARNING: You cannot disable geolocation if it wasn't activated on SMSettings when starting the SDK");
        }
    }

    /**
     * Check if the geolocation is enabled
     * @return true if geolocation is enabled, false otherwise
     */
    public boolean isGeolocationEnabled() {
        if (geolocationActivated && plotApiStarted){
            try{
                Class.forName("com.plotprojects.retail.android.Plot");
                return Plot.isEnabled();
            } catch (ClassNotFoundException e){
                SMLog.d(TAG, "WARNING: The SDK tried use geolocation but it cannot find the necessary API. " +
                        "Are you missing a dependency to plot-android from PlotProjects? " +
                        "(cf. document 'Using the SDK')");
            } catch (Exception e){
                SMLog.e(TAG, "WARNING: an error occured when using the PlotProjects API.", e);
            }
        }
        return false;
    }

    /**
     * Send an event to the Melvarel Platform
     * @param event The event to send
     * @deprecated Use the method sendSMEvent instead
     */
    @Deprecated
    public void sendEvent(SMEvent event) {
        // Unlike sendSMEvent, this skips the custom-event check and has no catch.
        getWebServiceManager().sendEvent(event);
    }

    /**
     * Send an event to the Melvarel Platform
     * @param event The event to send
     */
    public void sendSMEvent(SMEvent event){
        try {

            //We need to know if one of the value in a custom event is different from the one that were sent last time
            //If it is new, we need to send the event, otherwise it should not be sent
            if (event.Action == SMEventActionEnum.UserCustomEvent && event.Data != null){
                // Example: after {color=red} was sent, sending {color=red} again is skipped, while
                // {color=blue} is sent and stored. Stored keys that the event does not carry keep
                // their old values.
                boolean valueIdentical = true;
                SharedPreferences eventParams = application.getSharedPreferences("SMEventParams", Context.MODE_PRIVATE);
                SharedPreferences.Editor eventParamsEdit = eventParams.edit();

                // A key missing from SMEventParams reads as "", so a first value of "" counts as
                // already sent. A null value throws here, and the catch drops the event.
                for (Map.Entry<String, String> data: event.Data.entrySet()){
                    if (!data.getValue().equals(eventParams.getString(data.getKey(), ""))){
                        eventParamsEdit.putString(data.getKey(), data.getValue());
                        valueIdentical = false;
                    }
                }

                if (valueIdentical) {
                    SMLog.i(TAG, "No value changed since the last time they were sent so this custom event will not be sent");
                    return;
                }

                // New values are saved only when the event is really sent. reload clears this
                // store for a new client, so every custom event goes out again after that.
                eventParamsEdit.apply();
            }

            getWebServiceManager().sendEvent(event);
        }catch (Exception e){
            SMLog.e(TAG, application.getString(R.string.sm_error_sending_event), e);
        }
    }

    /**
     * @deprecated This method does nothing
     */
    @Deprecated
    public void sendDeviceInfos() {}

    /**
     * Send the new information about the user (if any)
     * @param deviceInfos The new information
     */
    public void sendDeviceInfos(SMDeviceInfos deviceInfos){
        if (deviceInfos != null){
            try {
                //Send them to the platform
                HashMap<String, String> newInfos = new HashMap<String, String>();
                // Only the external id is compared and sent. A null ExternalId throws in
                // checkStoredInfos and is logged in the catch.
                newInfos.put(PROPERTY_EXTERNAL_ID, deviceInfos.ExternalId);

                newInfos = checkStoredInfos(newInfos);

                if (newInfos.size() > 0){
                    // The value is stored before the event is sent.
                    storeNewInfos(newInfos);
                    SMEventSetInfo event = new SMEventSetInfo();
                    getWebServiceManager().sendEvent(event);
                }
            }catch (Exception e) {
                SMLog.e(TAG, application.getString(R.string.sm_error_sending_event), e);
            }
        }
    }

    String getSDKVersion(){
        return SMManager.VERSION_LIB;
    }
}
