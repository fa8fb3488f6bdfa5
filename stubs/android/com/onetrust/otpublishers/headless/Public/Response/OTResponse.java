package com.onetrust.otpublishers.headless.Public.Response;

/**
 * Stand-in for the OneTrust headless SDK's OTResponse (see
 * com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK): a result code and message.
 */
public class OTResponse {

    private final int responseCode;
    private final String responseMessage;

    public OTResponse(int responseCode, String responseMessage) {
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    @Override
    public String toString() {
        return "OTResponse " + responseCode + ": " + responseMessage;
    }
}
