package com.gigya.android.sdk;

/**
 * Stand-in for the Gigya Android SDK's GigyaLoginCallback (see Gigya): the callback of login,
 * answered with the signed-in account.
 */
public abstract class GigyaLoginCallback<T> extends GigyaCallback<T> {
}
