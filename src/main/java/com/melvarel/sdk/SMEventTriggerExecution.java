/*
 * Adds event, region and trigger ids to the parent event and appends them, in that order, to its
 * saved form.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Asks the platform to run a trigger after an event in a region.
 */
class SMEventTriggerExecution extends SMEvent {
    String event;
    String regionId;
    String triggerId;

    public SMEventTriggerExecution() {}

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        // Written as event, regionId, triggerId; readExternal reads the same order, so reordering
        // one side alone swaps the values without error.
        out.writeObject(event);
        out.writeObject(regionId);
        out.writeObject(triggerId);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        event = (String) in.readObject();
        regionId = (String) in.readObject();
        triggerId = (String) in.readObject();
    }
}
