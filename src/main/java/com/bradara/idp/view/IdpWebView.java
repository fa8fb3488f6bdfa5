/*
 * A WebView for the identity web screens that enables JavaScript and DOM storage, registers
 * JavaScript bridges, and loads a URL built from the SDK base URL plus query parameters naming the
 * screen and any tokens it needs. Callers set the screen and token fields through the setters,
 * then call setWebViewEventsListener and initBridge in that order. initBridge gives the current
 * listener to the Gigya web bridge, the JavaScript handler and the WebViewClient before it loads
 * the page. Creation adds a behaviour event, and detaching records the close and then evaluates
 * and resets the behaviours service.
 */
package com.bradara.idp.view;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge;
import com.bradara.idp.BehavioursServiceProvider;
import com.bradara.idp.Idp;
import com.bradara.idp.analytics.BehaviourEvent;
import com.bradara.idp.analytics.IdpAnalyticsWebInterface;
import com.bradara.idp.view.eventsListeners.IdpWebViewEventsListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public class IdpWebView extends WebView {

    // Screen names passed to the web app in the "screen" query parameter
    public static final String SCREEN_NAME_LOGIN = "login";
    public static final String SCREEN_NAME_REGISTER = "register";
    public static final String SCREEN_NAME_UPDATE_PROFILE = "updateProfile";
    public static final String SCREEN_NAME_CHANGE_PASSWORD = "changePassword";
    public static final String SCREEN_NAME_DECLARE_FORGOTTEN_PASSWORD = "declareForgottenPassword";
    public static final String SCREEN_NAME_FAN_PREFERENCES = "fanPreferences";
    public static final String SCREEN_NAME_COMMUNICATION_PREFERENCES = "communicationPreferences";
    public static final String SCREEN_NAME_LITE_REGISTRATION = "liteRegistration";
    public static final String SCREEN_NAME_PRIVACY = "privacy";
    public static final String SCREEN_NAME_RESET_FORGOTTEN_PASSWORD = "resetForgottenPassword";
    public static final String SCREEN_NAME_DECLARE_FORGOTTEN_PASSWORD_CONFIRMATION = "declareForgottenPasswordConfirmation";
    public static final String SCREEN_NAME_VERIFICATION_PENDING = "verificationPending";
    public static final String SCREEN_NAME_VERIFICATION_SENT = "verificationSent";
    public static final String SCREEN_NAME_PROFILE_CONFIRMATION = "profileConfirmation";
    public static final String SCREEN_NAME_PROFILE_MANDATORY_COMPLETION = "profileMandatoryCompletion";

    /**
     * Name under which WebViewJavascriptEventsHandler is exposed to page scripts; page code
     * reaches the handler only through this exact name.
     */
    private final static String JAVASCRIPT_WEB_INTERFACE_NAME = "AndroidMainMessageHandler";

    /**
     * Per-screen inputs that buildQueryParameters copies into the URL. Any that are null or empty
     * are left out.
     */
    private String passwordResetToken;
    private String registrationToken;
    private String errorCode;
    private String locale;
    private String uid;
    private String uidSignature;
    private String signatureTimestamp;
    private static final String TAG = IdpWebView.class.getName();
    private IGigyaWebBridge<GigyaAccount> webBridge;
    private IdpWebViewEventsListener webViewEventsListener;
    /**
     * Null until setScreen is called; a null screen is simply omitted from the query string.
     */
    private String screen = null;

    /**
     * Every constructor runs init, so a view inflated from XML gets the same settings as one built
     * in code.
     */
    public IdpWebView(Context context) {
        super(context);
        init();
    }

    public IdpWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IdpWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public String getPasswordResetToken() {
        return passwordResetToken;
    }

    public void setPasswordResetToken(String passwordResetToken) {
        this.passwordResetToken = passwordResetToken;
    }

    public String getRegistrationToken() {
        return registrationToken;
    }

    public void setRegistrationToken(String registrationToken) {
        this.registrationToken = registrationToken;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUidSignature() {
        return uidSignature;
    }

    public void setUidSignature(String uidSignature) {
        this.uidSignature = uidSignature;
    }

    public String getSignatureTimestamp() {
        return signatureTimestamp;
    }

    public void setSignatureTimestamp(String signatureTimestamp) {
        this.signatureTimestamp = signatureTimestamp;
    }

    public String getScreen() {
        return screen;
    }

    public void setScreen(String screen) {
        this.screen = screen;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Mixed content is blocked, while JavaScript, script-opened windows, DOM storage and
     * third-party cookies are enabled. The locale is copied once here from the shared Idp
     * instance, so a later change there only reaches this view through setLocale.
     */
    private void init() {
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        locale = Idp.getSharedInstance().getLocale();

        // The analytics bridge is registered only when the shared Idp has an analytics event
        // dispatcher; otherwise a warning logs the OS API level.
        if (Idp.getSharedInstance().getAnalyticsEventDispatcher() != null)
            addJavascriptInterface(new IdpAnalyticsWebInterface(), "AndroidAnalyticsWebInterface");
        else
            Log.w(TAG, "Not adding Firebase analytics, API Version: " + Build.VERSION.SDK_INT);

        BehavioursServiceProvider.getInstance().addEvent(BehaviourEvent.webviewOpened);
    }

    /**
     * The events listener must already be set. The bridge, the JavaScript handler and the client
     * all capture it at this point, so a listener set afterwards never reaches them.
     */
    public void initBridge(Activity activity) {
        webBridge = Gigya.getInstance(GigyaAccount.class).createWebBridge();
        webBridge.attachTo(this, this.webViewEventsListener, null);
        addJavascriptInterface(new WebViewJavascriptEventsHandler(this.webViewEventsListener, this), JAVASCRIPT_WEB_INTERFACE_NAME);
        setWebViewClient(new IdpWebViewClient(this.webViewEventsListener, this, this.webBridge));

        // Loading comes after setWebViewClient, so page start and finish callbacks and URL
        // interception go through IdpWebViewClient from the first page on.
        updateWebView(); // Ensure URL is loaded.
    }

    /**
     * Only valid after initBridge, because webBridge is assigned there and is null until then.
     */
    public void destroyBridge() {
        webBridge.detachFrom(this);
    }

    /**
     * Rebuilds the URL from the current fields and reloads it, so a changed screen or token shows
     * after this call. The view is returned so calls can be chained.
     */
    public WebView updateWebView() {
        String url = buildUrl().toString();
        loadUrl(url);

        return this;
    }

    /**
     * Throws IllegalArgumentException when no base URL is configured or okhttp cannot parse it, so
     * nothing is loaded from a partial URL.
     */
    private HttpUrl buildUrl() {
        String baseUrl = Idp.getSharedInstance().getBaseUrl();

        if (baseUrl == null)
            throw new IllegalArgumentException("No URL found for the webview. Did you forget to initialise the IDP SDK in React Native?");

        HttpUrl parsedBaseUrl = HttpUrl.parse(baseUrl);

        if (parsedBaseUrl == null)
            throw new IllegalArgumentException("The URL given to the Webview cannot be parsed: " + baseUrl);

        HttpUrl.Builder urlBuilder = parsedBaseUrl.newBuilder();

        // The behaviours service is told the current screen on every build, so each reload updates
        // it before the page loads.
        Idp.getSharedInstance().behavioursService.setCurrentVirtualPathFromScreen(screen);

        HashMap<String, String> osplQueryParams = buildQueryParameters();
        // Null or empty values are skipped. With only locale en and screen login set, the URL
        // carries locale, screen, key, domain and mobileSdkVersion, plus any non-empty key or
        // domain, and no regToken or pwrt. Parameter order follows HashMap iteration and is not
        // fixed.
        for (Map.Entry<String, String> entry : osplQueryParams.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return urlBuilder.build();
    }

    /**
     * The additional webview parameters are added last, so a key such as screen or locale supplied
     * there replaces the value set above.
     */
    private HashMap<String, String> buildQueryParameters() {
        HashMap<String, String> result = new HashMap<>();
        result.put("locale", this.getLocale());
        result.put("screen", this.screen);
        result.put("key", Idp.getSharedInstance().getApiKey());
        result.put("domain", Idp.getSharedInstance().getApiDomain());
        result.put("regToken", this.getRegistrationToken());
        result.put("errorCode", this.getErrorCode());
        result.put("pwrt", this.getPasswordResetToken());
        result.put("uid", this.getUid());
        result.put("uidSignature", this.getUidSignature());
        result.put("signatureTimestamp", this.getSignatureTimestamp());
        result.put("mobileSdkVersion", "9.7.2");

        result.putAll(Idp.getSharedInstance().getAdditionalWebviewParameters());

        return result;
    }

    /**
     * Each time the view leaves the window, the close event is added first, then the service
     * evaluates and resets. Evaluation therefore includes the close, and the next web view starts
     * from an empty state.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        Idp.getSharedInstance().behavioursService.addEvent(BehaviourEvent.webviewClosed);
        Idp.getSharedInstance().behavioursService.evaluate();
        Idp.getSharedInstance().behavioursService.reset();
    }

    /**
     * Call before initBridge, which hands this listener to the bridge, the JavaScript handler and
     * the client.
     */
    public void setWebViewEventsListener(IdpWebViewEventsListener webViewEventsListener) {
        this.webViewEventsListener = webViewEventsListener;
    }
}
