package com.elrifen.plugin.events;

import android.text.TextUtils;

import com.elrifen.ElriFenClient;

import java.util.Collections;

/**
 * Stand-in for the ElriFen client library's ElriFenEventManagerImpl (see
 * com.elrifen.ElriFenClientFactory). A published event becomes an event of the bound client, with
 * its context terms joined by commas under "context"; without a client it is dropped.
 */
public class ElriFenEventManagerImpl {

    private ElriFenClient client;

    public synchronized void setElriFenClient(ElriFenClient client) {
        this.client = client;
    }

    public synchronized void publish(AdvancedEvent event) {
        if (client != null) {
            client.createEvent(event.getEventName(),
                    Collections.singletonMap("context", TextUtils.join(",", event.getContext())));
        }
    }
}
