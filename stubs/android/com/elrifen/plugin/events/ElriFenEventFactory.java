package com.elrifen.plugin.events;

import com.elrifen.ElriFenClient;

/**
 * Stand-in for the ElriFen client library's ElriFenEventFactory (see
 * com.elrifen.ElriFenClientFactory): the one event manager of the process, bound to the client of
 * the latest call.
 */
public final class ElriFenEventFactory {

    private static final ElriFenEventManagerImpl MANAGER = new ElriFenEventManagerImpl();

    private ElriFenEventFactory() {
    }

    public static ElriFenEventManagerImpl getInstance(ElriFenClient client) {
        MANAGER.setElriFenClient(client);
        return MANAGER;
    }
}
