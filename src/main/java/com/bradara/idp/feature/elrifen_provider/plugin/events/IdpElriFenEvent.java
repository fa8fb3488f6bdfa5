/*
 * Base event holding a list of handler names, created empty for each instance and appended through
 * addHandledBy, plus a screen name that setLocation writes and getScreenName reads.
 */
package com.bradara.idp.feature.elrifen_provider.plugin.events;

import java.util.ArrayList;
import java.util.List;

/**
 * General class for events.
 * Events used by {@link IdpElriFenEventManager}
 */
public class IdpElriFenEvent {

    private List<String> handledBy;
    private String screenName;

    public IdpElriFenEvent() {
        handledBy = new ArrayList<>();
    }

    public List<String> getHandledBy() {
        return handledBy;
    }

    public void addHandledBy(String handledBy) {
        this.handledBy.add(handledBy);
    }

    public String getScreenName() {
        return screenName;
    }

    /**
     * This writes the screen name field; no separate location value is stored.
     */
    public void setLocation(String location) {
        screenName = location;
    }
}
