package com.bradara.idp;

import java.util.HashSet;
import java.util.Set;

/**
 * Static holder of the IdpEventListeners registered through the React Native SDK
 */
public class ReactNativeEventListeners {
    /**
     * A set, so registering the same listener twice keeps one entry.
     */
    private static Set<IdpEventListener> eventListener = new HashSet<>();

    public static Set<IdpEventListener> getEventListeners() {
        // Returns a copy, so a listener added during a notification loop does not change the
        // iteration in progress.
        return new HashSet<>(eventListener);
    }

    /**
     * Adds an external IdpEventListener
     * @param idpEventListener listener to be added
     */
    public static void setEventListener(IdpEventListener idpEventListener) {
        // Adds to the set and never replaces earlier listeners.
        ReactNativeEventListeners.eventListener.add(idpEventListener);
    }

    /**
     * Adds an IdpEventListener from inside the SDK
     * @param idpEventListener listener to be added
     */
    static void addEventListener(IdpEventListener idpEventListener) {
        ReactNativeEventListeners.eventListener.add(idpEventListener);
    }
}
