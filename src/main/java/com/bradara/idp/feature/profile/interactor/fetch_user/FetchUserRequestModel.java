/*
 * Holds the response handler and the forced flag for one user fetch.
 */
package com.bradara.idp.feature.profile.interactor.fetch_user;

import com.gigya.android.sdk.api.GigyaApiResponse;
import com.bradara.idp.IdpResponseHandler;

public class FetchUserRequestModel {
  IdpResponseHandler<GigyaApiResponse> handler;
  Boolean forced;

  public FetchUserRequestModel(IdpResponseHandler<GigyaApiResponse> handler, Boolean forced) {
    this.handler = handler;
    this.forced = forced;
  }

  /**
   * Defaults forced to false, so the fetch is not forced.
   */
  public FetchUserRequestModel(IdpResponseHandler<GigyaApiResponse> handler) {
    this.handler = handler;
    this.forced = false;
  }
}
