package com.melvarel.sdk;

/**
 * The device entered or left a region.
 */
class SMEventRegionTransition extends SMEvent {
    String regionId;
}
