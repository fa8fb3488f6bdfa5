/*
 * Receives Gigya web screen plugin callbacks and passes login, logout and screen-loaded events on
 * to every listener returned by EventListeners. It also watches form field changes, storing the
 * typed login ID or email and the password in the Autologin created in the constructor. That same
 * Autologin is then asked to offer credential saving when a login arrives and the
 * saveUserCredential feature is on. The field-change and login callbacks therefore share state
 * only through this one instance.
 */
package com.bradara.idp.view;

import android.app.Application;
import android.util.Log;

import com.gigya.android.sdk.GigyaPluginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bradara.idp.AppContextProvider;
import com.bradara.idp.EventListeners;
import com.bradara.idp.IdpEventListener;
import com.bradara.idp.feature.autologin.Autologin;
import com.bradara.idp.featureToggler.FeatureToggler;
import com.bradara.idp.featureToggler.IdpFeature;

public class GigyaWebAccountEventsListener extends GigyaPluginCallback<GigyaAccount> {
    final static String TAG = GigyaWebAccountEventsListener.class.getName();

    private final Autologin autologin;

    public GigyaWebAccountEventsListener() {
        this.autologin = new Autologin();
    }

    @Override
    public void onLogin(GigyaAccount account) {
        Log.d(TAG, "Logged");

        for (IdpEventListener eventListener : EventListeners.getEventListeners())
            eventListener.onLogin(account);

        Application appContext = AppContextProvider.getInstance();

        if (FeatureToggler.isEnabled(IdpFeature.saveUserCredential))
            autologin.tryCredentialSavingInSmartlock(appContext);
    }

    @Override
    public void onLogout() {
        Log.d(TAG, "Logout");

        for (IdpEventListener eventListener : EventListeners.getEventListeners())
            eventListener.onLogout();
    }

    @Override
    public void onAfterScreenLoad(GigyaPluginEvent event) {
        Log.d(TAG, "Ready!");

        for (IdpEventListener eventListener : EventListeners.getEventListeners())
            eventListener.onReady();
    }

    @Override
    public void onFieldChanged(GigyaPluginEvent event) {
        // The event JSON is parsed into an object. A missing or JSON-null field or value becomes
        // an empty string, so an event with no field name matches no branch below and changes
        // nothing.
        JsonObject contentData = new JsonParser().parse(event.asJson()).getAsJsonObject();

        JsonElement fieldJsonElement = contentData.get("field");
        JsonElement valueJsonElement = contentData.get("value");

        String field = (fieldJsonElement != null && !fieldJsonElement.isJsonNull()) ? fieldJsonElement.getAsString() : "";
        String value = (valueJsonElement != null && !valueJsonElement.isJsonNull()) ? valueJsonElement.getAsString() : "";

        // Both loginID and email update the same stored email, so whichever of the two the screen
        // shows is captured. Any other field, apart from password, is ignored.
        boolean isEmailOrLoginID = field.equals("loginID") || field.equals("email");

        if (isEmailOrLoginID) {
            autologin.updateUserCurrentEmail(value);
        } else if (field.equals("password")) {
            autologin.updateUserCurrentPassword(value);
        }
    }
}
