package com.bradara.idp.feature.elrifen_provider.plugin.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Advanced event described by an event name and an optional {@link List} of strings as context.
 */
public class IdpElriFenAdvancedEvent extends IdpElriFenEvent {

    private String eventName;

    private List<String> context;

    /**
     * @param eventName name of the event
     */
    public IdpElriFenAdvancedEvent(String eventName) {
        this.eventName = eventName;
    }

    /**
     * @param eventName name of the event
     * @param context   context terms of the event
     */
    public IdpElriFenAdvancedEvent(String eventName, List<String> context) {
        this.eventName = eventName;
        this.context = context;
    }

    public String getEventName() {
        return eventName;
    }

    /**
     * Never returns null: with no context, each call returns a new empty list, so adding to that
     * list does not change the event.
     */
    public List<String> getContext() {
        if (this.context == null) {
            return new ArrayList<>();
        }
        return context;
    }
}
