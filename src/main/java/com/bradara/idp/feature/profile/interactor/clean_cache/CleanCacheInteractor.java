/*
 * Clears the cached user held by the UserRepository it was given, which Profile shares with its
 * other interactors.
 */
package com.bradara.idp.feature.profile.interactor.clean_cache;

import com.bradara.idp.feature.profile.repository.UserRepository;

public class CleanCacheInteractor {

  private final UserRepository userRepository;

  public CleanCacheInteractor(UserRepository userRepository) {
    this.userRepository = userRepository;
  }

  public void execute() {
    userRepository.cleanCache();
  }
}
