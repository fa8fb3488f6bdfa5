package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

/**
 * Stand-in for the OneTrust headless SDK's entry class, a consent UI service that no registry
 * serves. This plain replacement fetches nothing and shows no UI. It keeps in memory whether the
 * SDK started and whether the banner was answered. No member the app calls records a consent
 * choice: the banner and the preference center stand for a user who closes them without choosing,
 * so they mark the banner as answered and send the "OTConsentUpdated" broadcast, as the SDK does
 * when they close, and every group keeps the status -1 (no choice made; 1 would be given).
 * startSDK answers on the main looper: a failure when the domain URL, domain id or language is
 * empty, else a success.
 */
public class OTPublishersHeadlessSDK {

    private static final int NO_CONSENT = -1;

    private final Context context;
    private boolean started;
    private boolean bannerAnswered;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
    }

    public void startSDK(String domainURL, String domainId, String languageCode, OTSdkParams params, OTCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        if (isEmpty(domainURL) || isEmpty(domainId) || isEmpty(languageCode)) {
            OTResponse failure = new OTResponse(400, "domain URL, domain id and language are required");
            main.post(() -> callback.onFailure(failure));
            return;
        }
        synchronized (this) {
            started = true;
        }
        OTResponse success = new OTResponse(200, "started for " + domainId + " in " + languageCode);
        main.post(() -> callback.onSuccess(success));
    }

    public int getConsentStatusForGroupId(String groupId) {
        return NO_CONSENT;
    }

    public synchronized boolean shouldShowBanner() {
        return started && !bannerAnswered;
    }

    public void setupUI(FragmentActivity activity, int uiType) {
        if (shouldShowBanner()) {
            showBannerUI(activity);
        }
    }

    public void showBannerUI(FragmentActivity activity) {
        closeWithoutChoice(activity);
    }

    public void showPreferenceCenterUI(FragmentActivity activity) {
        closeWithoutChoice(activity);
    }

    private void closeWithoutChoice(FragmentActivity activity) {
        synchronized (this) {
            bannerAnswered = true;
        }
        activity.sendBroadcast(new Intent("OTConsentUpdated").setPackage(context.getPackageName()));
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
