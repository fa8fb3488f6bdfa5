package com.melvarel.sdk;

/**
 * How received remote messages are shown.
 */
public enum SMRemoteMessageDisplayType {
    Automatic
}
