package com.bradara.idp.feature.elrifen_provider.plugin.events;

import com.bradara.idp.feature.elrifen_provider.IdpElriFenClient;

/**
 * Allows clients to interact with events published to ElriFen
 */
public interface IdpElriFenEventManager {

    /**
     * Sets a new ElriFen client
     *
     * @param client the new client
     */
    void setElriFenClient(IdpElriFenClient client);

    /**
     * Publish an event to ElriFen
     *
     * @param elrifenEvent Event to publish
     */
    void publish(IdpElriFenEvent elrifenEvent);

    /**
     * clear all events
     */
    void clearEvents();

    /**
     * handle all events
     */
    void handleAllEvents();
}
