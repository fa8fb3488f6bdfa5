package com.melvarel.sdk;

/**
 * How long an in-app message stays in the cache. Auto is Week with in-app messages on, else Day.
 */
public enum SMClearCache {
    Auto,
    None,
    Day,
    Week,
    Month,
    Quarter
}
