/*
 * Single-method callback that receives the GigyaError of a failed operation.
 */
package com.bradara.idp;

import com.gigya.android.sdk.network.GigyaError;

public interface IdpErrorHandler {
    void onError(GigyaError error);
}
