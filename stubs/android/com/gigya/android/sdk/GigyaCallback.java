package com.gigya.android.sdk;

import com.gigya.android.sdk.network.GigyaError;

/**
 * Stand-in for the Gigya Android SDK's GigyaCallback (the sign-in SDK is served by no registry; see
 * Gigya). Receives the outcome of one call.
 */
public abstract class GigyaCallback<T> {

    public abstract void onSuccess(T obj);

    public abstract void onError(GigyaError error);
}
