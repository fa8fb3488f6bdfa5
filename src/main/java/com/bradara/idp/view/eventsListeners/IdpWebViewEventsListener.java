/*
 * Routes web view and plugin events to two places: the IdpView set through setWebviewActivity, and
 * every listener registered in EventListeners. Readiness, errors and close requests from
 * JavaScript go to the view only, while login, logout and plugin screen loads are broadcast to the
 * registered listeners. Login and password fields typed into the plugin's form are passed to one
 * Autologin instance, which onLogin later asks to save the credentials when the saveUserCredential
 * feature is on.
 */
package com.bradara.idp.view.eventsListeners;

import android.app.Application;
import android.util.Log;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bradara.idp.AppContextProvider;
import com.bradara.idp.EventListeners;
import com.bradara.idp.Idp;
import com.bradara.idp.IdpEventListener;
import com.bradara.idp.feature.autologin.Autologin;
import com.bradara.idp.featureToggler.FeatureToggler;
import com.bradara.idp.featureToggler.IdpFeature;
import com.bradara.idp.view.IdpView;

public class IdpWebViewEventsListener extends GigyaWebViewEventsListener implements JSWebViewEventsListener, NativeWebViewEventsListener {

    private final String TAG = IdpWebViewEventsListener.class.getCanonicalName();
    /**
     * Null until setWebviewActivity is called; every view-bound callback checks it, so events that
     * arrive earlier are only logged.
     */
    IdpView webviewActivity;
    private final Autologin autologin = new Autologin();



    public void setWebviewActivity(IdpView webviewActivity) {
        this.webviewActivity = webviewActivity;
    }


    //-------------------- WebViewEventsListener --------------------

    @Override
    public void loadStart(int id, String url) {
        Log.d(TAG, "Webview load start");
    }

    @Override
    public void loadEnd(int id, String url) {
        Log.d(TAG, "Webview load end");
    }

    @Override
    public void ready(int id, JsonObject event) {
        Log.d(TAG, "Webview ready");
        if (webviewActivity != null) webviewActivity.ready(event);
    }

    @Override
    public void error(int id, JsonObject event) {
        Log.e(TAG, "Error in webview : " + event.toString());
        if (webviewActivity != null) webviewActivity.onError(event);
    }

    @Override
    public void requestClose(int id, JsonObject event) {
        Log.d(TAG, "Webview request close");
        if (webviewActivity != null) webviewActivity.close();
    }

    @Override
    public void logout(int id, JsonObject event) {
        Log.d(TAG, "Webview logout");
        // Logs out through the shared Idp first, then runs onLogout, which notifies the listeners
        // and closes the view.
        Idp.getSharedInstance().logout(null);
        this.onLogout();
    }

    /**
     * Called when a user is logged in the uefa idp backend
     */
    @Override
    public void onLogin(GigyaAccount account) {
        Log.d(TAG, "Logged");
        for (IdpEventListener listener : EventListeners.getEventListeners()) {
            listener.onLogin(account);
        }

        Application mainApplication = AppContextProvider.getInstance();
        // Saving relies on the email and password that onFieldChanged passed to this same
        // autologin instance.
        if (FeatureToggler.isEnabled(IdpFeature.saveUserCredential)) {
            autologin.tryCredentialSavingInSmartlock(mainApplication);
        }

    }

    /**
     * Called when a user is logout from the uefa idp backend
     */

    @Override
    public void onLogout() {
        Log.d(TAG, "Logout");
        for (IdpEventListener eventListener : EventListeners.getEventListeners()) {
            eventListener.onLogout();
        }
        if (webviewActivity != null) {
            webviewActivity.close();
        }
    }

    @Override
    public void onAfterScreenLoad(GigyaPluginEvent event) {
        // Plugin screen loads, not the JavaScript ready event, are what trigger onReady on the
        // registered listeners.
        Log.d(TAG, "Ready!");
        for (IdpEventListener listener : EventListeners.getEventListeners()) {
            listener.onReady();
        }
    }

    @Override
    public void onAfterSubmit(GigyaPluginEvent event) {
        Log.d(TAG, "After submit");
    }

    @Override
    public void onFieldChanged(GigyaPluginEvent event) {
        // The event is reparsed from its JSON text; a missing or JSON-null field or value becomes
        // an empty string, which matches no branch below.
        JsonObject fieldEvent = JsonParser.parseString(event.asJson()).getAsJsonObject();
        JsonElement fieldElement = fieldEvent.get("field");
        JsonElement valueElement = fieldEvent.get("value");
        String field = fieldElement != null && !fieldElement.isJsonNull() ? fieldElement.getAsString() : "";
        String value = valueElement != null && !valueElement.isJsonNull() ? valueElement.getAsString() : "";

        // A loginID field and an email field are both treated as the user's email.
        boolean usernameCheck = field.equals("loginID") || field.equals("email");

        if (usernameCheck) {
            autologin.updateUserCurrentEmail(value);
        } else if (field.equals("password")) {
            autologin.updateUserCurrentPassword(value);
        }

    }
}
