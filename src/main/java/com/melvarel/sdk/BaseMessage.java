package com.melvarel.sdk;

import java.util.Hashtable;

//Template for a push notification, an in-app message or an in-app content: title+body+id+data
abstract class BaseMessage {
    enum LogicalType {
        push,
        inAppMessage,
        inAppContent
    }

    String title;
    Object body;
    String id;
    Hashtable<String, String> data;
    LogicalType logicalType;

    /**
     * Defaults are empty strings, no data map (null rather than empty) and the push type.
     */
    BaseMessage() {
        title = "";
        body = "";
        id = "";
        data = null;
        logicalType = LogicalType.push;
    }
}
