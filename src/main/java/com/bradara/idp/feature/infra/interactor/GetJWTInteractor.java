/*
 * Thin layer between Infra and JWTRepository that unpacks the request model and passes its handler
 * on. The repository it creates also registers itself for login events.
 */
package com.bradara.idp.feature.infra.interactor;

import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.feature.infra.repository.JWTRepository;

public class GetJWTInteractor {
  public static class RequestModel {
    final IdpResponseHandler<String> handler;

    public RequestModel(
      IdpResponseHandler<String> handler) {
      this.handler = handler;
    }
  }

  private JWTRepository repository;

  /**
   * Each interactor builds its own JWTRepository, and each repository registers itself with
   * EventListeners in its constructor.
   */
  public GetJWTInteractor() {
    repository = new JWTRepository();
  }

  public void execute(RequestModel requestModel) {
    repository.getJwt(requestModel.handler);
  }

  public void clearJwtCache() {
    repository.clearJwtCache();
  }
}
