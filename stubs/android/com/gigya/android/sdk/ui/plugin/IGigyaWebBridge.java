package com.gigya.android.sdk.ui.plugin;

import android.view.View;
import android.webkit.WebView;

import com.gigya.android.sdk.GigyaPluginCallback;

/**
 * Stand-in for the Gigya Android SDK's IGigyaWebBridge (see com.gigya.android.sdk.Gigya): joins a
 * WebView's screens to the SDK. invoke answers true for the bridge URLs it handles, which the
 * WebView then does not load.
 */
public interface IGigyaWebBridge<T> {

    void attachTo(WebView webView, GigyaPluginCallback<T> pluginCallback, View progressView);

    void detachFrom(WebView webView);

    boolean invoke(String url);
}
