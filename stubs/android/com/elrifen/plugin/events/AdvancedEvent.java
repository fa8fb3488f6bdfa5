package com.elrifen.plugin.events;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ElriFen client library's AdvancedEvent (see com.elrifen.ElriFenClientFactory):
 * an event name and its context terms.
 */
public class AdvancedEvent {

    private final String eventName;
    private final List<String> context;

    public AdvancedEvent(String eventName) {
        this(eventName, new ArrayList<>());
    }

    public AdvancedEvent(String eventName, List<String> context) {
        this.eventName = eventName;
        this.context = context;
    }

    String getEventName() {
        return eventName;
    }

    List<String> getContext() {
        return context;
    }
}
