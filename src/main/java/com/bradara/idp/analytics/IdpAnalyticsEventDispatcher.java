package com.bradara.idp.analytics;

import android.os.Bundle;

/**
 * A class responsible to dispatch analytics event to external service
 */

public interface IdpAnalyticsEventDispatcher {

    /**
     * Send custom event to external analytics server
     *
     * @param eventName server event name
     * @param parameters event parameters
     */
    void logEvent(String eventName, Bundle parameters);

    /**
     * Set user property in external analytics server
     *
     * @param propertyName property name
     * @param propertyValue property value
     */
    void setUserProperty(String propertyName, String propertyValue);
}
