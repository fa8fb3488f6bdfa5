/*
 * Hosts an IdpWebView in a fragment and feeds it the screen name and optional token, error and
 * signature strings given at creation. instance() packs seven nullable strings into the fragment
 * arguments, and onViewCreated reads them back. It falls back to the "login" screen, applies each
 * non-null value, attaches the shared events listener and only then calls initBridge. An activity
 * that implements LoginListener is wired into that listener on attach and on view creation, and is
 * cleared in onDestroyView before the bridge is destroyed.
 */
package com.bradara.idp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class WebViewContainerFragment extends Fragment {

    /*
    Fields used to retrieve data from bundle
     */
    private static final String SCREEN_KEY                = "screen";
    private static final String REGISTRATION_TOKEN_KEY    = "registration_token";
    private static final String PASSWORD_RESET_TOKEN_KEY  = "password_reset_token";
    private static final String ERROR_CODE_KEY            = "error_code";
    private static final String UID_KEY                   = "uid";
    private static final String UID_SIGNATURE_KEY         = "uid_signature";
    private static final String SIGNATURE_TIMESTAMP_KEY   = "signature_timestamp";
    /**
     * Used whenever the arguments hold no screen entry or hold a null one.
     */
    private static final String DEFAULT_SCREEN            = "login";

    // UI Elements
    private IdpWebView idpWebView;

    // Listeners
    private final IdpWebViewEventsListener webViewLoginListener = new IdpWebViewEventsListener();


    /**
     * Null arguments are stored as null entries, so getString returns null later and
     * setWebviewParams skips them. Fragment arguments are restored when the system recreates the
     * fragment, so the values survive that.
     */
    public static Fragment instance(@Nullable String screen, @Nullable String registrationToken,
                                    @Nullable String passwordResetToken, @Nullable String errorCode,
                                    @Nullable String uid, @Nullable String uidSignature,
                                    @Nullable String signatureTimestamp) {
        Bundle args = new Bundle();

        args.putString(SCREEN_KEY, screen);
        args.putString(REGISTRATION_TOKEN_KEY, registrationToken);
        args.putString(PASSWORD_RESET_TOKEN_KEY, passwordResetToken);
        args.putString(ERROR_CODE_KEY, errorCode);
        args.putString(UID_KEY, uid);
        args.putString(UID_SIGNATURE_KEY, uidSignature);
        args.putString(SIGNATURE_TIMESTAMP_KEY, signatureTimestamp);

        WebViewContainerFragment webViewContainerFragment = new WebViewContainerFragment();
        webViewContainerFragment.setArguments(args);

        return webViewContainerFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only an activity implementing LoginListener is connected; otherwise the listener keeps
        // whatever login listener it already had.
        if (getActivity() instanceof LoginListener) {
            webViewLoginListener.setLoginListener((LoginListener) getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_web_view_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set again here because onDestroyView clears it, and a view can be recreated while the
        // fragment stays attached, in which case onAttach does not run again.
        if (getActivity() instanceof LoginListener)
            webViewLoginListener.setLoginListener((LoginListener) getActivity());

        // Get bundle
        Bundle bundle = getArguments();

        idpWebView = view.findViewById(R.id.webview);

        // If the layout has no view with this id, nothing is configured and initBridge is never
        // called.
        if (idpWebView == null) {
            return;
        }

        // A fragment built without instance() has no arguments, so the bridge is not initialized
        // either.
        if (bundle == null) {
            return;
        }

        //  call setWebviewParams
        String screen = (bundle.getString(SCREEN_KEY) == null) ? DEFAULT_SCREEN : bundle.getString(SCREEN_KEY);
        // For example, a null screen argument becomes "login". Parameters are applied before
        // initBridge below, so the bridge starts with the screen and tokens already set.
        setWebviewParams(bundle, screen);

        // call idpWebView initBridge
        idpWebView.initBridge(getActivity());
    }

    private void setWebviewParams(@NonNull Bundle bundle, String screen) {
        if (idpWebView == null) {
            return;
        }

        // The screen is always set; each remaining value is passed only when non-null, so a
        // missing argument leaves the view's own value untouched.
        idpWebView.setScreen(screen);

        String registrationToken = bundle.getString(REGISTRATION_TOKEN_KEY);
        if (registrationToken != null) {
            idpWebView.setRegistrationToken(registrationToken);
        }

        String passwordResetToken = bundle.getString(PASSWORD_RESET_TOKEN_KEY);
        if (passwordResetToken != null) {
            idpWebView.setPasswordResetToken(passwordResetToken);
        }

        String errorCode = bundle.getString(ERROR_CODE_KEY);
        if (errorCode != null) {
            idpWebView.setErrorCode(errorCode);
        }

        String uid = bundle.getString(UID_KEY);
        if (uid != null) {
            idpWebView.setUid(uid);
        }

        String uidSignature = bundle.getString(UID_SIGNATURE_KEY);
        if (uidSignature != null) {
            idpWebView.setUidSignature(uidSignature);
        }

        String signatureTimestamp = bundle.getString(SIGNATURE_TIMESTAMP_KEY);
        if (signatureTimestamp != null) {
            idpWebView.setSignatureTimestamp(signatureTimestamp);
        }

        // The same listener instance is reused across view recreations, because it is a field of
        // the fragment rather than of the view.
        idpWebView.setWebViewEventsListener(webViewLoginListener);
    }

    @Override
    public void onDestroyView() {
        // Dropping the login listener first stops the fragment-held listener from keeping a
        // reference to the activity once the view is gone.
        webViewLoginListener.setLoginListener(null);

        if (idpWebView != null) {
            // Runs whenever the view was found, even if initBridge was skipped because the
            // arguments were missing.
            idpWebView.destroyBridge();
        }
        super.onDestroyView();
    }

}
