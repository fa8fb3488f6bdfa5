package com.melvarel.sdk;

/**
 * Type of an in-app content. Its id is the one of the same message type (SMMessageType).
 */
public enum SMContentType {
    Image;

    /**
     * An unknown id returns null.
     */
    static SMContentType fromInteger(int n) {
        return n == SMMessageType.Image.getValue() ? Image : null;
    }
}
