package com.melvarel.sdk;

/**
 * Callback that an application could register for notifications (deprecated feature).
 */
public interface SMNotificationCallback {
}
