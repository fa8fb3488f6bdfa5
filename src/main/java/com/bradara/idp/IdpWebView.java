/*
 * A WebView that shows one Gigya screen, selected by name, from the base URL configured in Idp.
 * Construction configures JavaScript, DOM storage, cookies and an optional analytics bridge, takes
 * the default locale from Idp and records a webviewOpened behaviour. Callers set the screen,
 * tokens and listener through the setters, then call initBridge, which attaches the Gigya web
 * bridge, the JavaScript event handler and IdpWebViewClient before the first load. The URL is
 * rebuilt from the current fields on every updateWebView. Detaching from the window records
 * webviewClosed, then evaluates and resets Idp's behaviours service.
 */
package com.bradara.idp;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.gigya.android.sdk.Gigya;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge;
import com.bradara.idp.analytics.BehaviourEvent;
import com.bradara.idp.analytics.IdpAnalyticsWebInterface;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public class IdpWebView extends WebView {

    /**
     * Values for the "screen" query parameter and for the virtual path set in buildUrl.
     */
    public static final String SCREEN_NAME_LOGIN = "login";
    public static final String SCREEN_NAME_REGISTER = "register";
    public static final String SCREEN_NAME_DECLARE_FORGOTTEN_PASSWORD = "declareForgottenPassword";
    public static final String SCREEN_NAME_RESET_FORGOTTEN_PASSWORD = "resetForgottenPassword";
    public static final String SCREEN_NAME_DECLARE_FORGOTTEN_PASSWORD_CONFIRMATION = "declareForgottenPasswordConfirmation";
    public static final String SCREEN_NAME_PROFILE_MANDATORY_COMPLETION = "profileMandatoryCompletion";
    public static final String SCREEN_NAME_PROFILE_CONFIRMATION = "profileConfirmation";
    public static final String SCREEN_NAME_LITE_REGISTRATION = "liteRegistration";
    public static final String SCREEN_NAME_FAN_PREFERENCES = "fanPreferences";
    public static final String SCREEN_NAME_UPDATE_PROFILE = "updateProfile";
    public static final String SCREEN_NAME_CHANGE_PASSWORD = "changePassword";
    public static final String SCREEN_NAME_COMMUNICATION_PREFERENCES = "communicationPreferences";
    public static final String SCREEN_NAME_VERIFICATION_PENDING = "verificationPending";
    public static final String SCREEN_NAME_PRIVACY = "privacy";
    public static final String SCREEN_NAME_VERIFICATION_SENT = "verificationSent";

    private static final String JAVASCRIPT_WEB_INTERFACE_NAME = "AndroidMainMessageHandler";
    private static final String TAG = IdpWebView.class.getCanonicalName();
    /**
     * Null leaves out the "screen" query parameter, because buildUrl skips empty values.
     */
    private String screen = null;
    private String passwordResetToken;
    private String registrationToken;
    private String errorCode;
    private String locale;
    private String uid;
    private String uidSignature;
    private String signatureTimestamp;
    /**
     * Read only inside initBridge, so it must be set before initBridge; a later
     * setWebViewEventsListener call does not reach the handler or client already created.
     */
    private WebViewEventsListener webViewEventsListener;

    private IGigyaWebBridge<GigyaAccount> webBridge;

    public IdpWebView(Context context) {
        super(context);
        init();
    }

    public IdpWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IdpWebView(Context context, AttributeSet attrs, int defStyleAttr) {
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

    private void init() {
        // 1 = MIXED CONTENT NEVER ALLOW
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // JavaScript, DOM storage and pop-up windows are enabled because the screens are driven by
        // JavaScript talking back through the interfaces added in init and initBridge.
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookies are accepted for this WebView only, on API 21 and above where
            // this call exists.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this, true);
        }
        // Default taken at construction; a setLocale call before the load replaces it in the query
        // string.
        this.locale = Idp.getSharedInstance().getLocale();

        // The analytics interface is added only on API 17 or later and only when Idp has an
        // analytics event dispatcher; otherwise a warning is logged and the page gets no analytics
        // interface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && Idp.getSharedInstance().getAnalyticsEventDispatcher() != null) {
            this.addJavascriptInterface(new IdpAnalyticsWebInterface(), "AndroidAnalyticsWebInterface");
        } else {
            Log.w(TAG, "Not adding Firebase analytics, API Version: " + Build.VERSION.SDK_INT);
        }
        BehavioursServiceProvider.getInstance().addEvent(BehaviourEvent.webviewOpened);
    }

    /**
     * Must run after the setters and setWebViewEventsListener, since it ends by loading the URL
     * built from the current fields.
     */
    public void initBridge(Activity activity) {
        this.webBridge = Gigya.getInstance(GigyaAccount.class).createWebBridge();
        // A fresh plugin callback for each bridge, so its Autologin state belongs to this WebView.
        GigyaWebAccountEventsListener GigyaWebAccountEventsListener = new GigyaWebAccountEventsListener();
        this.webBridge.attachTo(this, GigyaWebAccountEventsListener, null);
        // Page JavaScript posts its events to this named interface, which forwards them to the
        // events listener captured at this point.
        this.addJavascriptInterface(new WebViewJavascriptEventsHandler(webViewEventsListener, this), JAVASCRIPT_WEB_INTERFACE_NAME);
        // The client gets the same bridge so that URL navigations can be passed to it.
        setWebViewClient(new IdpWebViewClient(webViewEventsListener, this, webBridge));
        this.updateWebView();
    }

    public void destroyBridge() {
        // Requires an earlier initBridge; before it webBridge is null.
        this.webBridge.detachFrom(this);
    }

    /**
     * Can be called again after changing the setters, for example setScreen, to load the new
     * screen in place; returns this WebView for chaining.
     */
    public WebView updateWebView() {
        this.loadUrl(this.buildUrl().toString());
        return this;
    }

    private HttpUrl buildUrl() {
        String url = Idp.getSharedInstance().getBaseUrl();
        // Throws rather than loading a blank page when Idp has no base URL or it is not a valid
        // http or https URL, since HttpUrl.parse returns null for those.
        if (url == null) {
            throw new IllegalArgumentException("No URL found for the webview. Did you forget to initialise the IDP SDK in React Native?");
        }
        HttpUrl httpURL = HttpUrl.parse(url);
        if (httpURL == null) {
            throw new IllegalArgumentException("The URL given to the Webview cannot be parsed: " + url);
        }
        HttpUrl.Builder urlBuilder = httpURL.newBuilder();

        // Updates the behaviours service's virtual path from the screen name before the load.
        Idp.getSharedInstance().behavioursService.setCurrentVirtualPathFromScreen(this.screen);

        // Null or empty values are dropped, e.g. locale "en", screen "login" and no tokens give
        // base?locale=en&screen=login plus key and domain when set; HashMap order means the
        // parameter order is not fixed.
        for (Map.Entry<String, String> entry : this.buildQueryParameters().entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }

        return urlBuilder.build();
    }

    private HashMap<String, String> buildQueryParameters() {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("locale", this.getLocale());
        parameters.put("screen", this.screen);
        parameters.put("key", Idp.getSharedInstance().getApiKey());
        parameters.put("domain", Idp.getSharedInstance().getApiDomain());
        parameters.put("regToken", this.getRegistrationToken());
        parameters.put("errorCode", this.getErrorCode());
        parameters.put("pwrt", this.getPasswordResetToken());
        parameters.put("uid", this.getUid());
        parameters.put("uidSignature", this.getUidSignature());
        parameters.put("signatureTimestamp", this.getSignatureTimestamp());
        // Added last, so an additional parameter named like a built-in one, such as "locale",
        // replaces the built-in value.
        parameters.putAll(Idp.getSharedInstance().getAdditionalWebviewParameters());
        return parameters;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The close event is added before evaluate so that the evaluation includes it, and reset
        // runs only after the evaluation.
        Idp.getSharedInstance().behavioursService.addEvent(BehaviourEvent.webviewClosed);
        Idp.getSharedInstance().behavioursService.evaluate();
        Idp.getSharedInstance().behavioursService.reset();
    }

    public void setWebViewEventsListener(WebViewEventsListener webViewEventsListener) {
        this.webViewEventsListener = webViewEventsListener;
    }
}
