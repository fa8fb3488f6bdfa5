package com.bradara.idp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.GigyaLogger;
import com.gigya.android.sdk.GigyaLoginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.bradara.idp.analytics.IdpAnalyticsEventDispatcher;
import com.bradara.idp.analytics.IdpBehavioursService;
import com.bradara.idp.feature.auth.Auth;
import com.bradara.idp.feature.autologin.Autologin;
import com.bradara.idp.feature.elrifen_provider.ElrifenProvider;
import com.bradara.idp.feature.elrifen_provider.IdpElriFenClient;
import com.bradara.idp.feature.fan_id.FanId;
import com.bradara.idp.feature.infra.Infra;
import com.bradara.idp.feature.profile.Profile;
import com.bradara.idp.feature.melvarel_provider.IdpMelvarelManager;
import com.bradara.idp.feature.melvarel_provider.MelvarelProvider;
import com.bradara.idp.featureToggler.FeatureToggler;
import com.bradara.idp.featureToggler.IdpFeature;
import com.bradara.idp.user.IdpUser;
import com.bradara.idp.utils.ActivityLifecycleTracker.ActivityLifecycleTracker;
import com.bradara.idp.utils.GigyaErrorHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Main entry point to the IDP SDK
 */
public class Idp {

    /**
     * Gigya error code (403005) that triggers a forced logout before the caller's onError. This
     * only happens where a non-null handler was given.
     */
    protected static final int GIGYA_UNAUTHORIZED_ERROR_CODE = 403_005;
    private static final String MELVAREL_PAYLOAD = "sg_view";

    /**
     * Created on the first getSharedInstance call and kept for the life of the process.
     */
    private static Idp sharedInstance;

    private final Infra infra = new Infra();
    private final Profile profile = new Profile();
    private final Autologin autologin = new Autologin();
    private final Auth auth = new Auth();
    private ElrifenProvider elrifenProvider = new ElrifenProvider();


    private IdpAnalyticsEventDispatcher analyticsEventDispatcher;
    private Map<String, String> additionalWebviewParameters = new HashMap<>();

    private String baseUrl, locale, appName, appVer, countryISO, apiKey, apiDomain;
    private Set<String> jwtFields;
    private MelvarelProvider melvarelProvider;

    public final IdpBehavioursService behavioursService = BehavioursServiceProvider.getInstance();

    private static final String TAG = Idp.class.getCanonicalName();
    private FanId fanId;


    private Idp() {
    }

    /**
     * Retrieve the shared {@link Idp} instance
     * @return shared instance
     */
    public static Idp getSharedInstance() {
        // The constructor is private, so this lazy creation is the only way to get an instance.
        if (sharedInstance == null) {
            sharedInstance = new Idp();
        }
        return sharedInstance;
    }


    /**
     * Getter to retrieve the currently logged-in user.
     *
     * @return An instance of the current logged-in user.
     */
    public IdpUser getUser() {
        return profile.getUser();
    }

    /**
     * Getter for the {@link IdpEventListener} to be notified of login/logout events.
     * This function can only be used if only one event listener has been attached.
     *
     * @return An instance of the {@link IdpEventListener} provided by the host app.
     */
    public IdpEventListener getEventListener() {
        // Returns the first listener in the collection's iteration order. With no listener
        // attached, the iterator's next() throws NoSuchElementException.
        return EventListeners.getEventListeners().iterator().next();
    }

    /**
     * Attaches a {@link IdpEventListener} to be notified of login/logout events.
     *
     * @param idpEventListener A {@link IdpEventListener} provided by the host app.
     * @deprecated Use {@link #addEventListener} instead, as it allows to attach more than 1 event listener
     */
    @Deprecated
    public void setEventListener(IdpEventListener idpEventListener) {
        EventListeners.setEventListener(idpEventListener);
    }

    /**
     * Attaches a {@link IdpEventListener} to be notified of login/logout events.
     *
     * @param idpEventListener A {@link IdpEventListener} provided by the host app.
     */
    public void addEventListener(IdpEventListener idpEventListener) {
        EventListeners.addEventListener(idpEventListener);
    }

