package com.bradara.idp;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Activity that holds a webview which logins user or shows other screens, for which
 * this SDK is designed
 * The webview itself lives in the fragment. The Activity only provides
 * facilities such as events listeners, toolbars etc.
 */
public class WebViewContainerActivity extends AppCompatActivity implements LoginListener {

    private static final String TAG = WebViewContainerActivity.class.getCanonicalName();

    public static final String SCREEN_KEY = "screen";
    public static final String REGISTRATION_TOKEN_KEY = "registration_token";
    public static final String PASSWORD_RESET_TOKEN_KEY = "password_reset_token";
    public static final String ERROR_CODE_KEY = "error_code";
    public static final String UID = "uid";
    public static final String UID_SIGNATURE = "uid_signature";
    public static final String SIGNATURE_TIMESTAMP = "signature_timestamp";

    public static final int REQUEST_CODE = 3456;

    /**
     * Should contain an int value of a color to be set as a background of the toolbar
     */
    public static final String TOOLBAR_COLOR_KEY = "toolbar_color_key";
    /**
     * Should contain an int value of a color to be set on the toolbar up arrow
     */
    public static final String BACK_ARROW_COLOR_KEY = "back_arrow_color_key";

    /**
     * @param savedInstanceState Bundle passed to the Activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_container);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        Bundle extras = getIntent().getExtras();
        setupToolbar(extras);

        // Each value is null when the intent has no extras or lacks the key.
        String screen = extras != null ? extras.getString(SCREEN_KEY) : null;
        String registrationToken = extras != null ? extras.getString(REGISTRATION_TOKEN_KEY) : null;
        String passwordResetToken = extras != null ? extras.getString(PASSWORD_RESET_TOKEN_KEY) : null;
        String errorCode = extras != null ? extras.getString(ERROR_CODE_KEY) : null;
        String uid = extras != null ? extras.getString(UID) : null;
        String uidSignature = extras != null ? extras.getString(UID_SIGNATURE) : null;
        String signatureTimestamp = extras != null ? extras.getString(SIGNATURE_TIMESTAMP) : null;

        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_container,
                    WebViewContainerFragment.instance(screen,
                            registrationToken,
                            passwordResetToken,
                            errorCode,
                            uid,
                            uidSignature,
                            signatureTimestamp));

            transaction.commit();
        }
    }

    /**
     * Sets the toolbar with a back button, optionally colouring it, if appropriate data is available in the extras
     * @param extras extras passed to the activity
     */
    private void setupToolbar(@Nullable Bundle extras) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

            if (extras != null) {
                // 0 is the "not set" marker, so a colour whose int value is 0 is never applied.
                int defaultColor = 0;
                int toolbarColor = extras.getInt(TOOLBAR_COLOR_KEY, defaultColor);
                if (toolbarColor != defaultColor) {
                    actionBar.setBackgroundDrawable(new ColorDrawable(toolbarColor));
                }

                int backArrowColor = extras.getInt(BACK_ARROW_COLOR_KEY, defaultColor);
                // The tint is skipped when the toolbar has no navigation icon.
                if (backArrowColor != defaultColor && toolbar.getNavigationIcon() != null) {
                    toolbar.getNavigationIcon().setColorFilter(backArrowColor, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
    }

    @SuppressLint("WrongViewCast")
    private void hideLoader() {
        FrameLayout progressBar = findViewById(R.id.progressContainer);
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the network error view
     */
    @SuppressLint("WrongViewCast")
    private void showError() {
        FrameLayout errorContainer = findViewById(R.id.errorContainer);
        if (errorContainer != null) {
            errorContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like the back button.
        onBackPressed();
        return true;
    }

    /**
     * When login succeeded the activity is resolved with {@code RESULT_OK}
     * @param jsonObject json passed from the WebView
     */
    @Override
    public void success(@Nullable JsonObject jsonObject) {
        // The result carries an empty intent, so callers get only RESULT_OK.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Called when error occurred while loading the page. The loading indicator is hidden and,
     * for a network error, the network error view is shown
     * @param jsonObject json passed from the WebView
     */
    @Override
    public void error(@Nullable JsonObject jsonObject) {
        hideLoader();
        // Only a network error shows the error view. Other errors just hide the loader and leave
        // the page as it is.
        if (isNetworkError(jsonObject)) {
            showError();
        }
    }

    /**
     * Handles when the user presses "Retry" on the network error view
     * @param view view invoked the function
     */
    public void onPressRetry(View view) {
        // Restarts with the same intent, so a retry reopens the same screen with the same extras
        // and tokens.
        Intent intent = getIntent();
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        startActivity(intent);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The result goes to super, which dispatches it to the attached fragments.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Hides the loading indicator, since the WebView is shown
     * @param jsonObject json passed from the WebView
     */
    @Override
    public void ready(@Nullable JsonObject jsonObject) {
        hideLoader();
    }

    /**
     * Checks if the passed json contains network error status
     * @param jsonObject json passed to the {@code error} function from the WebView
     * @return if the json contains network error status
     */
    private boolean isNetworkError(@Nullable JsonObject jsonObject) {
        JsonElement codeElement = jsonObject != null ? jsonObject.get("code") : null;
        // The code comes from IdpWebViewClient's WebResourceError. Only -2 counts as a network
        // error, and a missing "code" gives false.
        return codeElement != null && codeElement.getAsInt() == -2;
    }
}
