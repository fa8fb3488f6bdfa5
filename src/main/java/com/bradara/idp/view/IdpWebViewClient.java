/*
 * A WebViewClient that forwards page load start, load end and load errors for one IdpWebView to a
 * NativeWebViewEventsListener, tagging each with that view's id. URL navigations are routed
 * through the Gigya web bridge. When the listener is null, only the bridge routing and the default
 * WebViewClient handling remain.
 */
package com.bradara.idp.view;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge;
import com.google.gson.JsonObject;
import com.bradara.idp.view.eventsListeners.NativeWebViewEventsListener;

public class IdpWebViewClient extends WebViewClient {
    NativeWebViewEventsListener webViewEventsListener;
    IdpWebView idpWebView;
    private IGigyaWebBridge<GigyaAccount> webBridge;

    public IdpWebViewClient(NativeWebViewEventsListener webViewEventsListener, IdpWebView idpWebView, IGigyaWebBridge<GigyaAccount> webBridge) {
        this.webViewEventsListener = webViewEventsListener;
        this.idpWebView = idpWebView;
        this.webBridge = webBridge;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (webViewEventsListener != null) {
            JsonObject data = new JsonObject();

            // The error is reported as JSON with a text description and a numeric code. A code
            // equal to WebViewClient.ERROR_HOST_LOOKUP is what
            // WebViewContainerActivity.isNetworkError looks for.
            data.addProperty("description", error.getDescription().toString());
            data.addProperty("code", error.getErrorCode());

            webViewEventsListener.error(idpWebView.getId(), data);
        }

        super.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The bridge decides. Returning true means it has handled the URL and the WebView does not
        // load it.
        return webBridge.invoke(url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (webViewEventsListener != null) {
            webViewEventsListener.loadStart(idpWebView.getId(), url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webViewEventsListener != null) {
            webViewEventsListener.loadEnd(idpWebView.getId(), url);
        }
    }
}