    /**
     * Returns the current instance of {@link IdpAnalyticsEventDispatcher}
     *
     * @return Instance of {@link IdpAnalyticsEventDispatcher}
     */
    public IdpAnalyticsEventDispatcher getAnalyticsEventDispatcher() {
        return analyticsEventDispatcher;
    }


    /**
     * Attach the custom implementation of the {@link IdpAnalyticsEventDispatcher} to get notified of
     * login / logout / page views event.
     *
     * @param analyticsEventDispatcher Custom implementation of {@link IdpAnalyticsEventDispatcher}
     */
    public void setAnalyticsEventDispatcher(IdpAnalyticsEventDispatcher analyticsEventDispatcher) {
        this.analyticsEventDispatcher = analyticsEventDispatcher;
        // initLog runs again on every call, including when the same dispatcher is set twice.
        this.behavioursService.initLog();
    }

    /**
     * Returns the base URL used by the SDK
     *
     * @return base URL in String
     */
    public String getBaseUrl() {
        return this.baseUrl;
    }

    /**
     * Returns the current locale
     *
     * @return current app locale
     */
    public String getLocale() {
        return this.locale;
    }

    /**
     * Sets the locale for SDK components that depend on it
     *
     * @param locale new locale in {@link String} format
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }


    /**
     * Retrieves the application name
     *
     * @return application name in {@link String}
     */
    public String getAppName() {
        return this.appName;
    }

    /**
     * Retrieves the application version
     *
     * @return application version in {@link String}
     */
    public String getAppVer() {
        return this.appVer;
    }

    /**
     * Retrieves the current country ISO code for the application (2 characters)
     * @return Country ISO code
     */
    public String getCountryISO() {
        return this.countryISO;
    }

    /**
     * Sets the country ISO code for the application (2 characters)
     */
    public void setCountryISO(String countryISO) {
        this.countryISO = countryISO;
    }

    /**
     * Returns a copy, so callers cannot change the stored set. Before any fullyInitSdk call
     * jwtFields is null and this copy throws NullPointerException.
     */
    public Set<String> getJwtFields() {
        return new HashSet(jwtFields);
    }

    /**
     * Stores a copy, so later changes to the caller's set are not seen.
     */
    private void setJwtFields(Set<String> jwtFields) {
        this.jwtFields = new HashSet<>(jwtFields);
    }

    /**
     * Retrieves a map of additional webview parameters. This will be used as query params in the
     * Gigya re-auth URL.
     *
     * @return map of addition params
     */
    public Map<String, String> getAdditionalWebviewParameters() {
        // Returns a copy, so changing the returned map does not affect the stored parameters.
        return new HashMap<>(additionalWebviewParameters);
    }

    /**
     * Sets a map of additional webview parameters. This will be used as query params in the
     * Gigya re-auth URL.
     *
     * @param additionalWebviewParameters additional parameters map
     */
    public void setAdditionalWebviewParameters(Map<String, String> additionalWebviewParameters) {
        // Keeps the caller's map itself, so the caller's later changes show up in copies returned
        // afterwards.
        this.additionalWebviewParameters = additionalWebviewParameters;
    }

    /**
     * Get the API Key used for initializing the SDK
     * @return SDK apiKey
     */
    public String getApiKey() {
        return apiKey;
    }

    /**
     * Get the API Domain used for initializing the SDK
     * @return SDK apiDomain
     */
    public String getApiDomain() {
        return apiDomain;
    }

    /**
     * Enables a feature for the session.
     *
     * @param feature Feature to Enable
     */
    public void enableFeature(IdpFeature feature) {
        FeatureToggler.enableFeature(feature);
    }

    /**
     * Disables a feature for the session.
     *
     * @param feature Feature to Disable
     */
    public void disableFeature(IdpFeature feature) {
        FeatureToggler.disableFeature(feature);
    }

