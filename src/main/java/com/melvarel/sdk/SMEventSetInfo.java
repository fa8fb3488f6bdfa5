package com.melvarel.sdk;

/**
 * Sends the device's information (registration). The first one, answered with the device id, is
 * never cached.
 */
class SMEventSetInfo extends SMEvent {

    boolean first = false;

    public SMEventSetInfo() {
        Action = SMEventActionEnum.SetInfo;
    }

    SMEventSetInfo(SMCallback callback, boolean first) {
        this();
        Callback = callback;
        this.first = first;
    }
}
