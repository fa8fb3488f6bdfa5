/*
 * Sends page load progress and load errors from the WebView to a WebViewEventsListener, each
 * tagged with the IdpWebView's view id, and passes URL navigations to the Gigya web bridge. The
 * listener may be null, in which case the callbacks only do their default work.
 */
package com.bradara.idp;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.ui.plugin.IGigyaWebBridge;
import com.google.gson.JsonObject;

public class IdpWebViewClient extends WebViewClient {

    WebViewEventsListener webViewEventsListener;
    IdpWebView idpWebView;

    private IGigyaWebBridge<GigyaAccount> webBridge;


    public IdpWebViewClient(WebViewEventsListener webViewEventsListener, IdpWebView idpWebView, IGigyaWebBridge<GigyaAccount> webBridge) {
        this.webViewEventsListener = webViewEventsListener;
        this.idpWebView = idpWebView;
        this.webBridge = webBridge;
    }

    /**
     * This overload is called by the framework only on API 23 and later, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (webViewEventsListener != null) {
            // The listener receives {"description": text, "code": n}, where n is the
            // WebResourceError code, one of WebViewClient's ERROR_ constants.
            JsonObject errorEvent = new JsonObject();
            errorEvent.addProperty("description", error.getDescription().toString());
            errorEvent.addProperty("code", error.getErrorCode());

            webViewEventsListener.error(idpWebView.getId(), errorEvent);
        }
        super.onReceivedError(view, request, error);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // When the bridge returns true, the WebView does not load the URL itself; false lets the
        // navigation continue.
        return (webBridge.invoke(url));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (webViewEventsListener != null) {
            // Events are keyed by the IdpWebView's view id, not by the WebView passed in.
            this.webViewEventsListener.loadStart(idpWebView.getId(), url);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (webViewEventsListener != null) {
            this.webViewEventsListener.loadEnd(this.idpWebView.getId(),url);
        }
    }
}
