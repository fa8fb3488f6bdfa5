package com.melvarel.sdk;

/**
 * Information about the user that is sent to the platform.
 */
public class SMDeviceInfos {

    /**
     * The application's own id of the user.
     */
    public String ExternalId;
}
