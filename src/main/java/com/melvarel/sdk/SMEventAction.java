/*
 * Adds a message id and a logical type to SMEvent. These fields are written after the base fields,
 * so the events cache can store and restore them. readExternal must read in the same order that
 * writeExternal writes: the SMEvent fields first, then PushID, then MessageType.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * An event about a message: its id and whether it is a push, an in-app message or content.
 */
class SMEventAction extends SMEvent {

    String PushID;
    BaseMessage.LogicalType MessageType;

    SMEventAction() {}

    /**
     * Sets Action here, replacing SMEvent's default of UserCustomEvent.
     */
    SMEventAction(SMEventActionEnum action, String pushId, BaseMessage.LogicalType messageType, Hashtable<String, String> data) {
        Action = action;
        PushID = pushId;
        MessageType = messageType;
        Data = data;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        out.writeObject(PushID);
        out.writeObject(MessageType);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        PushID = (String) in.readObject();
        MessageType = (BaseMessage.LogicalType) in.readObject();
    }
}
