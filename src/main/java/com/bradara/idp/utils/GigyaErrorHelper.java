/*
 * Reports whether a Gigya error's code equals the one code treated here as permission denied.
 */
package com.bradara.idp.utils;

import com.gigya.android.sdk.network.GigyaError;

public class GigyaErrorHelper {

    private static int PERMISSION_DENIED_ERROR_CODE = 403007;

    public static Boolean isPermissionDenied(GigyaError error) {
        return error.getErrorCode() == PERMISSION_DENIED_ERROR_CODE;
    }
}
