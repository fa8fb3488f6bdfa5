package com.melvarel.sdk;

/**
 * Asks the platform to run a trigger after an event in a region.
 */
class SMEventTriggerExecution extends SMEvent {
    String event;
    String regionId;
    String triggerId;
}
