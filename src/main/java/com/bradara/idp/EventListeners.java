package com.bradara.idp;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Static holder of the IdpEventListeners registered by the host app and inside the SDK. Setting a
 * listener adds it, so every registered listener hears every event.
 */
public class EventListeners {
    /**
     * A set in registration order, so registering the same listener twice keeps one entry.
     */
    private static final Set<IdpEventListener> eventListeners = new LinkedHashSet<>();

    /**
     * Returns a copy, so a listener added during a notification loop does not change the
     * iteration in progress.
     */
    public static synchronized Set<IdpEventListener> getEventListeners() {
        return new LinkedHashSet<>(eventListeners);
    }

    public static synchronized void setEventListener(IdpEventListener idpEventListener) {
        eventListeners.add(idpEventListener);
    }

    public static synchronized void addEventListener(IdpEventListener idpEventListener) {
        eventListeners.add(idpEventListener);
    }
}
