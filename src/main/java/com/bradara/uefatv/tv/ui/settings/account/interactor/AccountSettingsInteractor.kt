/*
 * Declares the two account operations the view model uses: loading the current user and logging
 * out.
 */
package com.bradara.uefatv.tv.ui.settings.account.interactor

import com.bradara.uefatv.logic.dataaccess.auth.model.GigyaUser
import io.reactivex.Completable
import io.reactivex.Single

interface AccountSettingsInteractor {
    fun getCurrentUser(): Single<GigyaUser>
    fun logoutUser(): Completable
}
