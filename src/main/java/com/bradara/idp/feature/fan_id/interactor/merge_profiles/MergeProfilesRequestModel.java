/*
 * Immutable pair of anonymous and logged-in ids, read package-privately by
 * MergeProfilesInteractor.
 */
package com.bradara.idp.feature.fan_id.interactor.merge_profiles;

public class MergeProfilesRequestModel {
    final String anonymousId;
    final String gigyaId;

    public MergeProfilesRequestModel(String anonymousId, String gigyaId) {
        this.anonymousId = anonymousId;
        this.gigyaId = gigyaId;
    }
}