    /**
     * Initialize all SDK related resources.
     * @param application   Android {@link Application} object.
     * @param baseUrl       IDP base URL.
     * @param apiKey        IDP Api key.
     * @param locale        SDK locale.
     * @param apiDomain     IDP domain.
     */
    public void fullyInitSdk(Application application, String baseUrl, String apiKey, String locale, String apiDomain) {
        // Same as the full variant with no JWT fields and debug mode off.
        fullyInitSdk(application, baseUrl, apiKey, locale, apiDomain, new HashSet<>(), false);
    }

    public void fullyInitSdk(Application application, String baseUrl, String apiKey, String locale, String apiDomain, Set<String> jwtFields){
        fullyInitSdk(application, baseUrl, apiKey, locale, apiDomain, jwtFields,false);
    }

    /**
     * Initialize all SDK related resources.
     * @param application   Android {@link Application} object.
     * @param baseUrl       IDP base URL.
     * @param apiKey        IDP Api key.
     * @param locale        SDK locale.
     * @param apiDomain     IDP domain.
     * @param debugMode     Enable debug mode.
     */
    public void fullyInitSdk(Application application, String baseUrl, String apiKey, String locale, String apiDomain, boolean debugMode) {
        fullyInitSdk(application, baseUrl, apiKey, locale, apiDomain, new HashSet<>(), debugMode);
    }

    /**
     * Initialize all SDK related resources.
     * @param application   Android {@link Application} object.
     * @param baseUrl       IDP base URL.
     * @param apiKey        IDP Api key.
     * @param locale        SDK locale.
     * @param apiDomain     IDP domain.
     * @param jwtFields         List of user profile fields to be validated against JWT token fields
     * @param debugMode     Enable debug mode.
     */
    public void fullyInitSdk(Application application, String baseUrl, String apiKey, String locale, String apiDomain, Set<String> jwtFields, boolean debugMode) {
        // locale, baseUrl and jwtFields are replaced on every init call.
        this.locale = locale;
        this.baseUrl = baseUrl;
        this.jwtFields = new HashSet<>(jwtFields);

        // apiKey and apiDomain are only taken on the first init. Later calls with other values
        // keep the first ones and pass them to Gigya again.
        if (this.apiKey == null) {
            this.apiKey = apiKey;
        }
        if (this.apiDomain == null) {
            this.apiDomain = apiDomain;
        }

        Log.d(TAG,"init SDK");
        // Gigya is set up before the user fetch below is started.
        GigyaProvider.init(application, this.apiKey, this.apiDomain);
        AppContextProvider.init(application);


        // Debug logging is only ever switched on here. Passing false leaves an earlier true in
        // place.
        if (debugMode) {
            GigyaLogger.setDebugMode(true);
        }

        //init fan id
        this.fanId = new FanId();

        // onReady fires whether or not the fetch finds a session, so listeners always learn that
        // init finished. Listeners added after the fetch completes do not get it.
        forceFetchCurrentUser(new IdpResponseHandler<GigyaApiResponse>() {
            @Override
            public void onSuccess(GigyaApiResponse obj) {
                for (IdpEventListener el : EventListeners.getEventListeners())
                    el.onReady();
                Log.d(TAG, "IDP SDK ready with user connected");
            }

            @Override
            public void onError(GigyaError error) {
                for (IdpEventListener el : EventListeners.getEventListeners())
                    el.onReady();
                Log.d(TAG, "IDP SDK ready with no user connected");
            }
        });
        // Tracking starts right after the fetch is started, not after it completes.
        ActivityLifecycleTracker.startTracking(application);
    }


    /**
     * Will attempt automatic user login.
     * A successful login through Auto login login will raise a login event.
     *
     * @param handler A {@link IdpResponseHandler} used to retrieve the result of using the Auto login feature.
     */
    public void tryAutoLogin(IdpResponseHandler<Void> handler) {
        autologin.tryLoginWithSmartLock(handler);
    }


