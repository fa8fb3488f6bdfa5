package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * The device left the intersection of regions, after the time spent in it.
 */
class SMEventRegionIntersectionExit extends SMEventRegionTransition {
    long timeSpent;

    public SMEventRegionIntersectionExit() {}

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeLong(timeSpent);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        timeSpent = in.readLong();
    }
}
