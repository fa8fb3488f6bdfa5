package com.melvarel.sdk;

/**
 * Outcome of one web service call: body, status code, the exception if any, and the call's tag.
 */
class CallReturn {
    String message;
    int responseCode;
    Exception exception;
    String origin;
}
