package com.melvarel.sdk;

/**
 * Tells the platform whether in-app messages are wanted.
 */
class SMEventInAppOptOut extends SMEvent {

    public SMEventInAppOptOut() {
        Action = SMEventActionEnum.InAppOptOut;
    }
}
