/*
 * Entry point for JWT access: it forwards token requests and cache clears to a single
 * GetJWTInteractor created with the instance.
 */
package com.bradara.idp.feature.infra;

import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.feature.infra.interactor.GetJWTInteractor;

public class Infra {
  GetJWTInteractor getJWTInteractor;

  public Infra() {
    this.getJWTInteractor = new GetJWTInteractor();
  }

  /**
   * The handler gets either the cached or a freshly fetched token.
   */
  public void getJwtToken(IdpResponseHandler<String> handler) {
    GetJWTInteractor.RequestModel requestModel = new GetJWTInteractor.RequestModel(handler);
    getJWTInteractor.execute(requestModel);
  }

  public void clearJwtCache() {
    getJWTInteractor.clearJwtCache();
  }
}
