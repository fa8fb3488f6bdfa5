/*
 * Chooses between a forced and a normal user fetch on the shared UserRepository, using the flag in
 * the request model.
 */
package com.bradara.idp.feature.profile.interactor.fetch_user;

import com.gigya.android.sdk.api.GigyaApiResponse;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.feature.profile.repository.UserRepository;

public class FetchUserInteractor {
  private final UserRepository userRepository;

  public FetchUserInteractor(UserRepository userRepository) {
    this.userRepository = userRepository;
  }

  public void execute(FetchUserRequestModel fetchUserRequestModel) {
    IdpResponseHandler<GigyaApiResponse> handler = fetchUserRequestModel.handler;
    Boolean forced = fetchUserRequestModel.forced;

    // forced is a Boolean that gets unboxed here, so a null value throws NullPointerException; the
    // one-argument request model constructor sets it to false.
    if (forced) {
      userRepository.forceFetchUser(handler);
    } else {
      userRepository.fetchUser(handler);
    }
  }
}
