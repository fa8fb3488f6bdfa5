/*
 * Holds the account screen's bindable state and handles user actions. Starting the screen and
 * logging out both end in a user lookup, whose result sets the logged-in flag and the user.
 * Create-account hands off to the router. Every subscription is added to the inherited
 * disposables.
 */
package com.bradara.uefatv.tv.ui.settings.account.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bradara.uefatv.commonui.base.BaseViewModel
import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import com.bradara.uefatv.logic.util.disposedBy
import com.bradara.uefatv.tv.ui.settings.account.analytics.AccountSettingsAnalayticsController
import com.bradara.uefatv.tv.ui.settings.account.interactor.AccountSettingsInteractor
import com.bradara.uefatv.tv.ui.settings.account.router.AccountSettingsRouter
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

class AccountSettingsViewModel(
    interactor: AccountSettingsInteractor,
    router: AccountSettingsRouter,
    analayticsController: AccountSettingsAnalayticsController
) : BaseViewModel<AccountSettingsInteractor, AccountSettingsRouter, AccountSettingsAnalayticsController>(
    interactor,
    router,
    analayticsController
) {

    val isUserLoggedIn = ObservableBoolean()
    val currentUser = ObservableField<GigyaUser>()

    fun onStart() {
        updateUserInfo()
    }

    private fun updateUserInfo() {
        interactor.getCurrentUser().subscribeBy(
            onError = ::handleUserError,
            onSuccess = ::handleUser
        ).disposedBy(disposables)
    }

    private fun handleUser(user: GigyaUser) {
        isUserLoggedIn.set(true)
        currentUser.set(user)
    }

    private fun handleUserError(e: Throwable) {
        // currentUser is not cleared, so after a failed lookup it still holds the previous user;
        // only isUserLoggedIn tells the two states apart.
        isUserLoggedIn.set(false)
        Timber.e(e)
    }

    fun onLogoutClicked() {
        interactor.logoutUser().subscribeBy(
            onError = Timber::e,
            onComplete = ::updateUserInfo
        ).disposedBy(disposables)
    }

    fun onCreateAccountClicked() {
        router.navigateToLogin()
    }
}
