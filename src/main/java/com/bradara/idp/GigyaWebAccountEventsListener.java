/*
 * Relays events from the Gigya web screen plugin to the app's registered IdpEventListeners and
 * drives credential autofill. Login, logout and screen-load events go first to every React Native
 * listener and then to every listener in EventListeners. After a login it also asks Idp to fetch
 * the current user and, when the saveUserCredential feature is on, asks Autologin to save
 * credentials. Field-change events pass the typed email and password to that same Autologin
 * instance, so whatever the user typed before the login event is what this listener holds when it
 * asks for the save.
 */
package com.bradara.idp;

import android.app.Application;
import android.util.Log;

import com.gigya.android.sdk.GigyaPluginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.gigya.android.sdk.network.GigyaError;
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bradara.idp.feature.autologin.Autologin;
import com.bradara.idp.featureToggler.FeatureToggler;
import com.bradara.idp.featureToggler.IdpFeature;

public class GigyaWebAccountEventsListener extends GigyaPluginCallback<GigyaAccount> {

    static final String TAG = GigyaWebAccountEventsListener.class.getCanonicalName();
    /**
     * One instance per listener, shared by onFieldChanged and onLogin; a new listener, as created
     * per bridge by IdpWebView, starts with its own Autologin.
     */
    private final Autologin autologin = new Autologin();

    @Override
    public void onLogin(final GigyaAccount account)
    {
        Log.d(TAG, "Logged");
        // ReactNativeEventListeners returns a copy of its set, so a listener that registers
        // another listener during this loop does not disturb the iteration.
        for (final IdpEventListener loginListener : ReactNativeEventListeners.getEventListeners()) {
            loginListener.onLogin(account);
        }
        for (final IdpEventListener loginListener : EventListeners.getEventListeners()) {
            loginListener.onLogin(account);
        }

        final Application application = AppContextProvider.getInstance();
        final Idp idp = Idp.getSharedInstance();

        // The outcome is only logged in both branches; the login handling below continues without
        // waiting for this request.
        idp.fetchCurrentUser(new IdpResponseHandler<GigyaApiResponse>() {
            @Override
            public void onSuccess(GigyaApiResponse response) {
                Log.d(TAG, "Successfully called fetchCurrentUser");
            }

            @Override
            public void onError(GigyaError error) {
                Log.d(TAG, "Could not get current user after login");
            }
        });

        // Runs after the user fetch is requested, not after it completes.
        if (FeatureToggler.isEnabled(IdpFeature.saveUserCredential)) {
            this.autologin.tryCredentialSavingInSmartlock(application);
        }
    }

    @Override
    public void onLogout() {
        Log.d(TAG, "Logout");
        for (final IdpEventListener loginListener : ReactNativeEventListeners.getEventListeners()) {
            loginListener.onLogout();
        }
        for (final IdpEventListener loginListener : EventListeners.getEventListeners()) {
            loginListener.onLogout();
        }
    }

    @Override
    public void onAfterScreenLoad(GigyaPluginEvent event) {
        Log.d(TAG, "Ready!");
        for (final IdpEventListener loginListener : ReactNativeEventListeners.getEventListeners()) {
            loginListener.onReady();
        }
        for (final IdpEventListener loginListener : EventListeners.getEventListeners()) {
            loginListener.onReady();
        }
    }

    @Override
    public void onFieldChanged(GigyaPluginEvent event) {
        // The plugin event is read as a JSON object carrying "field" and "value" properties.
        JsonObject obj = new JsonParser().parse(event.asJson()).getAsJsonObject();
        JsonElement fieldElement = obj.get("field");
        JsonElement valueElement = obj.get("value");
        // A missing or JSON-null property becomes an empty string, so the equals checks below
        // never see null; for example {"field":"password"} with no value calls
        // updateUserCurrentPassword("").
        String field = fieldElement != null && !fieldElement.isJsonNull() ? fieldElement.getAsString() : "";
        String value = valueElement != null && !valueElement.isJsonNull() ? valueElement.getAsString() : "";

        // Both "loginID" and "email" count as the email field; any other field name is ignored.
        boolean isFieldEmail = field.equals("loginID") || field.equals("email");
        if (isFieldEmail) {
            this.autologin.updateUserCurrentEmail(value);
        } else if (field.equals("password")) {
            this.autologin.updateUserCurrentPassword(value);
        }
    }
}