    /**
     * A single permit lets only one logout run at a time. Every callback path below releases it.
     */
    static final Semaphore logoutLock = new Semaphore(1);
    /**
     * Will logout a user from the SDK.
     * A successful logout will raise an logout event.
     */
    public void logout(IdpResponseHandler<GigyaApiResponse> responseHandler) {
        // A call made while a logout is running is dropped, and its handler is never called.
        if (logoutLock.tryAcquire()) {
            // The current user is fetched first, so an unauthorized session can be detected before
            // the logout request.
            fetchCurrentUser(new IdpResponseHandler<GigyaApiResponse>() {
                @Override
                public void onSuccess(GigyaApiResponse response) {
                    Logout.logout(Idp.this, new IdpResponseHandler<GigyaApiResponse>() {
                        @Override
                        public void onSuccess(GigyaApiResponse response) {
                            if (responseHandler != null) responseHandler.onSuccess(response);
                            logoutLock.release();
                        }

                        @Override
                        public void onError(GigyaError error) {
                            if (responseHandler != null) responseHandler.onError(error);
                            logoutLock.release();
                        }
                    });
                }

                @Override
                public void onError(GigyaError error) {
                    // fetchCurrentUser has already forced the logout of an unauthorized session.
                    if (responseHandler != null) {
                        responseHandler.onError(error);
                    }
                    logoutLock.release();
                }
            });
        } else {
            // The handler of this call receives neither onSuccess nor onError.
            Log.e(TAG, "[LOGOUT] Already logging-out");
        }
    }

    /**
     * Will logout a user from the SDK.
     * A successful logout will raise an logout event.
     *
     */
    public void logout() {
        logout(null);
    }

    /**
     * Will logout a user from the SDK.
     * A successful logout will raise an logout event.
     *
     * @param responseHandler the handler to notify about logout status.
     */
    protected void forceLogout(IdpResponseHandler<GigyaApiResponse> responseHandler) {
        Logout.logout(this, new IdpResponseHandler<GigyaApiResponse>() {
            @Override
            public void onSuccess(GigyaApiResponse response) {
                if(responseHandler != null){
                    responseHandler.onSuccess(response);
                }
            }

            @Override
            public void onError(GigyaError e) {
                if(responseHandler != null){
                    responseHandler.onError(e);
                }
            }
        });
    }

    /**
     * Only permission-denied errors clear the cached profile; other errors leave it in place.
     */
    private void handleGigyaError(GigyaError error) {
        if (GigyaErrorHelper.isPermissionDenied(error)) {
            profile.cleanCache();
        }
    }


    /**
     * Will check if the user is currently logged or not.
     *
     * @return True if a user is logged in, else False.
     */
    public boolean isLogged() {
        return auth.isLogged();
    }


/**
     * Will fetch the logged-in user data from the server
     * If you're trying to fetch a user immediately after logging in use {@code forceFetchCurrentUser} instead
     *
     * @param handler After the fetch, Idp will call the handler with the query's response.
     */
    public void fetchCurrentUser(IdpResponseHandler<GigyaApiResponse> handler) {
        profile.fetchUser(new IdpResponseHandler<GigyaApiResponse>() {
            @Override
            public void onSuccess(GigyaApiResponse obj) {
                if (handler != null) {
                    handler.onSuccess(obj);
                }
            }

            @Override
            public void onError(GigyaError error) {
                // The cache is cleared even without a handler, but the forced logout and error
                // callback need a non-null handler.
                handleGigyaError(error);
                if (handler != null) {
                    if(error.getErrorCode() == GIGYA_UNAUTHORIZED_ERROR_CODE){
                        forceLogout(null);
                    }
                    handler.onError(error);
                }
            }
        });
    }

    /**
     * Will fetch the logged-in user data from the server
     *
     * @param handler After the fetch, Idp will call the handler with the query's response.
     */
    public void forceFetchCurrentUser(IdpResponseHandler<GigyaApiResponse> handler) {
        // Same as fetchCurrentUser except that profile.fetchUser also receives true.
        profile.fetchUser(new IdpResponseHandler<GigyaApiResponse>() {
            @Override
            public void onSuccess(GigyaApiResponse obj) {
                if (handler != null) {
                    handler.onSuccess(obj);
                }
            }

            @Override
            public void onError(GigyaError error) {
                handleGigyaError(error);
                if (handler != null) {
                    if(error.getErrorCode() == GIGYA_UNAUTHORIZED_ERROR_CODE){
                        forceLogout(null);
                    }
                    handler.onError(error);
                }
            }
        }, true);
    }

