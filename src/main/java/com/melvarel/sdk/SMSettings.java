package com.melvarel.sdk;

/**
 * SMSettings is the local configuration to initialize the SDK.
 */
public class SMSettings {

    /**
     * The {@link #ClientId} identifies the application when communicating with the web service.
     */
    public String ClientId;

    /**
     * The {@link #PrivateKey} used to secure web service communication with the application.
     */
    public String PrivateKey;

    /**
     * The {@link #Theme} used for notifications and in-app messages.
     */
    @Deprecated
    public SMThemeCategories Theme = SMThemeCategories.DeviceDefault;

    /**
     * The {@link #GoogleApplicationId} used by Google Play Services to notify of push messages.
     */
    @Deprecated
    public String GoogleApplicationId;

    /**
     * The {@link #WebServiceUrl} is the web service URL for the application.
     */
    public String WebServiceUrl;

    /**
     * The {@link #ClearCacheIntervalValue} is the value used to delete files of the application cache.
     */
    public SMClearCache ClearCacheIntervalValue = SMClearCache.Auto;

    /**
     * The {@link #InAppMessageRefreshType} indicates when checks run to update in-app messages.
     */
    public SMInAppRefreshType InAppMessageRefreshType = null;
    /**
     * The {@link #InAppContentRefreshType} indicates when checks run to update in-app contents.
     */
    public SMInAppRefreshType InAppContentRefreshType = null;

    /**
     * The {@link #ConfigureGeolocation} indicates whether geolocation is configured.
     */
    public boolean ConfigureGeolocation = false;

    /**
     * Indicate which type of message should be received.
     */
    public SMRemoteMessageDisplayType RemoteMessageDisplayType = SMRemoteMessageDisplayType.Automatic;

    /**
     * Indicate if read and write on cache will be done asynchronously.
     */
    public boolean LoadCacheAsynchronously = false;

    /**
     * Indicate if the SDK should not fetch the push notification token on init.<br/>
     * Default value is set to False.
     */
    public boolean DoNotFetchTheToken = false;

    /**
     * Indicate if the SDK should not listen to push notifications on init.<br/>
     * Default value is set to False.
     */
    public boolean DoNotListenToThePush = false;
}
