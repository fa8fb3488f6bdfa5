package com.bradara.idp.feature.elrifen_provider.plugin.events;

import com.elrifen.ElriFenClient;
import com.elrifen.plugin.events.ElriFenEventManagerImpl;
import com.bradara.idp.feature.elrifen_provider.IdpElriFenClient;

/**
 * Keeps one ElriFenEventManagerImpl for the whole process, created on first use.
 */
public final class IdpElriFenEventFactory {

    private static ElriFenEventManagerImpl eventManager;

    private IdpElriFenEventFactory() {
    }

    /**
     * Returns the IDPElriFen Event Manager which allows clients to set a new ElriFen Client.
     *
     * @param client the new ElriFen client
     * @return the ElriFen event manager
     */
    public static IdpElriFenEventManager getInstance(IdpElriFenClient client) {
        if (eventManager == null) {
            eventManager = new ElriFenEventManagerImpl();
        }
        // A null client keeps the client set earlier, so getInstance() never clears it.
        if (client != null) {
            eventManager.setElriFenClient((ElriFenClient) client);
        }
        // This cast holds only while ElriFenEventManagerImpl implements
        // IdpElriFenEventManager.
        return (IdpElriFenEventManager) eventManager;
    }

    public static IdpElriFenEventManager getInstance() {
        return getInstance(null);
    }
}