    /**
     * Will update the profile of the currently logged-in user.
     *
     * @param params a {@link UpdateCurrentUserParameters} object that specifies which field should be updated.
     * @param handler handler notified with the update result.
     */
    public void updateCurrentUser(UpdateCurrentUserParameters params, IdpResponseHandler<GigyaAccount> handler) {
        profile.updateCurrentUser(params, handler);
    }


    /**
     * Will fetch the
     * JWT token for the logged-in user.
     *
     * @param handler After the fetch, Idp will Call the handler with the query's response.
     */
    public void getJwtToken(IdpResponseHandler<String> handler) {
        infra.getJwtToken(handler);
    }

    /**
     * Will clear the fetch
     * JWT token for the logged-in user.
     */
    public void clearJwtCache() {
        infra.clearJwtCache();
    }

    private void minimalLiteRegister(String email, Map<String, Object> params, IdpResponseHandler<Void> handler) {
        auth.minimalLiteRegister(email, params, handler);
    }

    public void handleActivityResult(int resultCode, Intent data, final IdpResponseHandler<Void> handler) {
        autologin.handleSmartLockActivityResult(resultCode, data, handler);
    }

    public String getFanId() {
        // Requires fullyInitSdk first, because fanId is only created there.
        return fanId.getFanId();
    }

    public String getGigyaId() {
        return fanId.getGigyaId();
    }

    public IdpElriFenClient getElrifenClient(Activity activity) {
        return ElrifenProvider.getInstance(activity);
    }

    public IdpElriFenClient getElrifenClient(Application application) {
        return ElrifenProvider.getInstance(application);
    }

    //////////////////////////////////
    ////////// MELVAREL /////////////
    //////////////////////////////////

    public IdpMelvarelManager getMelvarelClient() throws Exception {
        return MelvarelProvider.getInstance();
    }

    /**
     * appName and appVer are only set here, so their getters return null until this runs.
     */
    public void initMelvarelSDK(Application application, Class mainActivity, String apiKey, String accountHash, boolean debugMode) throws InvalidMelvarelDependencyException {
        AppContextProvider.init(application);

        appName = getApplicationName(application);
        appVer = getCurrentApplicationVersionName(application);

        this.melvarelProvider = new MelvarelProvider();
        // The main activity and icon are passed to Melvarel before its init call.
        setMainActivity(mainActivity);
        setCustomIcon(application);

        MelvarelProvider.init(apiKey, accountHash, debugMode);
    }

    public void initMelvarelSDK(Application application, Class mainActivity, String apiKey, String accountHash)  throws InvalidMelvarelDependencyException {
        initMelvarelSDK(application, mainActivity, apiKey, accountHash, false);
    }

    public void setMainActivity(Class mainActivity) throws InvalidMelvarelDependencyException {
        MelvarelProvider.setMainActivity(mainActivity);
    }

    private void setCustomIcon(Context context) {
        MelvarelProvider.setCustomIcon(context);
    }

    private static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label is not a string resource, so the literal
        // nonLocalizedLabel is used instead.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    private static String getCountryISOFromConfiguration(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }

