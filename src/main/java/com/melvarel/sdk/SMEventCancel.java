package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * The answer screen of a button was left without answering.
 */
class SMEventCancel extends SMEventButtonClick {

    public SMEventCancel() {}

    SMEventCancel(String buttonId, String messageId, BaseMessage.LogicalType messageType, Hashtable<String, String> messageData, Hashtable<String, String> buttonData) {
        super(buttonId, null, messageId, messageType, messageData, buttonData);
        Action = SMEventActionEnum.ClickButtonCancel;
    }
}
