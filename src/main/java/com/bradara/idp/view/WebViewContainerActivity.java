/*
 * Shows the web screens under a toolbar. onCreate reads the intent extras and styles the toolbar
 * from optional colours. On a fresh start only, it adds a WebViewContainerFragment built from the
 * screen and token extras. As the IdpView it receives ready, error and close calls: it hides the
 * fragment's loader, shows a retry panel on a host lookup failure, and finishes. success finishes
 * with RESULT_OK, and retry restarts the activity with the same intent while forwarding the result
 * to the original caller.
 */
package com.bradara.idp.view;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bradara.idp.R;

public class WebViewContainerActivity extends IdpView {

    public final static int REQUEST_CODE = 3456;

    /**
     * Intent extra keys. Their string values match the fragment's argument keys, although each
     * class declares its own constants.
     */
    public static final String SCREEN_KEY = "screen";
    public static final String REGISTRATION_TOKEN_KEY = "registration_token";
    public static final String PASSWORD_RESET_TOKEN_KEY = "password_reset_token";
    public static final String ERROR_CODE_KEY = "error_code";
    public static final String UID = "uid";
    public static final String UID_SIGNATURE = "uid_signature";
    public static final String SIGNATURE_TIMESTAMP = "signature_timestamp";
    public static final String BACK_ARROW_COLOR_KEY = "back_arrow_color_key";
    public static final String TOOLBAR_COLOR_KEY = "toolbar_color_key";
    private static final String TAG = WebViewContainerActivity.class.getName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_container);
        // SCREEN_ORIENTATION_LOCKED keeps whatever orientation is current when the screen opens,
        // so rotating the device does not change it.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();

        setupToolbar(extras);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            setupFragment(extras);
        }
    }

    private void setupFragment(Bundle extras) {
        // Without extras every value is null, and the fragment then defaults the screen to login.
        String screen = extras != null ? extras.getString(SCREEN_KEY) : null;
        String registrationToken = extras != null ? extras.getString(REGISTRATION_TOKEN_KEY) : null;
        String passwordResetToken = extras != null ? extras.getString(PASSWORD_RESET_TOKEN_KEY) : null;
        String errorCode = extras != null ? extras.getString(ERROR_CODE_KEY) : null;
        String uid = extras != null ? extras.getString(UID) : null;
        String uidSignature = extras != null ? extras.getString(UID_SIGNATURE) : null;
        String signatureTimestamp = extras != null ? extras.getString(SIGNATURE_TIMESTAMP) : null;

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fragment = WebViewContainerFragment.instance(screen, registrationToken, passwordResetToken, errorCode, uid, uidSignature, signatureTimestamp);

        fragmentTransaction.add(R.id.fragment_container, fragment);
        fragmentTransaction.commit();
    }

    /**
     * Colour extras are read with getInt, which returns 0 when the key is absent. A value of 0
     * therefore keeps the theme colour, and a fully transparent colour passed as 0 is ignored too.
     */
    private void setupToolbar(Bundle extras) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        if (extras != null) {
            int toolbarColor = extras.getInt(TOOLBAR_COLOR_KEY);

            if (toolbarColor != 0) {
                actionBar.setBackgroundDrawable(new ColorDrawable(toolbarColor));
            }

            int backArrowColor = extras.getInt(BACK_ARROW_COLOR_KEY);

            // The arrow is tinted only when the toolbar has a navigation icon to tint.
            if (backArrowColor != 0 && toolbar.getNavigationIcon() != null) {
                toolbar.getNavigationIcon().setColorFilter(backArrowColor,
                        PorterDuff.Mode.SRC_ATOP);
            }
        }
    }


    /**
     * Goes through the fragment's static reference, so no fragment lookup is needed.
     */
    private void hideLoader() {
        WebViewContainerFragment.hideLoader();
    }

    /**
     * The error panel is part of the activity layout and stays hidden until a host lookup error
     * arrives. A layout without the panel is tolerated.
     */
    private void showError() {
        FrameLayout errorContainer = findViewById(R.id.errorContainer);

        if (errorContainer != null) {
            errorContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The toolbar up arrow acts like the back button; returning true marks the navigation as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    /**
     * Copies the launching intent with its extras and adds FLAG_ACTIVITY_FORWARD_RESULT, so the
     * new instance's result goes to this activity's caller. It then finishes this instance.
     */
    public void onPressRetry(View view) {
        Intent intent = new Intent(getIntent());
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void ready(JsonObject json) {

        hideLoader();
    }

    /**
     * Finishes with RESULT_OK and an empty intent, so the caller receives the result code and no
     * data.
     */
    public void success(JsonObject json) {

        Intent intent = new Intent();

        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void onError(JsonObject json) {
        // The loader is hidden for every error. Only a host lookup failure reveals the retry
        // panel; other errors leave the page as it is.
        hideLoader();

        if (isNetworkError(json)) {
            showError();
        }
    }

    @Override
    public void close() {
        this.finish();
    }

    /**
     * JSON without a code returns false. A code that is JSON null or not a number makes getAsInt
     * throw instead of returning false.
     */
    private boolean isNetworkError(JsonObject json) {
        JsonElement codeJson = json.get("code");

        if (codeJson == null)
            return false;

        int errorCode = codeJson.getAsInt();

        // code: WebViewClient.ERROR_HOST_LOOKUP - UnknownHostException (no internet connection)
        return errorCode == WebViewClient.ERROR_HOST_LOOKUP;
    }
}
