package com.onetrust.otpublishers.headless.Public.DataModel;

/**
 * Stand-in for the OneTrust headless SDK's OTSdkParams (see
 * com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK). The app sets no parameter,
 * so it carries none.
 */
public class OTSdkParams {

    public OTSdkParams(SdkParamsBuilder builder) {
    }

    public static class SdkParamsBuilder {

        public static SdkParamsBuilder newInstance() {
            return new SdkParamsBuilder();
        }
    }
}
