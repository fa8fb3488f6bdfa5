/*
 * A fragment that inflates the layout holding the IdpWebView and its loading overlay, copies the
 * screen and token arguments onto the web view, and starts its bridge. Arguments go in through
 * instance() and are read back in onViewCreated. setWebviewParams applies them before initBridge
 * runs, because initBridge wires the events listener and loads the URL from those fields. The
 * fragment's single IdpWebViewEventsListener points at the hosting IdpView while a view exists,
 * and onDestroyView clears it and detaches the bridge.
 */
package com.bradara.idp.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.idp.R;
import com.bradara.idp.view.eventsListeners.IdpWebViewEventsListener;

public class WebViewContainerFragment extends Fragment {

    private static final String SCREEN_KEY = "screen";
    private static final String REGISTRATION_TOKEN_KEY = "registration_token";
    private static final String PASSWORD_RESET_TOKEN_KEY = "password_reset_token";
    private static final String UID_KEY = "uid";
    private static final String UID_SIGNATURE_KEY = "uid_signature";
    private static final String SIGNATURE_TIMESTAMP_KEY = "signature_timestamp";
    private static final String ERROR_CODE_KEY = "error_code";
    /**
     * Used when no screen argument is given; it has the same value as
     * IdpWebView.SCREEN_NAME_LOGIN.
     */
    private static final String DEFAULT_SCREEN = "login";

    /**
     * Static so the activity can hide it without a fragment reference. It holds the
     * container of the most recently created view until that view is destroyed.
     */
    private static FrameLayout progressContainer;

    private IdpWebView idpWebView;
    /**
     * Created with the fragment and reused if the view is recreated. Its activity is set on attach
     * and on view creation, and cleared when the view is destroyed.
     */
    private final IdpWebViewEventsListener webViewEventsListener = new IdpWebViewEventsListener();

    /**
     * Null values are stored as null and read back as null, so setWebviewParams skips any absent
     * token.
     */
    public static Fragment instance(String screen, String registrationToken, String passwordResetToken, String errorCode,
                                    String uid, String uidSignature, String signatureTimestamp) {
        Bundle args = new Bundle();

        args.putString(SCREEN_KEY, screen);
        args.putString(REGISTRATION_TOKEN_KEY, registrationToken);
        args.putString(PASSWORD_RESET_TOKEN_KEY, passwordResetToken);
        args.putString(ERROR_CODE_KEY, errorCode);
        args.putString(UID_KEY, uid);
        args.putString(UID_SIGNATURE_KEY, uidSignature);
        args.putString(SIGNATURE_TIMESTAMP_KEY, signatureTimestamp);

        Fragment fragment = new WebViewContainerFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an IdpView host is handed to the listener; any other host leaves it unset.
        if (getActivity() instanceof IdpView)
            webViewEventsListener.setWebviewActivity((IdpView) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_web_view_container, viewGroup, false);
        progressContainer = rootView.findViewById(R.id.progressContainer);

        return rootView;
    }

    public static void hideLoader() {
        // Does nothing while no view is alive, because the reference is null then.
        if (progressContainer != null) {
            progressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set again here because a view can be recreated while the fragment stays attached, after
        // onDestroyView has cleared the activity.
        if (getActivity() instanceof IdpView)
            webViewEventsListener.setWebviewActivity((IdpView) getActivity());

        Bundle arguments = getArguments();

        idpWebView = view.findViewById(R.id.webview);

        // Without the web view or the arguments, no page is loaded. instance() always sets
        // arguments, so the second check only returns early for a fragment created some other way.
        if (idpWebView == null) {
            return;
        }

        if (arguments == null) {
            return;
        }

        // For example, a null screen argument becomes login, so the URL carries screen=login.
        String screenName = arguments.getString(SCREEN_KEY) != null ? arguments.getString(SCREEN_KEY) : DEFAULT_SCREEN;

        setWebviewParams(arguments, screenName);

        idpWebView.initBridge(getActivity());
    }

    private void setWebviewParams(Bundle arguments, String screenName) {
        if (idpWebView == null)
            return;

        idpWebView.setScreen(screenName);

        String registrationToken = arguments.getString(REGISTRATION_TOKEN_KEY);

        // Only non-null arguments are copied, so a missing one leaves whatever value the web view
        // already held.
        if (registrationToken != null) {
            idpWebView.setRegistrationToken(registrationToken);
        }

        String passwordResetToken = arguments.getString(PASSWORD_RESET_TOKEN_KEY);

        if (passwordResetToken != null) {
            idpWebView.setPasswordResetToken(passwordResetToken);
        }

        String errorCode = arguments.getString(ERROR_CODE_KEY);

        if (errorCode != null) {
            idpWebView.setErrorCode(errorCode);
        }

        String uid = arguments.getString(UID_KEY);

        if (uid != null) {
            idpWebView.setUid(uid);
        }

        String uidSignature = arguments.getString(UID_SIGNATURE_KEY);

        if (uidSignature != null) {
            idpWebView.setUidSignature(uidSignature);
        }

        String signatureTimestamp = arguments.getString(SIGNATURE_TIMESTAMP_KEY);

        if (signatureTimestamp != null) {
            idpWebView.setSignatureTimestamp(signatureTimestamp);
        }

        // The listener is set last but still before initBridge, which reads it.
        idpWebView.setWebViewEventsListener(webViewEventsListener);
    }

    @Override
    public void onDestroyView() {
        // The listener's activity is cleared first, then the web bridge is detached.
        webViewEventsListener.setWebviewActivity(null);

        if (idpWebView != null) {
            idpWebView.destroyBridge();
        }

        View rootView = getView();
        // The static loader reference is cleared only if it still points to this view's container,
        // so a newer fragment's loader is kept.
        if (rootView != null && progressContainer == rootView.findViewById(R.id.progressContainer)) {
            progressContainer = null;
        }

        super.onDestroyView();
    }

}
