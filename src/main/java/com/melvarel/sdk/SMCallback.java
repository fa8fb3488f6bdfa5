package com.melvarel.sdk;

/**
 * Result of a web service call: the response body, or the status code and the exception.
 */
public interface SMCallback {
    void onSuccess(String response);
    void onError(int errorCode, Exception exception);
}
