package com.bradara.idp.view.eventsListeners;

import com.gigya.android.sdk.GigyaPluginCallback;
import com.gigya.android.sdk.account.models.GigyaAccount;

/**
 * The Gigya side of the web view's listener: IdpWebView attaches it to the Gigya web bridge, which
 * reports the web screens' login, logout and plugin events to it.
 */
public abstract class GigyaWebViewEventsListener extends GigyaPluginCallback<GigyaAccount> {
}
