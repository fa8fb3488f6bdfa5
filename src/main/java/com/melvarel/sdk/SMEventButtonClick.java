/*
 * Records a click on a message button; the action is always ClickButton. The button's id, label
 * and data are written after the SMEventAction fields and read back in the same order, so a new
 * field must be added last in both methods.
 */
package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * A button of a message was clicked.
 */
class SMEventButtonClick extends SMEventAction {

    String BtnID;
    String BtnLabel;
    Hashtable<String, String> BtnData;

    public SMEventButtonClick() {}

    SMEventButtonClick(String buttonId, String buttonLabel, String messageId, BaseMessage.LogicalType messageType, Hashtable<String, String> messageData, Hashtable<String, String> buttonData) {
        // Passes ClickButton as the action and stores the message id as PushID.
        super(SMEventActionEnum.ClickButton, messageId, messageType, messageData);
        BtnID = buttonId;
        BtnLabel = buttonLabel;
        BtnData = buttonData;
    }

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // The superclass writes the SMEvent fields, then PushID and MessageType. BtnID, BtnLabel
        // and BtnData follow in that order, which readExternal below repeats.
        super.writeExternal(out);
        out.writeObject(BtnID);
        out.writeObject(BtnLabel);
        out.writeObject(BtnData);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        BtnID = (String) in.readObject();
        BtnLabel = (String) in.readObject();
        BtnData = (Hashtable<String, String>) in.readObject();
    }
}
