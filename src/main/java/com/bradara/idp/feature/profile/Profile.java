/*
 * Facade for the user profile: each public call wraps its arguments in a request model and runs a
 * single interactor. One UserRepository is shared by the get, fetch and clean-cache interactors,
 * so they read and clear the same cached user. The object also registers for identity events,
 * forcing a user fetch on login and clearing the user cache on logout.
 */
package com.bradara.idp.feature.profile;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.gigya.android.sdk.api.GigyaApiResponse;
import com.bradara.idp.EventListeners;
import com.bradara.idp.IdpEventListener;
import com.bradara.idp.IdpResponseHandler;
import com.bradara.idp.UpdateCurrentUserParameters;
import com.bradara.idp.feature.profile.interactor.clean_cache.CleanCacheInteractor;
import com.bradara.idp.feature.profile.interactor.fetch_user.FetchUserInteractor;
import com.bradara.idp.feature.profile.interactor.fetch_user.FetchUserRequestModel;
import com.bradara.idp.feature.profile.interactor.get_user.GetUserInteractor;
import com.bradara.idp.feature.profile.interactor.set_nickname.SetNicknameInteractor;
import com.bradara.idp.feature.profile.interactor.set_nickname.SetNicknameRequestModel;
import com.bradara.idp.feature.profile.interactor.update_current_user.UpdateCurrentUserInteractor;
import com.bradara.idp.feature.profile.interactor.update_current_user.UpdateCurrentUserRequestModel;
import com.bradara.idp.feature.profile.repository.UserRepository;
import com.bradara.idp.user.IdpUser;

public class Profile  implements IdpEventListener {
  GetUserInteractor getUserInteractor;
  UserRepository userRepository;
  SetNicknameInteractor setNicknameInteractor;
  UpdateCurrentUserInteractor updateCurrentUserInteractor;
  FetchUserInteractor fetchUserInteractor;
  CleanCacheInteractor cleanCacheInteractor;

  /**
   * The repository is created first because three interactors take it as a constructor argument;
   * the nickname and update interactors are built without it.
   */
  public Profile() {
    this.userRepository = new UserRepository();
    this.getUserInteractor = new GetUserInteractor(userRepository);
    this.updateCurrentUserInteractor = new UpdateCurrentUserInteractor();
    this.setNicknameInteractor = new SetNicknameInteractor();
    this.fetchUserInteractor = new FetchUserInteractor(userRepository);
    this.cleanCacheInteractor = new CleanCacheInteractor(userRepository);
    // Registers this instance so that the login and logout callbacks below are delivered.
    EventListeners.setEventListener(this);
  }

  /**
   * Returns the user synchronously through the shared repository, with no network call made here.
   */
  public IdpUser getUser() {
    return getUserInteractor.execute();
  }

  public void setNickname(String nickname, IdpResponseHandler<String> handler) {
    SetNicknameRequestModel setNicknameRequestModel = new SetNicknameRequestModel(nickname, handler);
    setNicknameInteractor.execute(setNicknameRequestModel);
  }

  public void updateCurrentUser(UpdateCurrentUserParameters parameters, IdpResponseHandler<GigyaAccount> handler) {
    UpdateCurrentUserRequestModel updateCurrentUserRequestModel = new UpdateCurrentUserRequestModel(parameters, handler);
    updateCurrentUserInteractor.execute(updateCurrentUserRequestModel);
  }

  /**
   * When forced is true the fetch goes to UserRepository.forceFetchUser; otherwise it goes to
   * fetchUser.
   */
  public void fetchUser(IdpResponseHandler<GigyaApiResponse> handler, Boolean forced) {
    FetchUserRequestModel fetchUserRequestModel = new FetchUserRequestModel(handler, forced);
    fetchUserInteractor.execute(fetchUserRequestModel);
  }

  /**
   * Same as passing forced = false.
   */
  public void fetchUser(IdpResponseHandler<GigyaApiResponse> handler) {
    FetchUserRequestModel fetchUserRequestModel = new FetchUserRequestModel(handler);
    fetchUserInteractor.execute(fetchUserRequestModel);
  }

  public void cleanCache() {
    cleanCacheInteractor.execute();
  }

  @Override
  public void onLogin(GigyaAccount gigyaAccount) {
    // Forces a fresh fetch after login; the handler is null because no caller is waiting on this
    // result.
    fetchUser(null, true);
  }

  @Override
  public void onLogout() {
    cleanCache();
  }

  @Override
  public void onReady() {
  }
}
