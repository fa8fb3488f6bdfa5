package com.gigya.android.sdk;

import com.gigya.android.sdk.ui.plugin.GigyaPluginEvent;

/**
 * Stand-in for the Gigya Android SDK's GigyaPluginCallback (see Gigya): the events of a web
 * screen attached through a web bridge. Each method does nothing unless overridden.
 */
public abstract class GigyaPluginCallback<T> {

    public void onLogin(T account) {
    }

    public void onLogout() {
    }

    public void onAfterScreenLoad(GigyaPluginEvent event) {
    }

    public void onAfterSubmit(GigyaPluginEvent event) {
    }

    public void onFieldChanged(GigyaPluginEvent event) {
    }
}
