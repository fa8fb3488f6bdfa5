/*
 * Records an opened message or a seen in-app content. The content constructor fixes the type to
 * inAppContent and adds a display mode, which is saved after the parent's fields.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * A message was opened, or an in-app content was seen (with its display mode).
 */
class SMEventPushOpened extends SMEventAction {

    /**
     * Null after the message constructor; only the content constructor sets it.
     */
    SMInAppContent.DisplayMode displayMode;

    public SMEventPushOpened() {}

    SMEventPushOpened(String pushId, BaseMessage.LogicalType messageType, Hashtable<String, String> data) {
        super(SMEventActionEnum.PushOpened, pushId, messageType, data);
    }

    SMEventPushOpened(String contentId, Hashtable<String, String> data, SMInAppContent.DisplayMode displayMode) {
        this(contentId, BaseMessage.LogicalType.inAppContent, data);
        this.displayMode = displayMode;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        super.writeExternal(out);
        // Written after the parent's fields and read back from the same position; a null mode
        // round-trips as null.
        out.writeObject(displayMode);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        displayMode = (SMInAppContent.DisplayMode) in.readObject();
    }
}
