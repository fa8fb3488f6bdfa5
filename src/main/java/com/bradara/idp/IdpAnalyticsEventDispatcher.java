package com.bradara.idp;

import android.os.Bundle;

/**
 * Interface for accepting analytics event dispatches, for example from web environments
 * exposed through {@link IdpAnalyticsWebInterface}.
 */
public interface IdpAnalyticsEventDispatcher {

    /**
     * Dispatch an analytics event
     * @param eventName - Name of the event
     * @param bundle - Parameter bundle
     */
    void logEvent(String eventName, Bundle bundle);

    /**
     * Dispatch an analytics UserProperty set call
     * @param propertyName - Name of the property
     * @param value - Property value
     */
    void setUserProperty(String propertyName, String value);
}
