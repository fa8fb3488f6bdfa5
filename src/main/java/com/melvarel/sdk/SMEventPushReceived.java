/*
 * Records a received message by passing the PushReceived action, its id, type and data to the
 * parent.
 */
package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * A message was received.
 */
class SMEventPushReceived extends SMEventAction {

    public SMEventPushReceived() {}

    SMEventPushReceived(String pushId, BaseMessage.LogicalType messageType, Hashtable<String, String> data) {
        super(SMEventActionEnum.PushReceived, pushId, messageType, data);
    }
}
