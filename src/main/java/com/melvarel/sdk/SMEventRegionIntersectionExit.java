package com.melvarel.sdk;

/**
 * The device left the intersection of regions, after the time spent in it.
 */
class SMEventRegionIntersectionExit extends SMEventRegionTransition {
    long timeSpent;
}
