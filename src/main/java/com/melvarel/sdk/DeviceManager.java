package com.melvarel.sdk;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;

import java.util.Locale;
import java.util.UUID;

/**
 * Facts about the device, and the actions of buttons that open another application.
 */
class DeviceManager {

    private final Context context;

    DeviceManager(Context context) {
        this.context = context;
    }

    static int getAndroidVersion() {
        return Build.VERSION.SDK_INT;
    }

    boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The country of the device's locale, e.g. "BE".
     */
    String getLocal() {
        return Locale.getDefault().getCountry();
    }

    /**
     * A random id made on first use and kept in storage, so it stays the same for this
     * installation.
     */
    String getGuid() {
        StorageManager storageManager = new StorageManager(context);
        String guid = storageManager.read("SMGuid");
        if (guid.equals("")) {
            guid = UUID.randomUUID().toString();
            storageManager.write("SMGuid", guid);
        }
        return guid;
    }

    void openApp(String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) start(intent);
    }

    void openBrowser(String url) {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    void openPassbook(String url) {
        openBrowser(url);
    }

    void openEmail(String address) {
        start(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)));
    }

    void openSMS(String number) {
        start(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number)));
    }

    void executePhoneCall(String number) {
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    void openStore(String packageName) {
        openBrowser("market://details?id=" + packageName);
    }

    /**
     * An action that no application handles is only logged.
     */
    private void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            SMLog.e("SM_SDK", "No application can open " + intent.getData(), e);
        }
    }
}
