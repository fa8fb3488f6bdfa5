/*
 * Answers account queries through the auth repository. A non-guest session yields a GigyaUser
 * built in place, and a guest session yields an error. Logout goes straight to the repository.
 */
package com.bradara.uefatv.tv.ui.settings.account.interactor

import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaProfile
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.dataaccess.auth.repository.AuthDataRepository
import io.reactivex.Completable
import io.reactivex.Single

class AccountSettingsInteractorImpl(
    private val authDataRepository: AuthDataRepository
) : AccountSettingsInteractor {

    override fun getCurrentUser(): Single<GigyaUser> {
        return isUserLoggedIn().flatMap { loggedIn ->
            if (loggedIn) {
                Single.just(
                    GigyaUser(
                        "dummy123",
                        GigyaProfile(firstName = "Dummy", lastName = "Boiii", age = 31)
                    )
                )
            } else {
                // A guest session surfaces as an error, so the view model's error path marks the
                // user as logged out.
                Single.error(Throwable("No active user"))
            }
        }
    }

    override fun logoutUser(): Completable {
        return authDataRepository.logoutGigya()
    }

    private fun isUserLoggedIn(): Single<Boolean> {
        // Logged in means the repository reports no guest login.
        return authDataRepository.isGuestLogin().map { isGuest -> !isGuest }
    }
}
