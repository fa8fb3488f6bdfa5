package com.melvarel.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and asks for runtime permissions.
 */
class PermissionManager {

    private final Context context;

    PermissionManager(Context context) {
        this.context = context;
    }

    boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Returns true when every permission is granted. Otherwise asks for them (the answer comes to
     * the activity's onRequestPermissionsResult with requestCode), showing the explanation first
     * when the user refused before, and returns false. The context must be an Activity.
     */
    boolean checkAndManagePermissions(View view, int explanationResId, String[] permissions, int requestCode) {
        if (hasPermissions(permissions)) return true;

        Activity activity = (Activity) context;
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                Toast.makeText(context, explanationResId, Toast.LENGTH_LONG).show();
                break;
            }
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return false;
    }
}
