package com.gigya.android.sdk.network;

/**
 * Stand-in for the Gigya Android SDK's GigyaError (see com.gigya.android.sdk.Gigya): an error code
 * and its message.
 */
public class GigyaError {

    /** Code of errors made from a message alone, and of general errors. */
    public static final int GENERAL_ERROR_CODE = 400;

    private final int errorCode;
    private final String localizedMessage;

    public GigyaError(int errorCode, String localizedMessage) {
        this.errorCode = errorCode;
        this.localizedMessage = localizedMessage;
    }

    public static GigyaError errorFrom(String localizedMessage) {
        return new GigyaError(GENERAL_ERROR_CODE, localizedMessage);
    }

    public static GigyaError generalError() {
        return new GigyaError(GENERAL_ERROR_CODE, "General error");
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLocalizedMessage() {
        return localizedMessage;
    }

    @Override
    public String toString() {
        return "GigyaError " + errorCode + ": " + localizedMessage;
    }
}
