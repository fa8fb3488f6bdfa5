/*
 * Adds a region id to the event and saves it right after the parent's fields, so subclasses append
 * their fields after it.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The device entered or left a region.
 */
class SMEventRegionTransition extends SMEvent {
    String regionId;

    public SMEventRegionTransition() {}

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        // Must stay in step with readExternal: regionId is the first field after the parent's.
        out.writeObject(regionId);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        regionId = (String) in.readObject();
    }
}
