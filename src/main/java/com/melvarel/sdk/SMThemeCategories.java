package com.melvarel.sdk;

/**
 * Theme of the notifications and in-app messages.
 */
public enum SMThemeCategories {
    DeviceDefault
}