    /**
     * Returns an empty string when the package lookup fails.
     */
    public String getCurrentApplicationVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        String version = "";

        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // package not found: the version stays empty
        }
        return version;
    }

    public void checkAndDisplayMessage(Intent intent, Class mainActivity, Context context) throws InvalidMelvarelDependencyException {
        MelvarelProvider.checkAndDisplayMessage(intent, mainActivity, context);
    }

    public String getMelvarelVersion() throws InvalidMelvarelDependencyException {
        return MelvarelProvider.getMelvarelVersion();
    }

    public boolean areNotificationsAllowedByOS() throws Exception {
        return MelvarelProvider.areNotificationsAllowedByOS();
    }

    public boolean areMelvarelNotificationsEnabled() throws InvalidMelvarelDependencyException {
        return MelvarelProvider.areMelvarelNotificationsEnabled();
    }

    /**
     * Looks for the marker anywhere in the map's text form, in keys or values. An empty map gives
     * false, and the map must not be null.
     */
    public static boolean isMelvarelMessage(Map<String, String> payload) {
        if(payload.size() > 0)
            return payload.toString().contains(MELVAREL_PAYLOAD);
        return false;
    }

    public void enableMelvarelNotification() throws InvalidMelvarelDependencyException {
        MelvarelProvider.enableMelvarelNotification();
    }

    public void disableMelvarelNotifications() throws InvalidMelvarelDependencyException {
        MelvarelProvider.disableMelvarelNotifications();
    }

    public void setFirebaseToken(String firebaseToken) throws InvalidMelvarelDependencyException {
        MelvarelProvider.setFirebaseToken(firebaseToken);
    }

    public void setCurrentActivity(Activity activity) {
        // Only fills in an activity when the tracker has none; an existing one is never replaced.
        if (ActivityLifecycleTracker.getCurrentActivity() == null) {
            ActivityLifecycleTracker.setCurrentActivity(activity);
        }
    }

    public void getLocalesList(IdpResponseHandler<List<IdpLocale>> responseHandler) {

        // A new provider is made on each call, so its cached response is never reused and every
        // call downloads the list again.
        IdpApiProvider apiProvider = new IdpApiProvider();

        IdpApiProvider.OnApiDataDownloadCompleteListener onApiDataDownloadCompleteListener = new IdpApiProvider.OnApiDataDownloadCompleteListener() {
            @Override
            public void onApiDataDownloadComplete(String apiData) {

                // This runs on the download's background thread, so responseHandler is called
                // there rather than on the main thread.
                try {
                    List<IdpLocale> locales = new ArrayList<>();
                    JSONArray locales_jsonArray = new JSONArray(apiData);

                    // An entry without "locale" or "language" makes getString throw. The whole
                    // call then fails instead of returning a partial list.
                    for (int i = 0; i < locales_jsonArray.length(); i++) {
                        JSONObject locale_object = locales_jsonArray.getJSONObject(i);
                        String locale = locale_object.getString("locale");
                        String language = locale_object.getString("language");
                        locales.add(new IdpLocale(locale, language));
                    }

                    if(responseHandler != null){
                        responseHandler.onSuccess(locales);
                    }
                } catch (JSONException e) {
                    if(responseHandler != null){
                        responseHandler.onError(GigyaError.errorFrom("Could not fetch sdk locales list"));
                    }
                }
            }

            @Override
            public void onApiDataDownloadError(Exception e) {
                if(responseHandler != null){
                    responseHandler.onError(GigyaError.errorFrom("Could not fetch sdk locales list"));
                }
            }
        };

        apiProvider.getApiData(onApiDataDownloadCompleteListener, IdpApiProvider.ApiType.LOCALES_LIST);
    }

    /**
     * On success the listener gets the literal "success", not the account.
     */
    void loginUserByMail(String mail, String password, IdpResponseHandler<String> loginResponseListener){
        Gigya<GigyaAccount> gigya;
        try{
            // getInstance throws IllegalStateException before Gigya is initialised, which is
            // reported as a generic error.
            gigya = GigyaProvider.getInstance();
        }catch (IllegalStateException e){
            Log.e(TAG, "SDK not initialized - aborting 'Login by mail ' call");
            if(loginResponseListener != null)
                loginResponseListener.onError(GigyaError.errorFrom("error"));
            return;
        }

        gigya.login(mail, password, new GigyaLoginCallback<GigyaAccount>() {
            @Override
            public void onSuccess(GigyaAccount gigyaAccount) {
                if(loginResponseListener != null){
                    loginResponseListener.onSuccess("success");
                }
            }

            @Override
            public void onError(GigyaError gigyaError) {
                if(loginResponseListener != null){
                    loginResponseListener.onError(gigyaError);
                }
            }
        });
    }
}
