package com.melvarel.sdk;

/**
 * Called once an asynchronous step (a cache load, a content query) is done, with its result.
 */
interface GlobalCallback {
    void onAfterProcess(Object object);
}
