package com.onetrust.otpublishers.headless.Public;

import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

/**
 * Stand-in for the OneTrust headless SDK's OTCallback (see OTPublishersHeadlessSDK): the outcome
 * of startSDK.
 */
public interface OTCallback {

    void onSuccess(OTResponse response);

    void onFailure(OTResponse response);
}
