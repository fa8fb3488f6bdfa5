/*
 * JWT callback that carries the two ids and, on success, passes them with the token to
 * MergeProfilesRepository; on failure it only logs, so no merge is attempted or retried.
 */
package com.bradara.idp.feature.fan_id.interactor.merge_profiles;

import android.util.Log;

import com.gigya.android.sdk.network.GigyaError;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.feature.fan_id.repository.MergeProfilesRepository;

public class MergeProfilesWithJWTokenCallback extends IdpResponseHandler<String> {

    private static final String TAG = MergeProfilesWithJWTokenCallback.class.getName();

    private final MergeProfilesRepository mergeProfilesRepository = new MergeProfilesRepository();
    private final String anonymousId;
    private final String gigyaId;

    public MergeProfilesWithJWTokenCallback(String anonymousId, String gigyaId) {
        this.anonymousId = anonymousId;
        this.gigyaId = gigyaId;
    }

    @Override
    public void onSuccess(String jwToken) {
        // The token is used only for this single merge call and is not stored.
        mergeProfilesRepository.mergeProfiles(anonymousId, gigyaId, jwToken);
    }

    @Override
    public void onError(GigyaError error) {
        Log.e(TAG, "Error: can't get a JWT to call Selliblue merger");
    }
}
