/*
 * Starts a profile merge by requesting a JWT from the shared Idp; the merge itself runs in the
 * callback once a token arrives.
 */
package com.bradara.idp.feature.fan_id.interactor.merge_profiles;

import com.bradara.idp.Idp;

public class MergeProfilesInteractor {
    public void execute(MergeProfilesRequestModel request) {
        MergeProfilesWithJWTokenCallback mergeProfilesWithJWTokenCallback = new MergeProfilesWithJWTokenCallback
                (request.anonymousId, request.gigyaId);

        Idp.getSharedInstance().getJwtToken(mergeProfilesWithJWTokenCallback);
    }
}
