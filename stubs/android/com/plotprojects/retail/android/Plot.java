package com.plotprojects.retail.android;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Plot geofencing library's Plot class (served by no registry). A plain
 * replacement: it tracks no location, and keeps in memory whether it is enabled and the
 * segmentation properties it was given.
 */
public final class Plot {

    private static final Map<String, String> SEGMENTATION = new HashMap<>();
    private static boolean enabled;

    private Plot() {
    }

    public static synchronized void enable() {
        enabled = true;
    }

    public static synchronized void disable() {
        enabled = false;
    }

    public static synchronized boolean isEnabled() {
        return enabled;
    }

    public static synchronized void setStringSegmentationProperty(String property, String value) {
        SEGMENTATION.put(property, value);
    }
}
